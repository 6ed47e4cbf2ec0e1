/*
 * Describes one JSON restaurant record, nesting a LocationNetwork and a UserRatingNetwork that
 * Moshi parses with their own generated adapters.
 */
package com.cynolor.wheretoeat.data.remote.entities.zomato

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property is nullable, so a null or missing key, including inside the nested objects, makes
 * parsing fail.
 */
@JsonClass(generateAdapter = true)
data class RestaurantNetwork(
    @Json(name = "name")
    var name: String,
    @Json(name = "url")
    var url: String,
    @Json(name = "location")
    var location: LocationNetwork,
    @Json(name = "cuisines")
    var cuisines: String,
    @Json(name = "thumb")
    var thumb: String,
    @Json(name = "user_rating")
    var userRating: UserRatingNetwork,
    @Json(name = "photos_url")
    var photosUrl: String,
    @Json(name = "menu_url")
    var menuUrl: String,
    @Json(name = "featured_image")
    var featuredImage: String
)
