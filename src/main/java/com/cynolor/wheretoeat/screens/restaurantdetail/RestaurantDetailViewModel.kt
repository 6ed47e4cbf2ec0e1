/*
 * Holds the restaurant shown on the detail screen as LiveData that the data-bound layout can
 * observe. The value is set once, in init, from the constructor argument. Only the read-only
 * LiveData is public, so observers can read the restaurant but not replace it.
 */
package com.cynolor.wheretoeat.screens.restaurantdetail

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cynolor.wheretoeat.data.domain.Restaurant
import com.cynolor.wheretoeat.data.local.AppDatabase
import com.cynolor.wheretoeat.data.source.SettingRepository

class RestaurantDetailViewModel(application: Application,
                                restaurant: Restaurant)
    : AndroidViewModel(application) {

    private val database = AppDatabase.getInstance(application)
    private val settingRepository = SettingRepository(database)

    private val _selectedRestaurant = MutableLiveData<Restaurant>()
    val selectedRestaurant: LiveData<Restaurant>
        get() = _selectedRestaurant

    init {
        this._selectedRestaurant.value = restaurant
    }

    override fun onCleared() {
        super.onCleared()
    }
}
