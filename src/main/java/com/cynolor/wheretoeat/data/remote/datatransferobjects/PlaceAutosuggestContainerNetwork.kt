/*
 * Moshi holder for an autosuggest response's "results" array, which asDomainModel in
 * PlaceAutosuggestDTO filters and converts.
 */
package com.cynolor.wheretoeat.data.remote.datatransferobjects

import com.cynolor.wheretoeat.data.remote.entities.PlaceAutosuggestNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceAutosuggestContainerNetwork(
    @Json(name = "results") var results: List<PlaceAutosuggestNetwork>
)
