/*
 * Moshi holder for a geocode restaurant response: a link string plus the nearby restaurants that
 * asDatabaseModel converts.
 */
package com.cynolor.wheretoeat.data.remote.datatransferobjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantGeocodeContainerNetwork(
    @Json(name = "link") var link: String,
    @Json(name = "nearby_restaurants") var nearbyRestaurants: List<NearbyRestaurantNetwork>
)
