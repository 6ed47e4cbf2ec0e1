/*
 * Room queries over the setting table: LiveData readers update observers on table changes, plain
 * readers return snapshots, and single-column updates target one row by id.
 */
package com.cynolor.wheretoeat.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SettingDao {

    @Query("SELECT * FROM setting")
    fun getAllSetting(): LiveData<List<SettingData>>

    @Query("SELECT * FROM setting WHERE id = :id")
    fun getSetting(id: Int): LiveData<SettingData?>

    @Query("SELECT * FROM setting ORDER BY id DESC LIMIT 1")
    fun getLastSetting(): LiveData<SettingData?>

    @Query("SELECT * FROM setting ORDER BY id DESC LIMIT 1")
    fun getLastSettingData(): SettingData?

    @Query("SELECT * FROM setting")
    fun getAllSettingData(): List<SettingData>

    /**
     * Each update below rewrites one column and leaves the other columns intact; an unknown id
     * changes nothing.
     */
    @Query("UPDATE setting SET has_rate_provided = :hasRateProvided WHERE id = :id")
    fun updateHasRateProvided(id: Int,hasRateProvided: Boolean)

    @Query("UPDATE setting SET show_rate_counter = :showRateCounter WHERE id = :id")
    fun updateShowRateCounter(id: Int,showRateCounter:Int)

    @Query("UPDATE setting SET current_country = :currentCountry WHERE id = :id")
    fun updateSettingCurrentCountry(id: Int,currentCountry: String)

    @Query("UPDATE setting SET mode = :mode WHERE id = :id")
    fun updateSettingMode(id: Int,mode: String)

    /**
     * A null id always inserts a new row; an existing id replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSetting(vararg settingData: SettingData)

    @Delete
    fun removeSetting(settingData: SettingData)

    @Query("DELETE FROM setting")
    fun clearSetting()

}
