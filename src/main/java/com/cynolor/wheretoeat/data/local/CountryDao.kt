/*
 * Room data-access interface for the country table: LiveData queries re-emit when the table
 * changes, while the Data-suffixed queries run synchronously on the calling thread; the update
 * queries change one column on rows matched by alpha3Code.
 */
package com.cynolor.wheretoeat.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CountryDao {

    @Query("select * from country where id = :id")
    fun getCountry(id: Int): LiveData<CountryData>

    @Query("select * from country order by name ASC")
    fun getAllCountry(): LiveData<List<CountryData>>

    @Query("select * from country where alpha2Code = :alpha2Code")
    fun getCountryByAlpha2Code(alpha2Code: String): LiveData<CountryData>

    @Query("select * from country where alpha3Code = :alpha3Code")
    fun getCountryByAlpha3Code(alpha3Code: String): LiveData<CountryData>

    @Query("select * from country where alpha2Code = :alpha2Code")
    fun getCountryByAlpha2CodeData(alpha2Code: String): CountryData

    @Query("select * from country where alpha3Code = :alpha3Code")
    fun getCountryByAlpha3CodeData(alpha3Code: String): CountryData

    @Query("select * from country order by name ASC")
    fun getAllCountryData(): List<CountryData>

    /**
     * REPLACE overwrites only on a primary key clash; a CountryData with a null id is inserted
     * under a new generated id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCountry(vararg countryData: CountryData)

    @Delete
    fun removeCountry(countryData: CountryData)

    @Query("DELETE FROM country")
    fun clearCountry()

    /**
     * Changes every row with this alpha3Code; no match means no change.
     */
    @Query("UPDATE country SET isAssetDownloaded = :isAssetDownloaded WHERE alpha3Code = :alpha3Code")
    fun updateIsAssetDownloaded(alpha3Code: String, isAssetDownloaded: Boolean)

    @Query("UPDATE country SET filePath = :filePath WHERE alpha3Code = :alpha3Code")
    fun updateFilePath(alpha3Code: String, filePath: String)

}
