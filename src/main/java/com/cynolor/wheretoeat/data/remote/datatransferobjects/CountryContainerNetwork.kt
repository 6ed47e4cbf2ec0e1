/*
 * Moshi wrapper for a JSON object whose countries array is decoded into CountryNetwork entries.
 */
package com.cynolor.wheretoeat.data.remote.datatransferobjects

import com.cynolor.wheretoeat.data.remote.entities.CountryNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryContainerNetwork(
    @Json(name = "countries")
    var countries: List<CountryNetwork>
)
