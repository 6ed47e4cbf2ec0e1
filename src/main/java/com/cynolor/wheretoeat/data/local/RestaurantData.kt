package com.cynolor.wheretoeat.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cynolor.wheretoeat.utils.TABLE_NAME_RESTAURANT

@Entity(tableName = TABLE_NAME_RESTAURANT)
data class RestaurantData(
    var name: String,
    var url: String,
    var address: String,
    var latitude: String,
    var longitude: String,
    var localityVerbose: String,
    var cuisines: String,
    var thumb: String,
    var aggregateRating: String,
    var ratingText: String,
    var ratingColor: String,
    var photosUrl:String,
    var menuUrl:String,
    var featuredImage: String
){
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore id; null lets Room
     * generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
