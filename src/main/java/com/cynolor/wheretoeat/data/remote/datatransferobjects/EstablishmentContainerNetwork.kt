/*
 * Moshi wrapper for one item of the establishments list, whose data sits under an establishment
 * key.
 */
package com.cynolor.wheretoeat.data.remote.datatransferobjects

import com.cynolor.wheretoeat.data.remote.entities.zomato.EstablishmentNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EstablishmentContainerNetwork(
    @Json(name = "establishment")
    var establishment: EstablishmentNetwork
)
