package com.cynolor.wheretoeat

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.cynolor.wheretoeat.data.local.AppDatabase
import com.cynolor.wheretoeat.data.remote.RestaurantApi
import com.cynolor.wheretoeat.stubs.RemoteServicesStandIn
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.shadows.ShadowLooper

/**
 * Runs the main looper, and lets the app's IO threads work, until the condition holds (or fails after 10 s).
 */
fun waitFor(what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/**
 * Starts the remote services' stand-in and points the app at it.
 */
abstract class StandInTest {
    lateinit var standIn: RemoteServicesStandIn

    @Before
    fun startStandIn() {
        standIn = RemoteServicesStandIn()
        System.setProperty(RestaurantApi.BASE_URL_SETTING, standIn.url)
    }

    @After
    fun stopStandIn() {
        System.clearProperty(RestaurantApi.BASE_URL_SETTING)
        standIn.close()
    }
}

/**
 * The value a LiveData gives once observed (Room computes its queries only then).
 */
fun <T> LiveData<T>.observedValue(): T {
    val observer = Observer<T> {}
    observeForever(observer)
    waitFor("a value") { value != null }
    removeObserver(observer)
    return value!!
}

/**
 * The stored restaurants' names in the order they were saved.
 */
fun AppDatabase.restaurantNames(): List<String> =
    query("SELECT name FROM restaurant ORDER BY id", null).use { cursor -> List(cursor.count) { cursor.moveToNext(); cursor.getString(0) } }
