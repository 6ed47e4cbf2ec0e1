/*
 * Stores and reads the places the user picked, backed by the selected-location table in Room.
 * saveSelectedLocation turns a PlaceAutosuggest into a SelectedLocationData row.
 * selectedLocationList streams the stored rows as domain Locations, while
 * getSelectedLocationListData reads the same rows once. Clearing deletes all rows and resets the
 * table's id counter, in the same way as the restaurant repository.
 */
package com.cynolor.wheretoeat.data.source

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.cynolor.wheretoeat.data.domain.Location
import com.cynolor.wheretoeat.data.domain.PlaceAutosuggest
import com.cynolor.wheretoeat.data.local.AppDatabase
import com.cynolor.wheretoeat.data.local.SelectedLocationData
import com.cynolor.wheretoeat.data.local.asDomainModel
import com.cynolor.wheretoeat.utils.DATABASE_NAME
import com.cynolor.wheretoeat.utils.DATABASE_VERSION
import com.cynolor.wheretoeat.utils.DatabaseHelper
import com.cynolor.wheretoeat.utils.TABLE_NAME_SELECTED_LOCATION

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectedLocationRepository(private val database: AppDatabase) {

    /**
     * The map recomputes on each emission from the DAO, so saves and clears show up here without
     * further calls.
     */
    val selectedLocationList: LiveData<List<Location>> =
        Transformations.map(database.selectedLocationDao.getAllSelectedLocation()) {
            it.asDomainModel()
        }

    suspend fun saveSelectedLocation(placeAutosuggest: PlaceAutosuggest) {
        withContext(Dispatchers.IO) {
            database.selectedLocationDao.saveSelectedLocation(
                SelectedLocationData(
                    placeAutosuggest.title,
                    placeAutosuggest.position[0].toDouble().toString(),
                    placeAutosuggest.position[1].toDouble().toString()
                )
            )
        }
    }

    suspend fun clearSelectedLocationDataTable(context: Context) {
        withContext(Dispatchers.IO) {
            database.selectedLocationDao.clearSelectedLocation()
            // Empty the table and reset the autogeneration id
            DatabaseHelper(context, DATABASE_NAME, DATABASE_VERSION).resetPointer(TABLE_NAME_SELECTED_LOCATION)
        }
    }

    fun getSelectedLocationListData(): List<Location> {
        // Unlike the other methods, this runs synchronously on the calling thread and returns a
        // snapshot list instead of LiveData.
        return database.selectedLocationDao.getAllSelectedLocationData().asDomainModel()
    }
}
