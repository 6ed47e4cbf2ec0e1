/*
 * Writes the chosen setting mode on a coroutine scope tied to this ViewModel's life.
 * updateSettingMode launches the repository write on the main dispatcher. onCleared cancels the
 * job, which stops any write still pending.
 */
package com.cynolor.wheretoeat.screens.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.cynolor.wheretoeat.data.local.AppDatabase
import com.cynolor.wheretoeat.data.source.SettingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A SupervisorJob keeps one failed launch from cancelling the scope, so later updates can
     * still run.
     */
    private val viewModelJob = SupervisorJob()
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val database = AppDatabase.getInstance(application)
    private val settingRepository = SettingRepository(database)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun updateSettingMode(mode: String){
        viewModelScope.launch {
            settingRepository.updateSettingMode(mode)
        }
    }

}
