/*
 * Checks what the first start stores and that a restart keeps it. It extends AppTest rather than
 * StandInTest, so no server runs, and only the seeding from the assets and the home text are
 * checked. Between the two starts, forgetDatabase closes the AppDatabase singleton and clears it.
 */
package com.cynolor.wheretoeat

import android.widget.TextView
import com.cynolor.wheretoeat.data.local.AppDatabase
import com.cynolor.wheretoeat.data.domain.Setting
import com.cynolor.wheretoeat.data.local.asDomainModel
import com.cynolor.wheretoeat.screens.interstitialad.InterstitialAdFragment
import com.cynolor.wheretoeat.utils.FRAGMENT_TAG_INTERSTITIAL_AD
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun firstStartShowsHomeSeedsTheSettingAndLoadsTheCountries() {
        val activity = startApp()
        val database = AppDatabase.getInstance(activity)

        // With no country chosen yet, the location line asks for one.
        assertEquals("Select a country", activity.findViewById<TextView>(R.id.txt_location).text.toString())
        assertTrue(activity.findViewById<AdView>(R.id.ad_view) != null)
        assertTrue(activity.supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_INTERSTITIAL_AD) is InterstitialAdFragment)
        // The first start seeds exactly one setting row, in AUTO mode.
        assertEquals(listOf(Setting("AUTO", "", 0, false)), database.settingDao.getAllSettingData().asDomainModel())
        val philippines = database.countryDao.getCountryByAlpha2CodeData("PH")
        assertEquals(listOf("Philippines", "PHL", "Asia", "South-Eastern Asia"),
            listOf(philippines.name, philippines.alpha3Code, philippines.region, philippines.subregion))
    }

    @Test
    fun aRestartKeepsTheSettingAndTheCountries() {
        // The controller is kept so that the first activity can be taken through its whole
        // lifecycle below.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val database = AppDatabase.getInstance(first.get())
        waitFor("first start") { database.isSeeded() }
        // A changed mode proves that the second start reads the stored row instead of seeding a
        // new one.
        database.settingDao.updateSettingMode(1, "MANUAL")
        first.pause().stop().destroy()

        // A new process opens the database anew.
        forgetDatabase()
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val reopened = AppDatabase.getInstance(second)
        waitFor("second start") { second.findViewById<TextView>(R.id.txt_location).text.isNotEmpty() }

        assertEquals(listOf("MANUAL"), reopened.settingDao.getAllSettingData().map { it.mode })
        // Exactly five countries proves that the second start did not add the countries again.
        assertEquals(5, reopened.countryDao.getAllCountryData().size)
    }
}
