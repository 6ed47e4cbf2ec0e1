/*
 * Maps a parsed Yelp business search into local RestaurantData rows, one per business in list
 * order. Small helpers join lists into comma-separated strings, turn a star rating into a label
 * and a hex color code, and build Yelp page links from the business alias.
 */
package com.cynolor.wheretoeat.data.remote.datatransferobjects.yelp

import com.cynolor.wheretoeat.data.local.RestaurantData
import com.cynolor.wheretoeat.data.remote.entities.yelp.CategoryNetwork
import com.cynolor.wheretoeat.data.remote.entities.yelp.LocationNetwork

/**
 * Arguments are positional, so their order must match RestaurantData's constructor; coordinates
 * and rating are stored as their toString forms, so 4.5f becomes "4.5".
 */
fun BusinessContainerNetwork.asDatabaseModel(): Array<RestaurantData> {
    return businesses.map {
        RestaurantData(
            it.name,
            it.url,
            getDisplayAddress(it.location),
            it.coordinates.latitude.toString(),
            it.coordinates.longitude.toString(),
            getDisplayAddress(it.location),
            getCategories(it.categories),
            it.imageUrl,
            it.rating.toString(),
            getRatingText(it.rating),
            getRatingColor(it.rating),
            getPhotosUrl(it.alias),
            getMenuUrl(it.alias),
            it.imageUrl
        )
    }.toTypedArray()
}

fun getDisplayAddress(location: LocationNetwork): String {
    var displayAddress = ""
    // Each part gets a trailing separator that the return trims, so ["A", "B"] gives "A, B" and an
    // empty list gives an empty string.
    location.displayAddress.forEach { displayAddress += "$it, " }

    return displayAddress.removeSuffix(", ")
}

fun getCategories(categories: List<CategoryNetwork>): String {
    var categoriesString = ""
    // Uses the same join-then-trim scheme as the address, with each category's title.
    categories.forEach { categoriesString += "${it.title}, " }

    return categoriesString.removeSuffix(", ")
}

fun getPhotosUrl(alias: String): String {
    return "https://www.yelp.com/biz_photos/${alias}"
}

fun getMenuUrl(alias: String): String {
    return "https://www.yelp.com/biz_photos/${alias}?tab=menu"
}

/**
 * Only exact half-star steps from 1.0 to 5.0 get their own color; 0.0 and any other value, such as
 * 3.7, keep the default code.
 */
fun getRatingColor(rating: Float): String {
    var color = "CBCBCB"

    if (rating == 0.0f) {

    } else if (rating == 1.0f || rating == 1.5f) {
        color = "C92332"
    } else if (rating == 2.0f || rating == 2.5f) {
        color = "FFBA00"
    } else if (rating == 3.0f || rating == 3.5f) {
        color = "CDD614"
    } else if (rating == 4.0f || rating == 4.5f) {
        color = "9ACD32"
    } else if (rating == 5.0f) {
        color = "3F7E00"
    }

    return color
}

fun getRatingText(rating: Float): String {
    // Uses the same exact steps as getRatingColor, so 3.5f gives "Average" and an off-step value
    // falls to "-".
    return when {
        rating == 0.0f -> "Not rated"
        rating == 1.0f || rating == 1.5f -> "Poor"
        rating == 2.0f || rating == 2.5f -> "Fair"
        rating == 3.0f || rating == 3.5f -> "Average"
        rating == 4.0f || rating == 4.5f -> "Good"
        rating == 5.0f -> "Excellent"
        else -> "-"
    }
}
