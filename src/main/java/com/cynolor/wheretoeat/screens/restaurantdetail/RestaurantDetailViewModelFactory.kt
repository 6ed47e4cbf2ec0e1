/*
 * Builds RestaurantDetailViewModel from the restaurant and application it was given. The view
 * model's constructor needs both, and the provider's default creation cannot supply them.
 */
package com.cynolor.wheretoeat.screens.restaurantdetail

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cynolor.wheretoeat.data.domain.Restaurant

class RestaurantDetailViewModelFactory(
        private val restaurant: Restaurant,
        private val application: Application)
    : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class gets IllegalArgumentException. Passing this check means T is a
        // supertype of RestaurantDetailViewModel, which makes the unchecked cast hold.
        if (modelClass.isAssignableFrom(RestaurantDetailViewModel::class.java)) {
            return RestaurantDetailViewModel(application, restaurant) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
