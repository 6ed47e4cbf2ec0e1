package com.cynolor.wheretoeat.data.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @property aggregateRating String - The aggregate rating
 * @property ratingText String - Text of the rating
 * @property ratingColor String - Color of the rating
 */
@Parcelize
data class UserRating(
    var aggregateRating: String,
    var ratingText: String,
    var ratingColor: String
) : Parcelable
