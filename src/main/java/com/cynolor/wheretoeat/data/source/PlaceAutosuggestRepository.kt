/*
 * Fetches place suggestions for a typed query, limited by a country code, from the LocationIQ
 * autocomplete service on the IO dispatcher.
 */
package com.cynolor.wheretoeat.data.source

import android.util.Log
import com.cynolor.wheretoeat.data.domain.PlaceAutosuggest
import com.cynolor.wheretoeat.data.remote.RestaurantApi
import com.cynolor.wheretoeat.utils.LOCATIONIQ_API_KEY
import com.cynolor.wheretoeat.utils.LOCATIONIQ_BASE_URL
import com.cynolor.wheretoeat.utils.LOCATIONIQ_TAG
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class PlaceAutosuggestRepository {

    @Throws(HttpException::class)
    suspend fun fetchPlaceAutosuggest(query: String, bbox: String, alpha2Code: String): List<PlaceAutosuggest> {
        var placesList: List<PlaceAutosuggest> = ArrayList()

        withContext(Dispatchers.IO) {
            try {
                val restService = RestaurantApi.create(LOCATIONIQ_BASE_URL)
                val placeAutosuggestCall = restService.searchAutocomplete(LOCATIONIQ_API_KEY, query, alpha2Code, LOCATIONIQ_TAG)
                val placeAutosuggestResponse = placeAutosuggestCall.await()

                // Each response item maps to exactly one domain model, so the list keeps the
                // service's order and size.
                placesList = placeAutosuggestResponse.map {
                    it.asDomainModel()
                }
            } catch (e: HttpException) {
                // HTTP failures are logged with their status and rethrown as a new HttpException
                // from the same response, so callers must handle it.
                Log.d("ResponseResult", "${e.code()} + ${e.response()}")
                throw HttpException(e.response())
            }
        }

        return placesList
    }
}
