/*
 * Top-level Moshi shape of the establishments response, a list of single-key wrapper objects.
 */
package com.cynolor.wheretoeat.data.remote.datatransferobjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EstablishmentListContainerNetwork(
    @Json(name = "establishments")
    var establishments: List<EstablishmentContainerNetwork>
)
