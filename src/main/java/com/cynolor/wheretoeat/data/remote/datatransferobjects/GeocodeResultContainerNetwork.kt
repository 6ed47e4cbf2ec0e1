/*
 * Moshi's generated adapter reads one geocoding result: its address components from
 * "address_components" and the readable address text from "formatted_address".
 */
package com.cynolor.wheretoeat.data.remote.datatransferobjects

import com.cynolor.wheretoeat.data.remote.entities.GeocodeAddressNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeocodeResultContainerNetwork(@Json(name = "address_components") var addressComponent: List<GeocodeAddressNetwork>,
                                         @Json(name = "formatted_address") var formattedAddress: String)
