/*
 * Moshi's generated adapter fills this from one LocationIQ autocomplete JSON object, and
 * asDomainModel turns it into a PlaceAutosuggest for the app.
 */
package com.cynolor.wheretoeat.data.remote.entities.locationiq

import com.cynolor.wheretoeat.data.domain.PlaceAutosuggest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteResponse(
    @Json(name = "place_id") var placeId: String,
    @Json(name = "lat") var latitude: String,
    @Json(name = "lon") var longitude: String,
    @Json(name = "boundingbox") var boundingbox: List<String>,
    @Json(name = "type") var type: String,
    @Json(name = "display_name") var displayName: String,
    @Json(name = "display_place") var displayPlace: String,
    @Json(name = "display_address") var displayAddress: String,
    @Json(name = "address") var address: AddressJson,
) {
    /**
     * Starts as the country when the object is built; asDomainModel overwrites it with the state,
     * and that change stays on this object.
     */
    var state: String = address.country

    fun asDomainModel(): PlaceAutosuggest {
        // Prefer the address state over the country when one is present
        address.state?.let {
            state = it
        }

        return PlaceAutosuggest(
            title = address.name,
            vicinity = state,
            position = listOf(latitude.toDouble(), longitude.toDouble())
        )
    }
}
