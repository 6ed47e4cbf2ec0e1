/*
 * Exposes the settings rows from the database's settingDao to the rest of the app. Two LiveData
 * streams map stored SettingData rows into domain Setting objects. The suspend methods write on
 * the IO dispatcher. Each single-field update addresses row id 1, so all those updates share one
 * fixed row. clearSettingDataTable empties the table and then calls resetPointer for the same
 * table name.
 */
package com.cynolor.wheretoeat.data.source

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.cynolor.wheretoeat.data.domain.Setting
import com.cynolor.wheretoeat.data.local.AppDatabase
import com.cynolor.wheretoeat.data.local.SettingData
import com.cynolor.wheretoeat.data.local.asDomainModel
import com.cynolor.wheretoeat.utils.DATABASE_NAME
import com.cynolor.wheretoeat.utils.DATABASE_VERSION
import com.cynolor.wheretoeat.utils.DatabaseHelper
import com.cynolor.wheretoeat.utils.TABLE_NAME_SETTING

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingRepository(private val database: AppDatabase) {

    /**
     * A null emission means no stored row; a default SettingData is mapped instead, so observers
     * still receive a Setting.
     */
    val setting: LiveData<Setting> = Transformations.map(database.settingDao.getLastSetting())
    {
        (it ?: SettingData()).asDomainModel()
    }

    val settingList: LiveData<List<Setting>> = Transformations.map(database.settingDao.getAllSetting())
    {
        it.asDomainModel()
    }

    suspend fun saveSetting(setting: Setting) {
        withContext(Dispatchers.IO){
            // Only the mode is taken over; the other columns keep their defaults
            database.settingDao.saveSetting(SettingData(setting.mode))
        }
    }

    suspend fun clearSettingDataTable(context: Context) {
        withContext(Dispatchers.IO){

            database.settingDao.clearSetting()
            DatabaseHelper(context, DATABASE_NAME, DATABASE_VERSION).resetPointer(TABLE_NAME_SETTING)

        }
    }

    suspend fun updateSettingMode(mode: String) {
        withContext(Dispatchers.IO){

            // The id is fixed at 1 here and in the other update methods, so only that row changes.
            database.settingDao.updateSettingMode(1, mode)

        }
    }

    suspend fun updateSettingCurrentCountry(currentCountry: String) {
        withContext(Dispatchers.IO){
            database.settingDao.updateSettingCurrentCountry(1, currentCountry)
        }
    }

    suspend fun updateShowRateCounter(showRateCounter: Int) {
        withContext(Dispatchers.IO){
            database.settingDao.updateShowRateCounter(1, showRateCounter)
        }
    }

    suspend fun updateHasRateProvided(hasRateProvided: Boolean) {
        withContext(Dispatchers.IO){
            database.settingDao.updateHasRateProvided(1, hasRateProvided)
        }
    }

    /**
     * This is neither suspend nor dispatcher-switched, so the DAO query runs on the caller's
     * thread. An empty table yields defaults.
     */
    fun getLastSettingData(): Setting {
        val lastSettingData = database.settingDao.getLastSettingData()
        return (lastSettingData ?: SettingData()).asDomainModel()
    }

}
