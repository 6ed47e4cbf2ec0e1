/*
 * Drives a place search dialog: it fetches suggested places for a typed query inside the current
 * country's bounding box, or reverse-geocodes a coordinate, and exposes results and request state
 * as LiveData. Both network calls share one status value that moves to LOADING and then to DONE or
 * ERROR. HTTP failures publish their response code to statusCode, and other exceptions publish
 * their text to exception. The search country is read from the last saved setting when the view
 * model is built, and reverse geocoding does not reassign it here. Saving a chosen place and
 * updating the setting run as NonCancellable coroutines, so they can finish after onCleared
 * cancels the scope.
 */
package com.cynolor.wheretoeat.screens.placeautosuggest

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cynolor.wheretoeat.data.domain.GeocodeAddress
import com.cynolor.wheretoeat.data.domain.Location
import com.cynolor.wheretoeat.data.domain.PlaceAutosuggest
import com.cynolor.wheretoeat.data.local.AppDatabase
import com.cynolor.wheretoeat.data.remote.ApiStatus
import com.cynolor.wheretoeat.data.source.CountryRepository
import com.cynolor.wheretoeat.data.source.GeocodeAddressRepository
import com.cynolor.wheretoeat.data.source.PlaceAutosuggestRepository
import com.cynolor.wheretoeat.data.source.SelectedLocationRepository
import com.cynolor.wheretoeat.data.source.SettingRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import retrofit2.HttpException

class PlaceAutosuggestViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others. Cancelling it
     * in onCleared stops any request still in flight.
     */
    private val viewModelJob = SupervisorJob()
    /**
     * The Main dispatcher lets coroutines assign LiveData values directly with .value instead of
     * postValue.
     */
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val database = AppDatabase.getInstance(application)
    private val placeAutosuggestRepository = PlaceAutosuggestRepository()
    private val geocodeAddressRepository = GeocodeAddressRepository(database)
    private val settingRepository = SettingRepository(database)
    private val countryRepository = CountryRepository(database)
    private val selectedLocationRepository = SelectedLocationRepository(database)

    /**
     * Both the setting and the country are read synchronously while the view model is constructed.
     * The country supplies the bbox and alpha2Code used by every autosuggest query.
     */
    private val settingData = settingRepository.getLastSettingData()
    var country = countryRepository.getCurrentCountryByAlpha2Code(settingData.currentCountry)

    private val _places = MutableLiveData<List<PlaceAutosuggest>>()
    val places: LiveData<List<PlaceAutosuggest>> get() = _places

    private val _geocodeAddress = MutableLiveData<List<GeocodeAddress>>()
    val geocodeAddress: LiveData<List<GeocodeAddress>> get() = _geocodeAddress

    private val _status = MutableLiveData<ApiStatus>()
    val status: LiveData<ApiStatus> get() = _status

    private val _statusCode = MutableLiveData<String>()
    val statusCode: LiveData<String> get() = _statusCode

    private val _exception = MutableLiveData<String>()
    val exception: LiveData<String> get() = _exception

    private val _selectedPlace = MutableLiveData<Location>()
    val selectedPlace: LiveData<Location> get() = _selectedPlace

    private val _hasInternet = MutableLiveData<Boolean>()
    val hasInternet: LiveData<Boolean> get() = _hasInternet

    init {
        // Observers see PENDING before any request starts, and connectivity is assumed until
        // updateHasInternet reports otherwise.
        _status.value = ApiStatus.PENDING
        _hasInternet.value = true
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun getPlaceAutosuggest(query: String) {
        viewModelScope.launch {
            try {
                _status.value = ApiStatus.LOADING
                val list = placeAutosuggestRepository.fetchPlaceAutosuggest(
                    query, country.bbox, country.alpha2Code
                )
                // Status is set to DONE before the list is published, so status observers fire
                // first.
                _status.value = ApiStatus.DONE
                _places.value = list
            } catch (exception: HttpException) {
                _status.value = ApiStatus.ERROR
                _statusCode.value = exception.code().toString()
            } catch (exception: Exception) {
                _status.value = ApiStatus.ERROR
                _exception.value = exception.toString()
            }
        }
    }

    fun saveSelectedPlace(context: Context, placeAutosuggest: PlaceAutosuggest) {
        // The dialog closes at once, which clears this view model: the save must not be cancelled with it.
        viewModelScope.launch(NonCancellable) {
            // Clearing and then saving in the same coroutine leaves the table holding just the new
            // selection.
            selectedLocationRepository.clearSelectedLocationDataTable(context)
            selectedLocationRepository.saveSelectedLocation(placeAutosuggest)
        }
    }

    fun getReverseGeocode(context: Context, lat: String, lon: String) {
        viewModelScope.launch {
            try {
                _status.value = ApiStatus.LOADING
                val list = geocodeAddressRepository.fetchReverseGeocode(lat, lon)

                // Found city/town/area and save city/town/area as selected location
                val typesNameLocality = listOf("locality", "political")
                // Only the first entry whose types include both "locality" and "political" is
                // saved with the given lat and lon. For example, types of ["locality",
                // "political"] match, but ["political"] alone does not. If no entry matches,
                // nothing is saved.
                for (geocodeAddress in list) {
                    if (geocodeAddress.types.containsAll(typesNameLocality)) {
                        geocodeAddressRepository.clearSelectedLocationDataTable(context)
                        geocodeAddressRepository.saveSelectedLocation(geocodeAddress, lat, lon)
                        Log.d("CountryGps", geocodeAddress.shortName)
                        break
                    }
                }

                // Found country and update setting current country
                val typesNameCountry = listOf("country", "political")
                // The country found here is used only to update the setting.
                // updateSettingCurrentCountry starts its own coroutine, so this loop does not wait
                // for the write to finish.
                for (addressModel in list) {
                    if (addressModel.types.containsAll(typesNameCountry)) {
                        val country = countryRepository.getCurrentCountryByAlpha2Code(addressModel.shortName)
                        updateSettingCurrentCountry(country.alpha2Code)
                        Log.d("CountryGps", country.alpha2Code)
                        Log.d("CountryGps", country.name)
                        break
                    }
                }

                // The full address list is published even when neither loop found a match.
                _status.value = ApiStatus.DONE
                _geocodeAddress.value = list
            }
            catch (exception: HttpException) {
                _status.value = ApiStatus.ERROR
                _statusCode.value = exception.code().toString()
            } catch (exception: Exception) {
                _status.value = ApiStatus.ERROR
                _exception.value = exception.toString()
            }
        }
    }

    /**
     * Lets the screen report connectivity changes that it detects itself.
     */
    fun updateHasInternet(hasInternet: Boolean) {
        _hasInternet.value = hasInternet
    }

    /**
     * Lets callers set the shared status outside the request flow, which affects the state seen by
     * observers of both requests.
     */
    fun updateStatus(status: ApiStatus) {
        _status.value = status
    }

    fun updateSettingCurrentCountry(currentCountry: String) {
        // Called just before the dialog closes, which clears this view model: the update must not be cancelled with it.
        viewModelScope.launch(NonCancellable) {
            settingRepository.updateSettingCurrentCountry(currentCountry)
        }
    }

}
