/*
 * Loads restaurants from the Zomato and Yelp web APIs into the local Room database and exposes the
 * stored rows as domain objects. Each fetch method runs on Dispatchers.IO, awaits one Retrofit
 * call, converts the response with asDatabaseModel and saves all rows in a single saveRestaurant
 * call. Observers of restaurantList therefore get new data through the database; the fetch methods
 * return nothing. The two search fetches also call updateHasFetchedRestaurants once saving
 * succeeds. clearRestaurantDataTable empties the same table and resets its id counter.
 */
package com.cynolor.wheretoeat.data.source

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.cynolor.wheretoeat.data.domain.Restaurant
import com.cynolor.wheretoeat.data.local.AppDatabase
import com.cynolor.wheretoeat.data.local.asDomainModel
import com.cynolor.wheretoeat.data.remote.RestaurantApi
import com.cynolor.wheretoeat.data.remote.datatransferobjects.asDatabaseModel
import com.cynolor.wheretoeat.data.remote.datatransferobjects.yelp.asDatabaseModel
import com.cynolor.wheretoeat.utils.DATABASE_NAME
import com.cynolor.wheretoeat.utils.DATABASE_VERSION
import com.cynolor.wheretoeat.utils.DatabaseHelper
import com.cynolor.wheretoeat.utils.TABLE_NAME_RESTAURANT
import com.cynolor.wheretoeat.utils.YELP_BASE_URL
import com.cynolor.wheretoeat.utils.ZOMATO_BASE_URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class RestaurantRepository(private val database: AppDatabase) {

    /**
     * Mapped from the DAO's LiveData, so each change to the restaurant table emits a freshly
     * converted domain list to active observers.
     */
    val restaurantList: LiveData<List<Restaurant>> =
        Transformations.map(database.restaurantDao.getAllRestaurant()) {
            it.asDomainModel()
        }
    //Persisting Data using room
    suspend fun fetchRestaurantByCode(apiKey: String, latitude: String, longitude: String) {
        // There is no try/catch here, so HTTP or network errors from await reach the caller
        // unchanged and nothing is saved.
        withContext(Dispatchers.IO) {
            val response =
                RestaurantApi.create(ZOMATO_BASE_URL)
                    .getRestaurantsByGeocode(apiKey, latitude, longitude)
                    .await()
            database.restaurantDao.saveRestaurant(*(response.asDatabaseModel()))
        }
    }

    suspend fun fetchRestaurantBySearch(apiKey: String, latitude: String, longitude: String) {
        withContext(Dispatchers.IO) {
            try {
                val response = RestaurantApi
                    .create(ZOMATO_BASE_URL)
                    .getRestaurantsBySearch(
                        apiKey,
                        latitude,
                        longitude,
                        "real_distance",
                        "",
                        ""
                    )
                    .await()
                database.restaurantDao.saveRestaurant(*(response.asDatabaseModel()))
                // This runs only after saveRestaurant returns, so a failed request or save leaves
                // the flag unchanged.
                database.selectedLocationDao.updateHasFetchedRestaurants(1, true)
            } catch (e: HttpException) {
                Log.d("ResponseResult", e.code().toString() + " + " + e.response())
                // HTTP errors reach the caller as a new HttpException from the same response. Any
                // other exception is logged and reaches the caller as it is.
                throw HttpException(e.response())
            } catch (e: Exception) {
                Log.d("ResponseResult", e.toString())
                throw e
            }
        }
    }

    suspend fun fetchBusinessBySearch(apiKey: String, latitude: String, longitude: String) {
        withContext(Dispatchers.IO) {
            try {
                // Yelp takes the key as a bearer token, hence the "Bearer " prefix. The response
                // is converted by the asDatabaseModel imported from the yelp package.
                val response = RestaurantApi
                    .create(YELP_BASE_URL)
                    .getBusinessesBySearch(
                        "Bearer $apiKey",
                        latitude,
                        longitude,
                        "restaurants",
                        "distance",
                        30
                    )
                    .await()
                database.restaurantDao.saveRestaurant(*(response.asDatabaseModel()))
                database.selectedLocationDao.updateHasFetchedRestaurants(1, true)
            } catch (e: HttpException) {
                Log.d("ResponseResult", e.code().toString() + " + " + e.response())
                // This follows the same rethrow policy as fetchRestaurantBySearch: HTTP errors are
                // wrapped in a new HttpException, and other errors pass through after logging.
                throw HttpException(e.response())
            } catch (e: Exception) {
                Log.d("ResponseResult", e.toString())
                throw e
            }
        }
    }


    suspend fun clearRestaurantDataTable(context: Context) {
        withContext(Dispatchers.IO) {
            // Rows are deleted through the DAO first. resetPointer then works on the already empty
            // table through a separate DatabaseHelper opened with the same name and version.
            database.restaurantDao.clearRestaurant()
            // Empty the table and reset the autogeneration id.
            DatabaseHelper(context, DATABASE_NAME, DATABASE_VERSION).resetPointer(TABLE_NAME_RESTAURANT)
        }
    }


}
