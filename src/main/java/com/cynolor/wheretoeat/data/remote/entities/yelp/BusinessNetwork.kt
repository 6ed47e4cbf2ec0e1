/*
 * Mirrors one Yelp business JSON object for Moshi's generated adapter, mapping snake_case keys to
 * Kotlin properties and nesting category, coordinate and location objects.
 */
package com.cynolor.wheretoeat.data.remote.entities.yelp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessNetwork(
    @Json(name = "alias") var alias: String,
    @Json(name = "name") var name: String,
    @Json(name = "image_url") var imageUrl: String,
    @Json(name = "is_closed") var isClosed: Boolean,
    @Json(name = "url") var url: String,
    @Json(name = "categories") var categories: List<CategoryNetwork>,
    @Json(name = "rating") var rating: Float,
    @Json(name = "coordinates") var coordinates: CoordinateNetwork,
    @Json(name = "price") var price: String?,
    @Json(name = "location") var location: LocationNetwork,
    @Json(name = "phone") var phone: String,
    @Json(name = "display_phone") var displayPhone: String,
    @Json(name = "distance") var distance: Double
)
