/*
 * Holds a JSON latitude/longitude pair parsed by Moshi; either value may be missing or null.
 */
package com.cynolor.wheretoeat.data.remote.entities.yelp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoordinateNetwork(
    @Json(name = "latitude")
    var latitude: Double?,
    @Json(name = "longitude")
    var longitude: Double?
)
