/*
 * Room data-access interface for the restaurant table: LiveData reads ordered by name, REPLACE
 * inserts, single-row delete by primary key, and a full clear.
 */
package com.cynolor.wheretoeat.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RestaurantDao {

    @Query("select * from restaurant where id = :id")
    fun getRestaurant(id: Int): LiveData<RestaurantData>

    @Query("select * from restaurant order by name ASC")
    fun getAllRestaurant(): LiveData<List<RestaurantData>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRestaurant(vararg restaurantData: RestaurantData)

    @Delete
    fun removeRestaurant(restaurantData: RestaurantData)

    /**
     * Removes all rows at once; observers of getAllRestaurant then receive an empty list.
     */
    @Query("DELETE FROM restaurant")
    fun clearRestaurant()

}
