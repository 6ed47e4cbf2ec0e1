/*
 * Sets MainActivity up and waits until the home location text and the country table are filled, so
 * the printed texts and the screenshot show a settled screen. NATIVE graphics mode makes drawing
 * the decor view into a Bitmap produce real pixels.
 */
package com.cynolor.wheretoeat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cynolor.wheretoeat.data.local.AppDatabase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command, not a test of the suite: launches MainActivity under Robolectric with the stand-ins
 * running, prints what the home screen shows and saves a screenshot to app/target/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : StandInTest() {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val database = AppDatabase.getInstance(activity)
        // Both conditions are needed: the location text is set before the countries are loaded.
        waitFor("the home screen") { activity.findViewById<TextView>(R.id.txt_location).text.isNotEmpty() && database.countryDao.getAllCountryData().isNotEmpty() }

        println("Stand-ins at ${standIn.url}")
        println("Home screen shows:")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
        println("Setting: ${database.settingDao.getAllSettingData()}")
        println("Countries: ${database.countryDao.getAllCountryData().map { it.name }}")

        val root = activity.window.decorView
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out, which setup() does.
        val screenshot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screenshot))
        // The path is relative to the working directory, and the target folder must already exist,
        // since opening the stream does not create it.
        File("target/home.png").outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${File("target/home.png").absolutePath}")
    }

    /**
     * A view that is not VISIBLE hides its whole subtree, blank texts are dropped, and non-text
     * leaves add nothing.
     */
    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
