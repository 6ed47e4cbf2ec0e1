/*
 * Maps stored location rows to domain Location values, copying each column and dropping id.
 */
@file:JvmName("SelectedLocationDataKt")

package com.cynolor.wheretoeat.data.local

import com.cynolor.wheretoeat.data.domain.Location

/**
 * Keeps order and size; an empty list yields an empty list.
 */
fun List<SelectedLocationData>.asDomainModel(): List<Location> {
    return map {
        Location(
            address = it.address,
            latitude = it.latitude,
            longitude = it.longitude,
            hasFetchedRestaurants = it.hasFetchedRestaurants
        )
    }
}

/**
 * Single-row form of the same mapping.
 */
fun SelectedLocationData.asDomainModel(): Location {
    return Location(
        address = this.address,
        latitude = this.latitude,
        longitude = this.longitude,
        hasFetchedRestaurants = this.hasFetchedRestaurants
    )
}
