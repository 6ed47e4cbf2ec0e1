/*
 * Turns reverse-geocoding data into addresses. One function flattens the components of every
 * result into GeocodeAddress objects, and the other picks one component by its type tags.
 */
@file:JvmName("GeocodeAddressDTOKt")

package com.cynolor.wheretoeat.data.remote.datatransferobjects

import com.cynolor.wheretoeat.data.domain.GeocodeAddress
import com.cynolor.wheretoeat.data.remote.entities.GeocodeAddressNetwork

/**
 * Output order follows the results first, then the components within each result.
 */
fun GeocodeAddressContainerNetwork.asDomainModel() : List<GeocodeAddress> {
    return results.flatMap {
        it.addressComponent.map { address ->
            GeocodeAddress(
                address.longName,
                address.shortName,
                address.types
            )
        }
    }
}

// Returns the last address tagged as both locality and political
fun getGeocodeAddress(geocodeAddressList: List<GeocodeAddressNetwork>) : GeocodeAddressNetwork {
    // With no match, or an empty list, reading geocode at the return throws
    // UninitializedPropertyAccessException.
    lateinit var geocode : GeocodeAddressNetwork
    val list = listOf("locality", "political")
    for(item in geocodeAddressList) {
        if(item.types.containsAll(list)) {
            geocode = item
        }
    }
    return geocode
}
