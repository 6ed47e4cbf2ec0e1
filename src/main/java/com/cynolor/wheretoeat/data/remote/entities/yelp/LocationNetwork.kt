package com.cynolor.wheretoeat.data.remote.entities.yelp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A business's address; display_address holds its lines in order.
 */
@JsonClass(generateAdapter = true)
data class LocationNetwork(
    @Json(name = "display_address") var displayAddress: List<String>
)
