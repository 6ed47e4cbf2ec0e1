/*
 * Connects the home screen to three database-backed repositories and to a set of one-shot
 * navigation signals. Setting and location LiveData come straight from the repositories and are
 * exposed unchanged. Each navigation flag is set to true by its navigate method and reset to null
 * by its matching done method. Writes run as coroutines in a scope that is cancelled when the view
 * model is cleared. The getCurrentCountry, getLastSetting and getSelectedLocationList reads run
 * directly on the caller's thread instead.
 */
package com.cynolor.wheretoeat.screens.home

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cynolor.wheretoeat.data.domain.Country
import com.cynolor.wheretoeat.data.domain.Location
import com.cynolor.wheretoeat.data.domain.Setting
import com.cynolor.wheretoeat.data.local.AppDatabase
import com.cynolor.wheretoeat.data.source.CountryRepository
import com.cynolor.wheretoeat.data.source.SelectedLocationRepository
import com.cynolor.wheretoeat.data.source.SettingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A SupervisorJob lets one launched write fail without cancelling the other coroutines, and it
     * cancels all of them together in onCleared.
     */
    private val viewModelJob = SupervisorJob()
    /**
     * Launched blocks start on the main thread, so any thread switching depends on the repository
     * calls they make.
     */
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val database = AppDatabase.getInstance(application)
    private val settingRepository = SettingRepository(database)
    private val countryRepository = CountryRepository(database)
    private val selectedLocationRepository = SelectedLocationRepository(database)

    /**
     * These are the repositories' own LiveData objects, so the screen sees database changes
     * without this class reloading them.
     */
    private val selectedPlacesList: LiveData<List<Location>> = selectedLocationRepository.selectedLocationList
    private val settingList: LiveData<List<Setting>> = settingRepository.settingList
    private val setting: LiveData<Setting> = settingRepository.setting

    /**
     * A null value means no navigation is pending. A LiveData hands its current value to each new
     * observer, so leaving true in place would repeat the navigation, for example after a
     * configuration change.
     */
    private val _navigateToFindRestaurant = MutableLiveData<Boolean?>()

    private val _navigateToPlaceAutosuggestDialogFragment = MutableLiveData<Boolean?>()

    private val _navigateToCountryDialogFragment = MutableLiveData<Boolean?>()

    fun getSelectedPlacesList(): LiveData<List<Location>> {
        return selectedPlacesList
    }

    fun getSettingList(): LiveData<List<Setting>> {
        return settingList
    }

    fun getSetting(): LiveData<Setting> {
        return setting
    }

    fun getNavigateToFindRestaurant(): LiveData<Boolean?> {
        return _navigateToFindRestaurant
    }

    fun getNavigateToPlaceAutosuggestDialogFragment(): LiveData<Boolean?> {
        return _navigateToPlaceAutosuggestDialogFragment
    }

    fun getNavigateToCountryDialogFragment(): LiveData<Boolean?> {
        return _navigateToCountryDialogFragment
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any pending setting or country writes once the view model is
        // gone.
        viewModelJob.cancel()
    }

    fun doneNavigatingToFindRestaurant() {
        _navigateToFindRestaurant.value = null
    }

    fun navigateToFindRestaurant() {
        _navigateToFindRestaurant.value = true
    }

    fun doneNavigatingToPlaceAutosuggest() {
        _navigateToPlaceAutosuggestDialogFragment.value = null

    }

    fun navigateToPlaceAutosuggest() {
        _navigateToPlaceAutosuggestDialogFragment.value = true
    }

    fun doneNavigatingToCountry() {
        _navigateToCountryDialogFragment.value = null
    }

    fun navigateToCountry() {
        _navigateToCountryDialogFragment.value = true
    }

    fun saveSetting(context: Context, setting: Setting) {
        viewModelScope.launch {
            // Both calls run one after another in a single coroutine, so the save follows the
            // clearing.
            settingRepository.clearSettingDataTable(context = context)
            settingRepository.saveSetting(setting)
        }
    }

    fun saveCountries(context: Context) {
        viewModelScope.launch {
            countryRepository.fetchCountryDetails(context)
        }
    }

    fun updateShowRateCounter (showRateCounter: Int) {
        viewModelScope.launch {
            settingRepository.updateShowRateCounter(showRateCounter)
        }
    }

    fun updateHasRateProvided (hasRateProvided: Boolean) {
        viewModelScope.launch {
            settingRepository.updateHasRateProvided(hasRateProvided)
        }
    }

    /**
     * Unlike the writes above, this and the next two reads are not launched in the scope and block
     * the caller until the repository returns.
     */
    fun getCurrentCountry(alpha2Code: String): Country {
        return countryRepository.getCurrentCountryByAlpha2Code(alpha2Code)
    }

    fun getLastSetting (): Setting {
        return settingRepository.getLastSettingData()
    }

    fun getSelectedLocationList(): List<Location> {
        return selectedLocationRepository.getSelectedLocationListData()
    }

}
