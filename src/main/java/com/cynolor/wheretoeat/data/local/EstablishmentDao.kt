/*
 * Room data-access interface for the establishment table; reads return LiveData that updates on
 * table changes, and writes replace or delete rows by primary key.
 */
package com.cynolor.wheretoeat.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EstablishmentDao {

    /**
     * Filters on establishmentId, not the generated primary key id.
     */
    @Query("select * from establishment where establishmentId = :establishmentId")
    fun getEstablishment(establishmentId: Int): LiveData<EstablishmentData>

    @Query("select * from establishment")
    fun getAllEstablishment(): LiveData<List<EstablishmentData>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveEstablishment(vararg establishmentData: EstablishmentData)

    @Delete
    fun removeEstablishment(establishmentData: EstablishmentData)

    @Query("DELETE FROM establishment")
    fun clearEstablishment()

}
