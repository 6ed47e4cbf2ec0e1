/*
 * Exposes the nav graph's two global restaurant-detail actions under this dialog's name, each
 * passing the chosen Restaurant straight through to NavGraphDirections; the private constructor
 * leaves the companion functions as the only entry point.
 */
package com.cynolor.wheretoeat.screens.placeautosuggest

import androidx.navigation.NavDirections
import com.cynolor.wheretoeat.NavGraphDirections
import com.cynolor.wheretoeat.data.domain.Restaurant

class PlaceAutosuggestDialogFragmentDirections private constructor() {
    companion object {
        fun actionGlobalRestaurantDetailFragmentPopToHomeFragment(selectedRestaurant: Restaurant):
                NavDirections = NavGraphDirections.actionGlobalRestaurantDetailFragmentPopToHomeFragment(selectedRestaurant = selectedRestaurant)


        fun actionGlobalRestaurantDetailFragment(selectedRestaurant: Restaurant):
                NavDirections = NavGraphDirections.actionGlobalRestaurantDetailFragment(selectedRestaurant = selectedRestaurant)

    }
}
