/*
 * Moshi model of one latitude/longitude point, read from the JSON keys lat and lon.
 */
package com.cynolor.wheretoeat.data.remote.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoordinateNetwork(@Json(name = "lat") var latitude: Double, @Json(name = "lon") var longitude: Double)
