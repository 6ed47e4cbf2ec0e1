/*
 * Exposes the navigation actions that leave the restaurant detail screen. Each one hands the
 * restaurant to the matching NavGraphDirections action, and the private constructor leaves only
 * the companion functions usable.
 */
package com.cynolor.wheretoeat.screens.restaurantdetail

import androidx.navigation.NavDirections

import com.cynolor.wheretoeat.NavGraphDirections
import com.cynolor.wheretoeat.data.domain.Restaurant

class RestaurantDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalRestaurantDetailFragmentPopToHomeFragment(selectedRestaurant: Restaurant):
                NavDirections = NavGraphDirections.actionGlobalRestaurantDetailFragmentPopToHomeFragment(selectedRestaurant)

        fun actionGlobalRestaurantDetailFragment(selectedRestaurant: Restaurant): NavDirections =
                NavGraphDirections.actionGlobalRestaurantDetailFragment(selectedRestaurant)
    }
}
