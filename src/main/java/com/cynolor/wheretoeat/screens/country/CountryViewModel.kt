/*
 * Backs the country picker by exposing the stored country list from the database. On selection, it
 * saves the chosen country in settings and then empties the selected-location table. All three
 * repositories share one database instance, and the two writes run one after the other inside a
 * single coroutine.
 */
package com.cynolor.wheretoeat.screens.country

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.cynolor.wheretoeat.data.domain.Country
import com.cynolor.wheretoeat.data.local.AppDatabase
import com.cynolor.wheretoeat.data.source.CountryRepository
import com.cynolor.wheretoeat.data.source.SelectedLocationRepository
import com.cynolor.wheretoeat.data.source.SettingRepository
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CountryViewModel(application: Application) : AndroidViewModel(application) {
    private val viewModelJob: CompletableJob = SupervisorJob()
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings, and
     * Dispatchers.Main runs the launched block on the main thread.
     */
    private val viewModelScope: CoroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    private val database = AppDatabase.getInstance(application)
    private val countryRepository = CountryRepository(database)
    private val settingRepository = SettingRepository(database)
    private val selectedLocationRepository =
        SelectedLocationRepository(database)

    val countryList: LiveData<List<Country>> = countryRepository.countryList

    fun updateSettingCurrentCountry(currentCountry: String, context: Context) {
        // The dialog closes at once, which clears this view model: the writes must not be cancelled with it.
        viewModelScope.launch(NonCancellable) {
            settingRepository.updateSettingCurrentCountry(currentCountry)
            // This runs only after the setting update has returned; if that update throws, the
            // location table is left as it was.
            selectedLocationRepository.clearSelectedLocationDataTable(context)
        }
    }
}
