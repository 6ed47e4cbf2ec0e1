/*
 * Mutable country record of names, codes, region, bounding box, and whether its asset is
 * downloaded and saved at filePath.
 */
package com.cynolor.wheretoeat.data.domain

data class Country(
    var name: String,
    var alpha2Code: String,
    var alpha3Code: String,
    var capital: String,
    var region: String,
    var subregion: String,
    var flag: String,
    var bbox: String,
    var isAssetDownloaded : Boolean,
    var filePath : String,
)
