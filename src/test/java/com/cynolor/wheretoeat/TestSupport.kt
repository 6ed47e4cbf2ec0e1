package com.cynolor.wheretoeat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cynolor.wheretoeat.data.local.AppDatabase
import com.cynolor.wheretoeat.data.remote.RestaurantApi
import com.cynolor.wheretoeat.stubs.RemoteServicesStandIn
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Runs the main looper, its clock going on with the real one, and lets the app's IO threads work, until the
 * condition holds (or fails after 15 s).
 */
fun waitFor(what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/**
 * Each test starts as a new install: singletons that outlive a test are dropped.
 */
abstract class AppTest {
    @Before
    fun dropDatabase() {
        forgetDatabase()
        // The view models' factory keeps the first test's application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }
}

fun forgetDatabase() {
    val instance = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (instance.get(null) as AppDatabase?)?.close()
    instance.set(null, null)
}

/**
 * Starts the remote services' stand-in and points the app at it.
 */
abstract class StandInTest : AppTest() {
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

/**
 * MainActivity after its first start: the setting row seeded and the countries loaded.
 */
fun startApp(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val database = AppDatabase.getInstance(activity)
    waitFor("first start") { database.isSeeded() }
    return activity
}

/**
 * Whether the first start has stored its setting row and the five countries of the assets.
 */
fun AppDatabase.isSeeded(): Boolean = settingDao.getAllSettingData().isNotEmpty() && countryDao.getAllCountryData().size == 5

/**
 * The fragment of that type the nav graph shows now, once its view exists.
 */
inline fun <reified T : Fragment> MainActivity.shown(): T {
    val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    var fragment: T? = null
    waitFor("${T::class.simpleName}") { fragment = navHost.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.view != null }; fragment != null }
    return fragment!!
}

fun MainActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/**
 * Taps the row of a list that shows the text.
 */
fun RecyclerView.tapRow(text: String) {
    waitFor("a row showing $text") { (0 until childCount).any { rowTexts(getChildAt(it)).contains(text) } }
    (0 until childCount).map { getChildAt(it) }.first { rowTexts(it).contains(text) }.performClick()
}

fun RecyclerView.rows(): List<List<String>> = (0 until childCount).map { rowTexts(getChildAt(it)) }

private fun rowTexts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { rowTexts(view.getChildAt(it)) }
    else -> emptyList()
}
