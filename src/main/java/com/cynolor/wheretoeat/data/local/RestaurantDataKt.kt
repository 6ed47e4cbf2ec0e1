@file:JvmName("RestaurantDataKt")

package com.cynolor.wheretoeat.data.local

import com.cynolor.wheretoeat.data.domain.Location
import com.cynolor.wheretoeat.data.domain.Restaurant
import com.cynolor.wheretoeat.data.domain.UserRating

/**
 * Folds the flat columns into nested Location and UserRating objects. id is dropped, and an empty list
 * maps to an empty list.
 */
fun List<RestaurantData>.asDomainModel(): List<Restaurant> {
    return map {
        Restaurant(
            name = it.name,
            url = it.url,
            location = Location(
                address = it.address,
                latitude = it.latitude,
                longitude = it.longitude,
                localityVerbose = it.localityVerbose
            ),
            cuisines = it.cuisines,
            thumb = it.thumb,
            userRating = UserRating(
                aggregateRating = it.aggregateRating,
                ratingText = it.ratingText,
                ratingColor = it.ratingColor
            ),
            photosUrl = it.photosUrl,
            menuUrl = it.menuUrl,
            featuredImage = it.featuredImage
        )
    }
}
