package com.cynolor.wheretoeat.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.cynolor.wheretoeat.utils.DATABASE_NAME
import com.cynolor.wheretoeat.utils.DATABASE_VERSION

/**
 * Raising version without a Migration makes the fallback below drop every table, including country
 * asset flags and file paths. exportSchema = false means no schema file is written.
 */
@Database(
    entities = [EstablishmentData::class, CountryData::class, RestaurantData::class, SettingData::class, SelectedLocationData::class],
    version = DATABASE_VERSION,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Connects the database to the DAO.
     */
    abstract val establishmentDao: EstablishmentDao
    abstract val countryDao: CountryDao
    abstract val restaurantDao: RestaurantDao
    abstract val settingDao: SettingDao
    abstract val selectedLocationDao: SelectedLocationDao

    companion object {

        /**
         * The reference to the database. This will help in making the database a singleton.
         */
        private lateinit var INSTANCE: AppDatabase

        /**
         * Helper function to get the database.
         *
         * If a database has already been retrieved, the previous database will be returned.
         * Otherwise, create a new database.
         *
         * This function is threadsafe, and callers should cache the result for multiple database
         * calls to avoid overhead.
         *
         * This is an example of a simple Singleton pattern that takes another dependency as a
         * parameter.
         *
         * @param context The application context singleton, used to get access to the filesystem.
         */
        fun getInstance(context: Context): AppDatabase {
            // The class-level lock stops two threads from both seeing INSTANCE unset and building
            // two databases on the same file.
            synchronized(AppDatabase::class.java) {
                // Reading a lateinit property before it is set throws, so this check must come
                // first.
                if (!::INSTANCE.isInitialized) {
                    // The application context keeps this process-wide singleton from holding on to
                    // an Activity. allowMainThreadQueries lets the synchronous DAO methods run on
                    // the main thread without Room rejecting them.
                    INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java, DATABASE_NAME
                    )
                        // When we change the schema of the database, the data will be distracted.
                        // May cause an issue, it could lead to data loss. For simplicity, it's ok.
                        // If you doesn't enable this, the application will crash and you need to
                        // reinstall the app to work again.
                        .fallbackToDestructiveMigration()
                        // TRUNCATE is the old way for journaling, WRITE_AHEAD_LOGGING is the new way.
                        // WRITE_AHEAD_LOGGING can give better performance.
                        .allowMainThreadQueries()
                        .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                        .build()
                }
            }
            return INSTANCE
        }

    }


}
