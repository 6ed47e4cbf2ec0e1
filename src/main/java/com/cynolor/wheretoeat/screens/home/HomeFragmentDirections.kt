/*
 * Supplies the NavDirections for every move out of the home screen. The three local actions carry
 * no arguments and wrap only an action ID. The two global restaurant-detail actions hand their
 * Restaurant argument to NavGraphDirections and return what it builds.
 */
package com.cynolor.wheretoeat.screens.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cynolor.wheretoeat.NavGraphDirections
import com.cynolor.wheretoeat.R
import com.cynolor.wheretoeat.data.domain.Restaurant

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class HomeFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragmentToFindRestaurantFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_home_fragment_to_find_restaurant_fragment)

        fun actionHomeFragmentToPlaceAutosuggestDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_home_fragment_to_placeAutosuggestDialogFragment)

        fun actionHomeFragmentToCountryDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_home_fragment_to_country_dialog_fragment)

        /**
         * Passes the restaurant through unchanged. The result comes entirely from
         * NavGraphDirections.
         */
        fun actionGlobalRestaurantDetailFragmentPopToHomeFragment(selectedRestaurant: Restaurant): NavDirections =
            NavGraphDirections.actionGlobalRestaurantDetailFragmentPopToHomeFragment(
                selectedRestaurant
            )

        fun actionGlobalRestaurantDetailFragment(selectedRestaurant: Restaurant): NavDirections =
            NavGraphDirections.actionGlobalRestaurantDetailFragment(selectedRestaurant)
    }
}
