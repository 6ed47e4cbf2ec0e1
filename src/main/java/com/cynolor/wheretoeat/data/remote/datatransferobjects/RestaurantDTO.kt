/*
 * Flattens restaurant responses into RestaurantData rows, keeping the response order. Both
 * container types hold the same NearbyRestaurantNetwork elements, so the two converters copy
 * identical fields. Name, links and images come from the restaurant itself, address, locality and
 * coordinates from its location, and the rating values from its user rating.
 */
package com.cynolor.wheretoeat.data.remote.datatransferobjects

import com.cynolor.wheretoeat.data.local.RestaurantData

/**
 * Maps a geocode response's "nearby_restaurants" list, one row per element; an empty list gives an
 * empty array.
 */
fun RestaurantGeocodeContainerNetwork.asDatabaseModel(): Array<RestaurantData> {
    return nearbyRestaurants.map { RestaurantData(
        name = it.restaurant.name,
        url = it.restaurant.url,
        address = it.restaurant.location.address,
        latitude = it.restaurant.location.latitude,
        longitude = it.restaurant.location.longitude,
        localityVerbose = it.restaurant.location.localityVerbose,
        cuisines = it.restaurant.cuisines,
        thumb = it.restaurant.thumb,
        aggregateRating = it.restaurant.userRating.aggregateRating,
        ratingText = it.restaurant.userRating.ratingText,
        ratingColor = it.restaurant.userRating.ratingColor,
        photosUrl = it.restaurant.photosUrl,
        menuUrl = it.restaurant.menuUrl,
        featuredImage = it.restaurant.featuredImage
    ) }.toTypedArray()
}
/**
 * Does the same mapping for a search response's "restaurants" list. A field change made here must
 * also be made in the geocode converter, or rows from the two sources will differ.
 */
fun RestaurantSearchContainerNetwork.asDatabaseModel(): Array<RestaurantData> {
    return restaurants.map { RestaurantData(
        name = it.restaurant.name,
        url = it.restaurant.url,
        address = it.restaurant.location.address,
        latitude = it.restaurant.location.latitude,
        longitude = it.restaurant.location.longitude,
        localityVerbose = it.restaurant.location.localityVerbose,
        cuisines = it.restaurant.cuisines,
        thumb = it.restaurant.thumb,
        aggregateRating = it.restaurant.userRating.aggregateRating,
        ratingText = it.restaurant.userRating.ratingText,
        ratingColor = it.restaurant.userRating.ratingColor,
        photosUrl = it.restaurant.photosUrl,
        menuUrl = it.restaurant.menuUrl,
        featuredImage = it.restaurant.featuredImage
    ) }.toTypedArray()
}
