/*
 * Address with nullable string coordinates; localityVerbose defaults to null and
 * hasFetchedRestaurants to false.
 */
package com.cynolor.wheretoeat.data.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Location(
    var address: String,
    var latitude: String?,
    var longitude: String?,
    var localityVerbose: String? = null,
    var hasFetchedRestaurants: Boolean = false
): Parcelable
