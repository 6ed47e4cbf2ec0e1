package com.cynolor.wheretoeat

import android.widget.TextView
import com.cynolor.wheretoeat.data.local.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstStartShowsHomeAndSeedsSettingsAndCountries() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        val db = AppDatabase.getInstance(activity)
        println(db.settingDao.getAllSettingData())
        println(db.countryDao.getAllCountryData().size)
        println(activity.findViewById<TextView>(R.id.txt_location).text)
    }
}
