/*
 * Top-level Moshi shape of a reverse-geocoding response, holding its list of result entries.
 */
package com.cynolor.wheretoeat.data.remote.datatransferobjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeocodeAddressContainerNetwork(
    @Json(name = "results")
    var results: List<GeocodeResultContainerNetwork>
)
