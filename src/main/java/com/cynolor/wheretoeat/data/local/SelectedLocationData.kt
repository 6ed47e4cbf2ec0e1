/*
 * Room entity for one chosen location, storing coordinates as strings plus a flag that is set once
 * its restaurants are fetched.
 */
package com.cynolor.wheretoeat.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cynolor.wheretoeat.utils.TABLE_NAME_SELECTED_LOCATION

@Entity(tableName = TABLE_NAME_SELECTED_LOCATION)
data class SelectedLocationData(
    @ColumnInfo(name="address")var address:String,
    @ColumnInfo(name="latitude")var latitude:String,
    @ColumnInfo(name="longitude")var longitude: String,
    @ColumnInfo(name = "has_fetched_restaurants")var hasFetchedRestaurants:Boolean = false
    ){
    /**
     * Not part of equals or copy; null lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
