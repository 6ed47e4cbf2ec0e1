/*
 * Drives the restaurant finder screen. It reads restaurants, selected locations and the last
 * setting through repositories on one shared database, and runs a remote search that clears and
 * refetches the restaurant table. Progress is reported through status, failures through statusCode
 * and exception. The search returns nothing, so the screen reads results from restaurantList.
 * Clicks in the carousel adapter set navigateToSelectedRestaurant, which the screen clears by
 * calling displayRestaurantDetailsComplete.
 */
package com.cynolor.wheretoeat.screens.findrestaurant

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cynolor.wheretoeat.OnClickListener
import com.cynolor.wheretoeat.data.domain.Location
import com.cynolor.wheretoeat.data.domain.Restaurant
import com.cynolor.wheretoeat.data.domain.Setting
import com.cynolor.wheretoeat.data.local.AppDatabase
import com.cynolor.wheretoeat.data.remote.ApiStatus
import com.cynolor.wheretoeat.data.source.RestaurantRepository
import com.cynolor.wheretoeat.data.source.SelectedLocationRepository
import com.cynolor.wheretoeat.data.source.SettingRepository
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

class FindRestaurantViewModel(application: Application) : AndroidViewModel(application) {
    private val viewModelJob: CompletableJob = SupervisorJob()
    /**
     * Coroutines run on the main thread so LiveData can be set through value directly; onCleared
     * cancels this job and with it any running search.
     */
    private val viewModelScope: CoroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val database = AppDatabase.getInstance(application)
    private val restaurantRepository =
        RestaurantRepository(database)
    private val settingRepository = SettingRepository(database)
    private val selectedLocationRepository =
        SelectedLocationRepository(database)

    val restaurantList: LiveData<List<Restaurant>> = restaurantRepository.restaurantList
    val selectedPlacesList: LiveData<List<Location>> = selectedLocationRepository.selectedLocationList
    /**
     * This is read once, synchronously, while the view model is built; later setting changes do
     * not update this field.
     */
    val setting: Setting = settingRepository.getLastSettingData()

    /**
     * The adapter is created with the view model, so it lives as long as the view model does, and
     * each click routes to displayRestaurantDetails.
     */
    val findRestaurantAdapter =
        FindRestaurantAdapter(OnClickListener {
            displayRestaurantDetails(it)
        })

    private val _status = MutableLiveData<ApiStatus>()
    val status: LiveData<ApiStatus>
        get() = _status

    private val _statusCode = MutableLiveData<String>()
    val statusCode: LiveData<String>
        get() = _statusCode

    private val _exception = MutableLiveData<String>()
    val exception: LiveData<String>
        get() = _exception

    private val _navigateToSelectedRestaurant = MutableLiveData<Restaurant>()
    val navigateToSelectedRestaurant: LiveData<Restaurant>
        get() = _navigateToSelectedRestaurant

    init {
        // PENDING marks that no search has run yet; LOADING is set only once one starts.
        _status.value = ApiStatus.PENDING
        _statusCode.value = null
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Sets LOADING, empties the restaurant table, fetches and sets DONE. Any HttpException sets
     * ERROR, and a 403 is retried exactly once; a failed retry ends in ERROR too. Other exceptions
     * are published as text through exception, and set ERROR.
     */
    fun getRestaurantBySearch(application: Application, latitude: String, longitude: String) {
        viewModelScope.launch {
            try {
                _status.value = ApiStatus.LOADING
                // Old rows are removed before the fetch, so a fetch that throws leaves the table
                // empty rather than holding earlier results.
                restaurantRepository.clearRestaurantDataTable(application)
                restaurantRepository.fetchBusinessBySearch(
                    "YOUR_API_KEY",
                    latitude,
                    longitude
                )
                _status.value = ApiStatus.DONE
            } catch (httpException: HttpException) {
                _status.value = ApiStatus.ERROR
                try {
                    // On 403, clear the table and run the search once more.
                    if (httpException.code() == 403) {
                        _status.value = ApiStatus.LOADING
                        restaurantRepository.clearRestaurantDataTable(application)
                        restaurantRepository.fetchBusinessBySearch(
                            "YOUR_API_KEY",
                            latitude,
                            longitude
                        )
                        _status.value = ApiStatus.DONE
                    }
                } catch (exception: Exception) {
                    _status.value = ApiStatus.ERROR
                    // The message is posted and at once reset to null, so only observers active at
                    // that instant receive it, and later observers see null.
                    _statusCode.value = exception.message
                    _statusCode.value = null
                }

            } catch (exception: Exception) {
                _status.value = ApiStatus.ERROR
                // toString carries the exception class name as well as its message.
                _exception.value = exception.toString()
            }
        }
    }

    fun displayRestaurantDetails(restaurant: Restaurant) {
        _navigateToSelectedRestaurant.value = restaurant
    }

    fun displayRestaurantDetailsComplete() {
        // Resetting to null after navigation keeps an observer that subscribes again from
        // navigating to the same restaurant a second time.
        _navigateToSelectedRestaurant.value = null
    }

    fun updateStatus(status: ApiStatus) {
        _status.value = status
    }
}
