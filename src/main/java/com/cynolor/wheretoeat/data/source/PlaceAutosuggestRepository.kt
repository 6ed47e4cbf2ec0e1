package com.cynolor.wheretoeat.data.source

import android.util.Log
import com.cynolor.wheretoeat.data.domain.PlaceAutosuggest
import com.cynolor.wheretoeat.data.remote.RestaurantApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class PlaceAutosuggestRepository {

    @Throws(HttpException::class)
    suspend fun fetchPlaceAutosuggest(query: String, bbox: String, alpha2Code: String): List<PlaceAutosuggest> {
        var placesList: List<PlaceAutosuggest> = ArrayList()

        withContext(Dispatchers.IO) {
            try {
                val restService = RestaurantApi.create("https://api.locationiq.com")
                val placeAutosuggestCall = restService.searchAutocomplete("YOUR_LOCATIONIQ_API_KEY", query, alpha2Code, "place:*")
                val placeAutosuggestResponse = placeAutosuggestCall.await()

                // Each response item is converted on its own, keeping the response order.
                placesList = placeAutosuggestResponse.map {
                    it.asDomainModel()
                }
            } catch (e: HttpException) {
                Log.d("ResponseResult", "${e.code()} + ${e.response()}")
                // This is thrown inside the IO block, so the rebuilt HttpException leaves
                // withContext and reaches the caller. Non-HTTP failures are not caught here.
                throw HttpException(e.response())
            }
        }

        return placesList
    }
}
