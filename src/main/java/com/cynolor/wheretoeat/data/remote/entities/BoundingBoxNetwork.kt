/*
 * Moshi model of a country's bounding box: its two-letter code plus its south-west and north-east
 * corners.
 */
package com.cynolor.wheretoeat.data.remote.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoundingBoxNetwork(
    @Json(name = "alpha_2") var alpha2Code: String,
    @Json(name = "sw") var southWest: CoordinateNetwork,
    @Json(name = "ne") var northEast: CoordinateNetwork
)
