/*
 * Reverse-geocodes a latitude/longitude pair through a web service and keeps the user's chosen
 * location in the local database. Every method does its work on the IO dispatcher, so callers only
 * need a coroutine. Saving stores only the address's short name together with the coordinates.
 */
package com.cynolor.wheretoeat.data.source

import android.content.Context
import android.util.Log
import com.cynolor.wheretoeat.data.domain.GeocodeAddress
import com.cynolor.wheretoeat.data.local.AppDatabase
import com.cynolor.wheretoeat.data.local.SelectedLocationData
import com.cynolor.wheretoeat.data.remote.RestaurantApi
import com.cynolor.wheretoeat.data.remote.datatransferobjects.asDomainModel
import com.cynolor.wheretoeat.utils.DATABASE_NAME
import com.cynolor.wheretoeat.utils.DATABASE_VERSION
import com.cynolor.wheretoeat.utils.DatabaseHelper
import com.cynolor.wheretoeat.utils.MAPS_BASE_URL
import com.cynolor.wheretoeat.utils.TABLE_NAME_SELECTED_LOCATION
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class GeocodeAddressRepository(private val database: AppDatabase) {

    @Throws(HttpException::class)
    suspend fun fetchReverseGeocode(lat: String, lon: String): List<GeocodeAddress> {
        // Starts as an empty list and is replaced inside the IO block once the response has been
        // mapped.
        var geoCodeAddressList: List<GeocodeAddress> = ArrayList()
        // The service takes one comma-joined string; for example, lat "40.7" and lon "-74.0"
        // become "40.7,-74.0".
        val latLng = "$lat,$lon"

        try {
            withContext(Dispatchers.IO) {
                val service = RestaurantApi.create(MAPS_BASE_URL)
                val reverseGeocodeCall = service.getReverseGeocoding(latLng, "YOUR_GOOGLE_MAPS_API_KEY")
                val reverseGeocodeResponse = reverseGeocodeCall.await()

                geoCodeAddressList = reverseGeocodeResponse.asDomainModel()
            }
        } catch (e: HttpException) {
            // HTTP errors are logged with their status code and then rethrown as a new
            // HttpException built from the same response.
            Log.d("ResponseResult", "${e.code()} + ${e.response()}")
            throw HttpException(e.response())
        }

        return geoCodeAddressList
    }

    suspend fun saveSelectedLocation(geocodeAddress: GeocodeAddress, lat: String, lon: String) {
        withContext(Dispatchers.IO) {
            database.selectedLocationDao.saveSelectedLocation(SelectedLocationData(geocodeAddress.shortName, lat, lon))
        }
    }

    suspend fun clearSelectedLocationDataTable(context: Context) {
        withContext(Dispatchers.IO) {
            database.selectedLocationDao.clearSelectedLocation()

            // The table pointer is reset through a separate helper, and only after the rows are
            // deleted, inside the same IO block.
            DatabaseHelper(context, DATABASE_NAME, DATABASE_VERSION).resetPointer(TABLE_NAME_SELECTED_LOCATION)
        }
    }
}
