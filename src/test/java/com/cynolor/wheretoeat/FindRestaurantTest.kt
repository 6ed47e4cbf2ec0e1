/*
 * Robolectric tests that drive the app through its screens. They cover automatic and manual
 * restaurant search, the checks that block a search, the settings dialog, the detail screen's
 * buttons and the rate prompt. Most tests first write a location straight into the app database
 * with select, then click the search icon and poll with waitFor until the navigation destination
 * or the views reach the expected state. The server's answers are steered through the base class's
 * standIn, by swapping the base URL system property and by adding to its revokedKeys.
 */
package com.cynolor.wheretoeat

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cynolor.wheretoeat.data.local.AppDatabase
import com.cynolor.wheretoeat.data.local.SelectedLocationData
import com.cynolor.wheretoeat.data.remote.ApiStatus
import com.cynolor.wheretoeat.data.remote.RestaurantApi
import com.cynolor.wheretoeat.screens.buttons.ButtonsFragment
import com.cynolor.wheretoeat.screens.findrestaurant.FindRestaurantFragment
import com.cynolor.wheretoeat.screens.home.HomeFragment
import com.cynolor.wheretoeat.screens.restaurantdetail.RestaurantDetailFragment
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
 * Find a restaurant (auto and manual), settings, restaurant detail, rate prompt.
 */
@RunWith(RobolectricTestRunner::class)
class FindRestaurantTest : StandInTest() {

    /**
     * These are the names expected for the Makati location; a detail screen there must show one of
     * them.
     */
    private val makati = listOf("Adobo House", "Noodle Bar", "Sisig Corner")

    /**
     * Returns the activity with its location already selected, so a search can start at once.
     */
    private fun startAt(place: String, latitude: String, longitude: String): MainActivity =
        startApp().also { select(it, place, latitude, longitude) }

    /**
     * Stores the place as the selected location, in the Philippines, as the place dialog would.
     */
    private fun select(activity: MainActivity, place: String, latitude: String, longitude: String) {
        // This writes to row id 1, the same id the tests later pass to updateSettingMode,
        // updateHasFetchedRestaurants and updateShowRateCounter.
        val database = AppDatabase.getInstance(activity)
        database.settingDao.updateSettingCurrentCountry(1, "PH")
        // The selection is cleared before the save, so a second select call, as in the auto-mode
        // test, does not stack on the earlier place.
        database.selectedLocationDao.clearSelectedLocation()
        database.selectedLocationDao.saveSelectedLocation(SelectedLocationData(place, latitude, longitude))
        // Waits until the home screen shows the place, so the database change has reached the UI
        // before anything is clicked.
        waitFor("$place on home") { activity.text(R.id.txt_location) == place }
    }

    private fun navHost(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * The !! fails the test at once if the nav controller has no destination yet.
     */
    private fun currentDestination(activity: MainActivity): Int = navHost(activity).navController.currentDestination!!.id

    private fun search(activity: MainActivity) = activity.findViewById<View>(R.id.img_search).performClick()

    /**
     * Leaves the find screen by its back button.
     */
    private fun backHome(activity: MainActivity) {
        // Uses the find screen's own back button instead of system back, then waits for home.
        activity.shown<FindRestaurantFragment>().requireView().findViewById<View>(R.id.btn_back).performClick()
        waitFor("home") { currentDestination(activity) == R.id.home_fragment }
    }

    private fun carousel(activity: MainActivity) =
        activity.shown<FindRestaurantFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view_restaurant)

    @Test
    fun autoModeSpinsTheCarouselAndOpensTheSuggestedRestaurant() {
        val activity = startAt("Makati", "14.5547", "121.0244")
        var detailsOpened = 0
        // Counts arrivals at the detail destination, so the test can tell one navigation from
        // several.
        navHost(activity).navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.restaurant_detail_fragment) detailsOpened++
        }
        search(activity)
        val list = carousel(activity)
        // Auto mode fills 12 rows, while manual mode shows 3 for the same place in the test below.
        waitFor("the carousel") { list.adapter!!.itemCount == 12 }

        val detail = activity.shown<RestaurantDetailFragment>().requireView()
        assertTrue(detail.findViewById<TextView>(R.id.txt_name).text.toString() in makati)
        // The list comes more than once (status and table both change), yet one spin opens one detail.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(1, detailsOpened)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("home") { currentDestination(activity) == R.id.home_fragment }

        // A second place, with other restaurants.
        select(activity, "Cebu City", "10.3157", "123.8854")
        search(activity)
        val cebu = activity.shown<RestaurantDetailFragment>().requireView().findViewById<TextView>(R.id.txt_name)
        // This polls the shown name instead of reading it once, so the check passes only once a
        // Cebu name is there.
        waitFor("a Cebu restaurant") { cebu.text.toString() in listOf("Lechon Hub", "Seaside Grill") }
    }

    @Test
    fun searchNeedsALocationAndANetwork() {
        val activity = startApp()
        search(activity)
        // A freshly started app has no selected location, so this refusal comes before any network
        // state is changed.
        assertEquals("Select a location first", ShadowToast.getTextOfLatestToast())

        select(activity, "Makati", "14.5547", "121.0244")
        // A null active NetworkInfo reads as offline to any check of
        // activeNetworkInfo?.isConnected == true, such as ConnectivityHelper's.
        shadowOf(activity.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        search(activity)
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        // Neither refusal navigates; the destination is still home.
        assertEquals(R.id.home_fragment, currentDestination(activity))
    }

    @Test
    fun aPlaceWithoutRestaurantsShowsNoResultAndARefusedSearchAnError() {
        val activity = startAt("Davao City", "7.1907", "125.4553")
        search(activity)
        val find = activity.shown<FindRestaurantFragment>()
        // Davao City gets no restaurants, so the find screen's no-result layout becomes visible.
        waitFor("no result") { find.requireView().findViewById<View>(R.id.layout_no_result).visibility == View.VISIBLE }
        backHome(activity)

        // A base URL whose path the stand-in does not serve: the search is refused with 404.
        System.setProperty(RestaurantApi.BASE_URL_SETTING, standIn.url + "/refused/")
        // Resets the fetched flag on row 1 so this search requests the list again and reaches the
        // refused URL.
        AppDatabase.getInstance(activity).selectedLocationDao.updateHasFetchedRestaurants(1, false)
        search(activity)
        // The view model is taken from the newly shown fragment, since backHome left the earlier
        // one.
        val viewModel = activity.shown<FindRestaurantFragment>().binding.viewModel!!
        waitFor("the error status") { viewModel.status.value == ApiStatus.ERROR }
        backHome(activity)

        // A refused key (403) is retried once; when the retry is refused too, the search ends in an error.
        System.setProperty(RestaurantApi.BASE_URL_SETTING, standIn.url)
        standIn.revokedKeys += "YOUR_API_KEY"
        search(activity)
        val retried = activity.shown<FindRestaurantFragment>().binding.viewModel!!
        waitFor("the error status after the retry") { retried.status.value == ApiStatus.ERROR }
    }

    @Test
    fun manualModeListsTheRestaurantsOnceAndBackReturnsToTheList() {
        val activity = startAt("Makati", "14.5547", "121.0244")
        // Switching row 1 to MANUAL before searching gives a plain list of the three Makati
        // restaurants.
        AppDatabase.getInstance(activity).settingDao.updateSettingMode(1, "MANUAL")
        search(activity)
        val list = carousel(activity)
        // childCount > 0 also waits for layout, because tapping needs a row that exists as a view.
        waitFor("the list") { list.adapter!!.itemCount == 3 && list.childCount > 0 }
        assertEquals(View.GONE, activity.shown<FindRestaurantFragment>().requireView().findViewById<View>(R.id.txt_on_suggest).visibility)

        list.tapRow("Noodle Bar")
        val detail = activity.shown<RestaurantDetailFragment>().requireView()
        waitFor("the detail") { detail.findViewById<TextView>(R.id.txt_name).text.toString() == "Noodle Bar" }
        activity.onBackPressedDispatcher.onBackPressed()
        // Back from the detail returns to the find screen, not home, and its adapter refills to 3
        // rows.
        waitFor("the list again") { currentDestination(activity) == R.id.find_restaurant_fragment }
        waitFor("its rows") { carousel(activity).adapter!!.itemCount == 3 }
    }

    @Test
    fun settingsStoreTheChosenMode() {
        val activity = startApp()
        val database = AppDatabase.getInstance(activity)
        // Each triple is the button, the stored mode and the toast. MANUAL comes first, so the
        // second pass switches back to AUTO and proves the write works both ways.
        for ((button, mode, toast) in listOf(
            Triple(R.id.btn_negative, "MANUAL", "You can now manually browse restaurants."),
            Triple(R.id.btn_positive, "AUTO", "You are now in auto suggest mode."))) {
            activity.findViewById<View>(R.id.btn_settings).performClick()
            // The dialog is read again on each pass, so the second iteration clicks the newly
            // opened one.
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("Settings", dialog.findViewById<TextView>(R.id.txt_dialog_title).text.toString())
            dialog.findViewById<Button>(button).performClick()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            // Polls the stored mode through getLastSettingData instead of trusting the toast
            // alone.
            waitFor("mode $mode") { database.settingDao.getLastSettingData()!!.mode == mode }
        }
    }

    @Test
    fun theDetailShowsTheRestaurantAndItsButtonsOpenItsPages() {
        val activity = startAt("Makati", "14.5547", "121.0244")
        AppDatabase.getInstance(activity).settingDao.updateSettingMode(1, "MANUAL")
        search(activity)
        carousel(activity).tapRow("Adobo House")
        val detail = activity.shown<RestaurantDetailFragment>().requireView()
        waitFor("the detail") { detail.findViewById<TextView>(R.id.txt_name).text.toString() == "Adobo House" }
        // Maps the three ids to their shown text in order, so the expected list runs cuisines,
        // address, rating.
        val texts = listOf(R.id.txt_cuisines, R.id.txt_location, R.id.txt_rating).map { detail.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Filipino", "12 Jupiter Street, Makati, Metro Manila", "Good"), texts)

        // The buttons belong to a ButtonsFragment that can attach after the detail view, hence the
        // wait before clicking.
        waitFor("the buttons") { detail.findViewById<View>(R.id.btn_website) != null }
        for ((button, page) in listOf(R.id.btn_website to "/biz/adobo-house-makati", R.id.btn_photos to "https://www.yelp.com/biz_photos/adobo-house-makati",
            R.id.btn_menu to "https://www.yelp.com/biz_photos/adobo-house-makati?tab=menu")) {
            detail.findViewById<View>(button).performClick()
            // nextStartedActivity removes the intent it returns, so each loop pass reads its own
            // button's intent.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            // endsWith lets the website entry give only a path while photos and menu give whole
            // URLs.
            assertTrue(intent.data.toString().endsWith(page))
        }

        detail.findViewById<View>(R.id.btn_close).performClick()
        waitFor("the list") { currentDestination(activity) == R.id.find_restaurant_fragment }
        // The buttons go with the detail screen.
        assertTrue(navHost(activity).childFragmentManager.fragments.none { it is ButtonsFragment })
    }

    @Test
    fun theFifthSearchWithoutARatingAsksForOne() {
        val activity = startAt("Makati", "14.5547", "121.0244")
        val database = AppDatabase.getInstance(activity)
        // Each of four searches adds one to showRateCounter, checked against the loop index, and
        // no prompt appears yet.
        for (counter in 1..4) {
            search(activity)
            waitFor("search $counter") { currentDestination(activity) == R.id.find_restaurant_fragment }
            assertEquals(counter, database.settingDao.getLastSettingData()!!.showRateCounter)
            backHome(activity)
        }

        // The fifth search shows the rate dialog and stays on home instead of opening the find
        // screen.
        search(activity)
        val later = ShadowDialog.getLatestDialog()
        assertEquals("Rate the app", later.findViewById<TextView>(R.id.txt_dialog_title).text.toString())
        assertEquals(R.id.home_fragment, currentDestination(activity))
        later.findViewById<Button>(R.id.btn_negative).performClick()
        // Declining sets the counter back to 0.
        waitFor("the counter reset") { database.settingDao.getLastSettingData()!!.showRateCounter == 0 }

        // Setting the counter to 4 makes the very next search prompt again without four more
        // searches.
        database.settingDao.updateShowRateCounter(1, 4)
        search(activity)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_positive).performClick()
        // Accepting starts an activity with the app's store listing URI.
        assertEquals("https://play.google.com/store/apps/details?id=com.cynolor.wheretoeat", shadowOf(activity).nextStartedActivity.data.toString())
        waitFor("the rating stored") { database.settingDao.getLastSettingData()!!.hasRateProvided }
        search(activity)
        // Once hasRateProvided is stored, a search reaches the find screen with no prompt.
        waitFor("no more prompts") { currentDestination(activity) == R.id.find_restaurant_fragment }
    }
}
