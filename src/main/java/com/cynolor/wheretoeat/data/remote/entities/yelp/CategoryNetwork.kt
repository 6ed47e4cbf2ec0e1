/*
 * Holds one Yelp category entry, an alias and a title, decoded by Moshi.
 */
package com.cynolor.wheretoeat.data.remote.entities.yelp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryNetwork(
    @Json(name = "alias") var alias: String,
    @Json(name = "title") var title: String
)
