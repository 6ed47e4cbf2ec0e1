/*
 * Exposes two global navigation actions toward the restaurant detail screen, each built by
 * NavGraphDirections from the chosen restaurant. The private constructor leaves the companion
 * functions as the only entry point.
 */
package com.cynolor.wheretoeat.screens.findrestaurant

import androidx.navigation.NavDirections
import com.cynolor.wheretoeat.NavGraphDirections
import com.cynolor.wheretoeat.data.domain.Restaurant

class FindRestaurantFragmentDirections private constructor() {
    companion object {
        fun actionGlobalRestaurantDetailFragmentPopToHomeFragment(selectedRestaurant: Restaurant): NavDirections =
            NavGraphDirections.actionGlobalRestaurantDetailFragmentPopToHomeFragment(selectedRestaurant)

        fun actionGlobalRestaurantDetailFragment(selectedRestaurant: Restaurant): NavDirections =
            NavGraphDirections.actionGlobalRestaurantDetailFragment(selectedRestaurant)

    }

}
