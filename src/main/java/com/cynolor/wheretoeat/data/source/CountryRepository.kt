/*
 * Keeps the local country table filled from a JSON source and exposes it as domain objects.
 * fetchCountryDetails reads the JSON, wipes the table and inserts the parsed rows. saveAssets then
 * downloads each flag image not yet marked as downloaded, saves it to internal storage and records
 * the path. Writes switch to the IO dispatcher, while the two lookup methods run on the calling
 * thread.
 */
package com.cynolor.wheretoeat.data.source

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.cynolor.wheretoeat.data.domain.Country
import com.cynolor.wheretoeat.data.local.AppDatabase
import com.cynolor.wheretoeat.data.local.asDomainModel
import com.cynolor.wheretoeat.data.remote.datatransferobjects.asDatabaseModel
import com.cynolor.wheretoeat.data.remote.entities.CountryNetwork
import com.cynolor.wheretoeat.utils.DATABASE_NAME
import com.cynolor.wheretoeat.utils.DATABASE_VERSION
import com.cynolor.wheretoeat.utils.DatabaseHelper
import com.cynolor.wheretoeat.utils.DrawableHelper
import com.cynolor.wheretoeat.utils.FileSavingHelper
import com.cynolor.wheretoeat.utils.JSON_DATA_COUNTRY_DETAILS
import com.cynolor.wheretoeat.utils.JsonFileReader
import com.cynolor.wheretoeat.utils.TABLE_NAME_COUNTRY
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountryRepository(private val database: AppDatabase) {

    val countryList: LiveData<List<Country>>

    init {
        // Each emission of the DAO's row list is converted with asDomainModel, so observers only
        // ever see domain Country objects.
        countryList = Transformations.map(database.countryDao.getAllCountry()) {
            it.asDomainModel()
        }
    }

    suspend fun fetchCountryDetails(context: Context) {
        withContext(Dispatchers.IO){
            // Reading happens before the table is cleared, so if reading or parsing throws, the
            // existing rows stay untouched.
            val countryNetworkList =  JsonFileReader.getObjectList(context,  JSON_DATA_COUNTRY_DETAILS)
            clearCountryDataTable(context)
            saveCountryNetworkList(countryNetworkList)
        }
    }

    suspend fun clearCountryDataTable(context: Context){
        withContext(Dispatchers.IO){
            database.countryDao.clearCountry()
            DatabaseHelper(context, DATABASE_NAME, DATABASE_VERSION).resetPointer(TABLE_NAME_COUNTRY)
        }
    }

    suspend fun saveAssets(context: Context){
        withContext(Dispatchers.IO) {
            val countryList = database.countryDao.getAllCountryData()
            for (country in countryList) {
                // Rows already flagged are skipped, so repeated calls only fetch missing flags; a
                // failed download leaves the flag false and is tried again on the next call.
                if (!country.isAssetDownloaded) {
                    val bitmap = getImageBitmap(country.flag)
                    // A null bitmap means getImageBitmap caught an exception, and nothing is
                    // written for that country.
                    if (bitmap != null) {
                        // Save to internal storage
                        val filePath = FileSavingHelper.saveToInternalStorage(context, bitmap, country.alpha3Code)
                        //Update db flag
                        database.countryDao.updateIsAssetDownloaded(country.alpha3Code, true)
                        // Save file path here
                        database.countryDao.updateFilePath(country.alpha3Code, filePath)
                    }
                }
            }
        }
    }

    suspend fun saveCountryNetworkList(countryNetworkList: List<CountryNetwork>) {
        withContext(Dispatchers.IO) {
            // Each converted row is inserted with its own DAO call rather than as one batch.
            for (country in countryNetworkList.asDatabaseModel()) {
                database.countryDao.saveCountry(country)
            }
        }
    }

    /**
     * This is not a suspend function and does not switch dispatcher, so the query runs on whatever
     * thread calls it.
     */
    fun getCurrentCountry(alpha3Code: String): Country{
        return database.countryDao.getCountryByAlpha3CodeData(alpha3Code).asDomainModel()
    }

    fun getCurrentCountryByAlpha2Code(alpha2Code: String): Country{
        return database.countryDao.getCountryByAlpha2CodeData(alpha2Code).asDomainModel()
    }


    private fun getImageBitmap(imageAssetUrl: String): Bitmap? {
        return try {
            // Any exception from the download or conversion is caught and logged, so one bad URL
            // does not stop the loop in saveAssets.
            DrawableHelper.getBitmapFromURL(imageAssetUrl)
        } catch (e: Exception) {
            Log.d("downloadError", "Error converting SVG to Bitmap")
            null
        }
    }

}
