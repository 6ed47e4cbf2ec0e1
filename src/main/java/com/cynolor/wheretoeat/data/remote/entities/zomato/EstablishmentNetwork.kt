/*
 * Maps a JSON object with a numeric id and a name; Moshi rejects input that lacks either field.
 */
package com.cynolor.wheretoeat.data.remote.entities.zomato

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EstablishmentNetwork(
    @Json(name = "id")
    var id: Int,
    @Json(name = "name")
    var name: String
)
