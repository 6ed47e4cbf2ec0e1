/*
 * Drives the home screen's country and place choice through MainActivity under Robolectric, with
 * the app's requests going to the RemoteServicesStandIn server that StandInTest starts. The
 * private helpers do one step each: click a home layout and wait for its dialog fragment through
 * shown, grant location and switch the GPS provider on the shadow LocationManager, push a GPS fix,
 * or set a query and advance the main looper. Database writes, lookups and dialogs finish on other
 * threads or later looper turns, so each test polls with waitFor rather than asserting right after
 * a click.
 */
package com.cynolor.wheretoeat

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cynolor.wheretoeat.data.local.AppDatabase
import com.cynolor.wheretoeat.data.local.SelectedLocationData
import com.cynolor.wheretoeat.data.remote.ApiStatus
import com.cynolor.wheretoeat.screens.country.CountryDialogFragment
import com.cynolor.wheretoeat.screens.placeautosuggest.PlaceAutosuggestDialogFragment
import com.cynolor.wheretoeat.screens.placeautosuggest.PlaceAutosuggestViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Choose a country, search a place, use my location.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceSelectionTest : StandInTest() {

    /**
     * Writes PH as the current country of setting row 1, so openPlaceDialog gets the place dialog
     * at once; without a country the location layout opens the country dialog first, as
     * searchingAPlaceSavesTheTappedResult shows.
     */
    private fun startInThePhilippines(): MainActivity =
        startApp().also { AppDatabase.getInstance(it).settingDao.updateSettingCurrentCountry(1, "PH") }

    private fun chooseCountry(activity: MainActivity, name: String) {
        activity.findViewById<View>(R.id.country_layout).performClick()
        // tapRow polls until a row with that text is laid out, so the country list may still be
        // loading when the dialog appears.
        activity.shown<CountryDialogFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view_countries).tapRow(name)
    }

    private fun openPlaceDialog(activity: MainActivity): View {
        activity.findViewById<View>(R.id.location_layout).performClick()
        return activity.shown<PlaceAutosuggestDialogFragment>().requireView()
    }

    /**
     * The permission is granted on the application's shadow; gpsOn = false leaves the permission
     * in place but reports the GPS provider as disabled, which is the case
     * myLocationWithGpsOffOpensTheLocationSettings needs.
     */
    private fun enableLocation(activity: MainActivity, gpsOn: Boolean = true): LocationManager {
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn)
        return locationManager
    }

    /**
     * The shadow LocationManager hands the fix only to listeners that are registered at that
     * moment, which is what lets the leaving test check that updates were removed.
     */
    private fun simulateFix(locationManager: LocationManager, lat: Double, lon: Double) =
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
        })

    private fun type(dialog: View, query: String) {
        dialog.findViewById<SearchView>(R.id.search_place).setQuery(query, false)
        // Advances the main looper's clock by one second, so whatever the dialog posts after a
        // query change comes due before the caller checks the views.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun choosingACountryStoresItAndHomeShowsItsCode() {
        val activity = startApp()
        val database = AppDatabase.getInstance(activity)
        // This saved location must be gone once a country is chosen, as checked below.
        database.selectedLocationDao.saveSelectedLocation(SelectedLocationData("Makati", "14.5", "121.0"))

        chooseCountry(activity, "Philippines")
        // Home shows the alpha-3 code, while the setting stores the alpha-2 code.
        waitFor("PHL on home") { activity.text(R.id.txt_country_Name) == "PHL" }
        assertEquals("PH", database.settingDao.getLastSettingData()!!.currentCountry)
        assertEquals(emptyList<Any>(), database.selectedLocationDao.getAllSelectedLocationData())
        waitFor("the location prompt") { activity.text(R.id.txt_location) == "Select a location" }

        // A second choice must replace both the home code and the stored country.
        chooseCountry(activity, "Japan")
        waitFor("JPN on home") { activity.text(R.id.txt_country_Name) == "JPN" }
        assertEquals("JP", database.settingDao.getLastSettingData()!!.currentCountry)
    }

    @Test
    fun offlineTheCountryLayoutOnlyShowsAToast() {
        val activity = startApp()
        // With no active network the app treats itself as offline.
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

        activity.findViewById<View>(R.id.country_layout).performClick()
        // The toast is shown from the click handler, so one idle of the looper is enough before
        // reading it.
        ShadowLooper.idleMainLooper()
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The country dialog must not have been added to the nav host's child fragments.
        assertTrue(navHost.childFragmentManager.fragments.none { it is CountryDialogFragment })
    }

    @Test
    fun searchingAPlaceSavesTheTappedResult() {
        val activity = startApp()
        val database = AppDatabase.getInstance(activity)
        // Without a country, the location layout asks for one first.
        activity.findViewById<View>(R.id.location_layout).performClick()
        activity.shown<CountryDialogFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view_countries).tapRow("Philippines")
        waitFor("PHL on home") { activity.text(R.id.txt_country_Name) == "PHL" }

        val dialog = openPlaceDialog(activity)
        val places = dialog.findViewById<RecyclerView>(R.id.recycler_view_places)
        // Only 500 ms pass before the query becomes "mak", so the rows checked below must be the
        // results for "mak" alone.
        dialog.findViewById<SearchView>(R.id.search_place).setQuery("ma", false)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        type(dialog, "mak")
        // Both conditions are needed: the list turns visible before its rows are bound.
        waitFor("the results") { places.visibility == View.VISIBLE && places.childCount == 1 }
        // rowTexts collects each row's TextViews in view order, here the title followed by the
        // vicinity.
        assertEquals(listOf(listOf("Makati", "Metro Manila")), places.rows())

        places.tapRow("Makati")
        waitFor("Makati on home") { activity.text(R.id.txt_location) == "Makati" }
        val saved = database.selectedLocationDao.getAllSelectedLocationData().single()
        // The coordinates are stored as strings taken from the result's position, not from the
        // home country.
        assertEquals(listOf("Makati", "14.5547", "121.0244"), listOf(saved.address, saved.latitude, saved.longitude))

        // A second search after a saved choice must replace the home text again.
        val again = openPlaceDialog(activity)
        type(again, "Cebu")
        again.findViewById<RecyclerView>(R.id.recycler_view_places).tapRow("Cebu City")
        waitFor("Cebu City on home") { activity.text(R.id.txt_location) == "Cebu City" }
    }

    @Test
    fun aSearchWithoutResultShowsRetryAndABlankOneOnlyResetsTheStatus() {
        val activity = startInThePhilippines()
        val dialog = openPlaceDialog(activity)
        val noResult = dialog.findViewById<View>(R.id.layout_no_result)
        val myLocation = dialog.findViewById<View>(R.id.my_location_layout)

        // Osaka is not in the Philippines, so the search with country PH returns nothing.
        type(dialog, "Osaka")
        waitFor("no result") { noResult.visibility == View.VISIBLE }
        // The my-location row is hidden while the no-result layout shows.
        assertEquals(View.GONE, myLocation.visibility)

        dialog.findViewById<View>(R.id.txt_retry).performClick()
        // Retry hides the no-result layout at once, before any looper turn, and the repeated
        // search then shows it again.
        assertEquals(View.GONE, noResult.visibility)
        waitFor("no result again") { noResult.visibility == View.VISIBLE }

        // A blank query only resets the views: no-result is hidden and my-location shown, checked
        // right after the looper turn.
        type(dialog, " ")
        assertEquals(View.GONE, noResult.visibility)
        assertEquals(View.VISIBLE, myLocation.visibility)
    }

    @Test
    fun leavingTheDialogStopsItsPendingLookupAndLocationUpdates() {
        val activity = startInThePhilippines()
        val locationManager = enableLocation(activity)

        val typed = openPlaceDialog(activity)
        // The query is set without idling, so its lookup is still pending when the back button
        // closes the dialog; the one-second idle after it would let such a lookup run.
        typed.findViewById<SearchView>(R.id.search_place).setQuery("Mak", false)
        typed.findViewById<View>(R.id.btn_back).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        openPlaceDialog(activity).findViewById<View>(R.id.my_location_layout).performClick()
        // Leaving the dialog after the my-location click means the fix below arrives with no
        // dialog open; home keeping "Select a location" shows it was not used.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        simulateFix(locationManager, 14.556, 121.021)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("Select a location", activity.text(R.id.txt_location))
    }

    @Test
    fun withTheServicesDownTheDialogEndsInAnErrorNotLoading() {
        val activity = startInThePhilippines()
        val locationManager = enableLocation(activity)
        // Stopping the server before the dialog opens makes every request fail.
        standIn.close()
        val dialog = openPlaceDialog(activity)
        // A ViewModelProvider on the same fragment returns the instance the fragment already
        // holds, so its status can be read here.
        val viewModel = ViewModelProvider(activity.shown<PlaceAutosuggestDialogFragment>()).get(PlaceAutosuggestViewModel::class.java)

        type(dialog, "Makati")
        waitFor("the search's error") { viewModel.status.value == ApiStatus.ERROR }
        // The progress circle must be hidden once the error is set.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.location_progress_circular).visibility)

        // The blank query first clears the search's ERROR status, so the next wait only passes
        // once the reverse geocoding of the fix fails.
        type(dialog, " ")
        dialog.findViewById<View>(R.id.my_location_layout).performClick()
        simulateFix(locationManager, 14.556, 121.021)
        waitFor("the reverse geocoding's error") { viewModel.status.value == ApiStatus.ERROR }
    }

    @Test
    fun myLocationWithoutPermissionOffersTheAppSettings() {
        val activity = startInThePhilippines()
        // No permission was granted in this test, so the click must ask for it through the app's
        // own dialog.
        openPlaceDialog(activity).findViewById<View>(R.id.my_location_layout).performClick()

        val enableLocation = ShadowDialog.getLatestDialog()
        assertEquals("Enable location", enableLocation.findViewById<TextView>(R.id.txt_dialog_title).text.toString())
        enableLocation.findViewById<Button>(R.id.btn_positive).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The positive button opens this app's details page, addressed by its package URI.
        assertEquals("package:com.cynolor.wheretoeat", settings.data.toString())
    }

    @Test
    fun myLocationWithGpsOffOpensTheLocationSettings() {
        val activity = startInThePhilippines()
        // The permission is granted here, so only the disabled GPS provider sends the user to the
        // location settings.
        enableLocation(activity, gpsOn = false)

        openPlaceDialog(activity).findViewById<View>(R.id.my_location_layout).performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun myLocationSelectsTheLocalityAndCountryOfTheFix() {
        val activity = startInThePhilippines()
        val database = AppDatabase.getInstance(activity)
        val locationManager = enableLocation(activity)

        // Two fixes in turn: near Makati, which gives Makati and PHL, then near Tokyo, which must
        // also switch the home country to JPN.
        for ((fix, expected) in listOf(Pair(14.556, 121.021) to Pair("Makati", "PHL"), Pair(35.68, 139.66) to Pair("Tokyo", "JPN"))) {
            openPlaceDialog(activity).findViewById<View>(R.id.my_location_layout).performClick()
            assertEquals("Getting your location. Please wait.", ShadowToast.getTextOfLatestToast())
            simulateFix(locationManager, fix.first, fix.second)
            waitFor("${expected.first} on home") {
                activity.text(R.id.txt_location) == expected.first && activity.text(R.id.txt_country_Name) == expected.second
            }
            // single() fails on more than one row, so each new selection must replace the saved
            // location rather than add to it.
            assertEquals(expected.first, database.selectedLocationDao.getAllSelectedLocationData().single().address)
        }
    }
}
