/*
 * Carries one restaurant between Android components as a Parcelable. writeToParcel writes the
 * fields in declaration order, with Location and UserRating written inline by their own writers.
 * The parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.cynolor.wheretoeat.data.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Restaurant(
    var name: String,
    var url: String,
    var location: Location,
    var cuisines: String,
    var thumb: String,
    var userRating: UserRating,
    var photosUrl: String,
    var menuUrl: String,
    var featuredImage: String
) : Parcelable {

    // Nested values are read inline through their creators, matching writeToParcel
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<Location>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<UserRating>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The order must match the parcel constructor exactly, because any reordered or added write
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        // Calling writeToParcel directly writes no class name, so the reader must use Location's
        // creator rather than a generic parcelable read.
        location.writeToParcel(parcel, 0)
        parcel.writeString(cuisines)
        parcel.writeString(thumb)
        userRating.writeToParcel(parcel, 0)
        parcel.writeString(photosUrl)
        parcel.writeString(menuUrl)
        parcel.writeString(featuredImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Restaurant> {
            override fun createFromParcel(parcel: Parcel): Restaurant {
                return Restaurant(parcel)
            }

            override fun newArray(size: Int): Array<Restaurant?> {
                return arrayOfNulls(size)
            }
        }
    }
}
