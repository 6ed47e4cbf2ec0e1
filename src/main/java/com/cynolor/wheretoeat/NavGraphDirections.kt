package com.cynolor.wheretoeat

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cynolor.wheretoeat.data.domain.Restaurant
import com.cynolor.wheretoeat.screens.restaurantdetail.RestaurantDetailFragmentArgs

/**
 * The nav graph's global actions to the restaurant detail. Both carry the restaurant as "selected_restaurant".
 */
class NavGraphDirections private constructor() {
    private data class ActionGlobalRestaurantDetail(private val id: Int, val selectedRestaurant: Restaurant) : NavDirections {
        override fun getActionId(): Int = id

        override fun getArguments(): Bundle = RestaurantDetailFragmentArgs(selectedRestaurant).toBundle()
    }

    companion object {
        /**
         * Opens the detail and pops up to home, so back from the detail returns home.
         */
        fun actionGlobalRestaurantDetailFragmentPopToHomeFragment(selectedRestaurant: Restaurant): NavDirections =
            ActionGlobalRestaurantDetail(R.id.action_global_restaurantDetailFragment_popTo_homeFragment, selectedRestaurant)

        fun actionGlobalRestaurantDetailFragment(selectedRestaurant: Restaurant): NavDirections =
            ActionGlobalRestaurantDetail(R.id.action_global_restaurantDetailFragment, selectedRestaurant)
    }
}
