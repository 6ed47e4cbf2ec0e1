/*
 * Moshi holder for a restaurant search response, whose "restaurants" list asDatabaseModel
 * converts.
 */
package com.cynolor.wheretoeat.data.remote.datatransferobjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantSearchContainerNetwork(
    @Json(name = "restaurants") var restaurants: List<NearbyRestaurantNetwork>
)
