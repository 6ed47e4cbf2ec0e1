/*
 * Fetches establishments for a city and its coordinates from the remote restaurant API and
 * replaces the local establishment table with them. fetchEstablishment awaits the network result,
 * then clears the table through clearEstablishmentDataTable and inserts all rows in one DAO call.
 * establishmentList maps the DAO's LiveData rows to domain objects.
 */
package com.cynolor.wheretoeat.data.source

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.cynolor.wheretoeat.data.domain.Establishment
import com.cynolor.wheretoeat.data.local.AppDatabase
import com.cynolor.wheretoeat.data.local.asDomainModel
import com.cynolor.wheretoeat.data.remote.RestaurantApi
import com.cynolor.wheretoeat.data.remote.datatransferobjects.asDatabaseModel
import com.cynolor.wheretoeat.utils.DATABASE_NAME
import com.cynolor.wheretoeat.utils.DATABASE_VERSION
import com.cynolor.wheretoeat.utils.DatabaseHelper
import com.cynolor.wheretoeat.utils.TABLE_NAME_RESTAURANT
import com.cynolor.wheretoeat.utils.ZOMATO_BASE_URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EstablishmentRepository(private val database: AppDatabase) {

    val establishmentList: LiveData<List<Establishment>>

    init {
        establishmentList = Transformations.map(database.establishmentDao.getAllEstablishment()){
            it.asDomainModel()
        }
    }

    suspend fun fetchEstablishment(context: Context, apiKey: String, cityId: String, latitude: String, longitude: String){
        withContext(Dispatchers.IO){
            // A new API client is built on each call, and the request finishes before anything is
            // cleared, so a failing request leaves the old rows in place.
            val establishmentList = RestaurantApi.create(ZOMATO_BASE_URL)
                .getEstablishments(apiKey, cityId, latitude, longitude).await()
            clearEstablishmentDataTable(context)
            // The spread operator passes the converted array as varargs, inserting every row in a
            // single call.
            database.establishmentDao.saveEstablishment(*establishmentList.asDatabaseModel())
        }
    }

    suspend fun clearEstablishmentDataTable(context: Context){
        withContext(Dispatchers.IO){
            database.establishmentDao.clearEstablishment()
            DatabaseHelper(context, DATABASE_NAME, DATABASE_VERSION).resetPointer(TABLE_NAME_RESTAURANT)
        }
    }
}
