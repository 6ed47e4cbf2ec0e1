/*
 * Carries the selected restaurant between screens and converts it to and from a Bundle under the
 * key "selected_restaurant". toBundle writes it as Parcelable or Serializable, depending on which
 * interface Restaurant implements. fromBundle reads the same key back and rejects a missing or
 * null value, so the two methods must keep the key in step.
 */
package com.cynolor.wheretoeat.screens.restaurantdetail

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.cynolor.wheretoeat.data.domain.Restaurant

import java.io.Serializable

data class RestaurantDetailFragmentArgs(val selectedRestaurant: Restaurant) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not the instance, so the branch depends only on
        // Restaurant's declared type; if it implements both interfaces, Parcelable is used.
        if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
            result.putParcelable("selected_restaurant", this.selectedRestaurant as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
            result.putSerializable("selected_restaurant", this.selectedRestaurant as Serializable)
        } else {
            throw UnsupportedOperationException(Restaurant::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestaurantDetailFragmentArgs {
            // Setting the loader lets a parcelled Restaurant be recreated from the app's own
            // classes when the bundle is read.
            bundle.classLoader = RestaurantDetailFragmentArgs::class.java.classLoader
            val __selectedRestaurant : Restaurant?
            if (bundle.containsKey("selected_restaurant")) {
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java) ||
                        Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    // get returns whichever form was stored, so a value written by either branch
                    // of toBundle reads back through this one cast.
                    __selectedRestaurant = bundle.get("selected_restaurant") as Restaurant?
                } else {
                    throw UnsupportedOperationException(Restaurant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a key that is
                // absent.
                if (__selectedRestaurant == null) {
                    throw IllegalArgumentException("Argument \"selected_restaurant\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selected_restaurant\" is missing and does not have an android:defaultValue")
            }
            return RestaurantDetailFragmentArgs(__selectedRestaurant)
        }
    }
}
