package com.cynolor.wheretoeat.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cynolor.wheretoeat.utils.TABLE_NAME_COUNTRY

/**
 * Country data class.
 *
 * @property alpha2Code alpha2Code  String
 * @property alpha3Code alpha3Code  String
 * @property name The name of the country.
 * @property capital String
 * @property region String
 * @property subregion String
 * @property flag String
 * @property bbox String
 * @property isAssetDownloaded Boolean
 * @property filePath String
 */
@Entity(tableName = TABLE_NAME_COUNTRY)
data class CountryData(
    var name: String,
    var alpha2Code: String,
    @Suppress("PropertyName")
    var alpha3Code: String,
    var capital: String,
    var region: String,
    var subregion: String,
    var flag: String,
    var bbox: String,
    var isAssetDownloaded: Boolean,
    var filePath: String
) {
    /**
     * Stays null until Room assigns it on insert. It sits outside the constructor, so equals,
     * hashCode and copy ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
