/*
 * Moshi model of one geocoder address component: its long and short name forms plus its list of
 * type tags.
 */
package com.cynolor.wheretoeat.data.remote.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeocodeAddressNetwork(
    @Json(name = "long_name") var longName: String,
    @Json(name = "short_name") var shortName: String,
    @Json(name = "types") var types: List<String>
)
