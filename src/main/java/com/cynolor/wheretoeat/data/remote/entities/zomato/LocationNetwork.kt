/*
 * Holds a JSON address block; the coordinates stay strings, not numbers.
 */
package com.cynolor.wheretoeat.data.remote.entities.zomato

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All six properties are non-null, so Moshi's generated adapter throws if any key is absent or
 * null.
 */
@JsonClass(generateAdapter = true)
data class LocationNetwork(
    @Json(name = "address")
    var address: String,
    @Json(name = "locality")
    var locality: String,
    @Json(name = "city")
    var city: String,
    @Json(name = "latitude")
    var latitude: String,
    @Json(name = "longitude")
    var longitude: String,
    @Json(name = "locality_verbose")
    var localityVerbose: String
)
