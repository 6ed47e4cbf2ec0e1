/*
 * Wraps one restaurant-list element, whose JSON nests the restaurant under a "restaurant" key;
 * both restaurant containers reuse it.
 */
package com.cynolor.wheretoeat.data.remote.datatransferobjects

import com.cynolor.wheretoeat.data.remote.entities.zomato.RestaurantNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NearbyRestaurantNetwork(@Json(name = "restaurant") var restaurant: RestaurantNetwork)
