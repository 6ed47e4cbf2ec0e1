/*
 * Holds rating fields as JSON strings; an aggregate_rating such as "4.2" stays text and must be
 * converted before any arithmetic.
 */
package com.cynolor.wheretoeat.data.remote.entities.zomato

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRatingNetwork(
    @Json(name = "aggregate_rating")
    var aggregateRating: String,
    @Json(name = "rating_text")
    var ratingText: String,
    @Json(name = "rating_color")
    var ratingColor: String,
    @Json(name = "votes")
    var votes: String
)
