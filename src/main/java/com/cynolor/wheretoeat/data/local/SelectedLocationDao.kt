/*
 * Room queries over saved locations: LiveData readers re-emit when the table changes, plain
 * readers return a one-off snapshot, and writers insert, delete or flag rows by id.
 */
package com.cynolor.wheretoeat.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SelectedLocationDao{

    @Query("SELECT * FROM selected_location")
    fun getAllSelectedLocation(): LiveData<List<SelectedLocationData>>

    @Query("SELECT * FROM selected_location")
    fun getAllSelectedLocationData(): List<SelectedLocationData>

    @Query("SELECT * FROM selected_location WHERE id = :id")
    fun getSelectedLocation(id: Int): LiveData<SelectedLocationData?>

    @Query("SELECT * FROM selected_location ORDER BY id DESC LIMIT 1")
    fun getLastSelectedLocationData(): SelectedLocationData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSelectedLocation(vararg selectedLocationData: SelectedLocationData)

    /**
     * Matches by primary key, so an entity whose id is null removes nothing.
     */
    @Delete
    fun removeSelectedLocation(selectedLocationData: SelectedLocationData)

    @Query("DELETE FROM selected_location")
    fun clearSelectedLocation()

    /**
     * An id with no matching row changes nothing.
     */
    @Query("UPDATE selected_location SET has_fetched_restaurants = :hasFetchedRestaurants WHERE id = :id")
    fun updateHasFetchedRestaurants(id: Int, hasFetchedRestaurants: Boolean)

}
