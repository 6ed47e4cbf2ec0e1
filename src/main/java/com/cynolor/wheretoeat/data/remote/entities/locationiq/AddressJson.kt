/*
 * Models an address read from JSON, where the country_code key is stored as countryCode.
 */
package com.cynolor.wheretoeat.data.remote.entities.locationiq

import com.squareup.moshi.Json

/**
 * state and postcode may be missing and then stay null, but name, country and countryCode are
 * non-null.
 */
data class AddressJson(
        @Json(name = "name") var name: String,
        @Json(name = "state") var state: String? = null,
        @Json(name = "postcode") var postcode: String? = null,
        @Json(name = "country") var country: String,
        @Json(name = "country_code") var countryCode: String
)
