/*
 * Checks two pure rules without a server or database: the text and colour given to each rating,
 * and the repeating carousel of FindRestaurantAdapter. In the carousel, itemCount is the list size
 * times a multiplier, and getItem wraps the position modulo the list size.
 */
package com.cynolor.wheretoeat

import com.cynolor.wheretoeat.data.domain.Location
import com.cynolor.wheretoeat.data.domain.Restaurant
import com.cynolor.wheretoeat.data.domain.UserRating
import com.cynolor.wheretoeat.data.remote.datatransferobjects.yelp.getRatingColor
import com.cynolor.wheretoeat.data.remote.datatransferobjects.yelp.getRatingText
import com.cynolor.wheretoeat.screens.findrestaurant.FindRestaurantAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun ratingsMapToATextAndAColour() {
        // 4.2 is not one of the listed steps and gets "-" with the same grey as "Not rated".
        val expected = mapOf(
            0f to ("Not rated" to "CBCBCB"), 1.5f to ("Poor" to "C92332"), 2f to ("Fair" to "FFBA00"),
            3.5f to ("Average" to "CDD614"), 4f to ("Good" to "9ACD32"), 5f to ("Excellent" to "3F7E00"), 4.2f to ("-" to "CBCBCB")
        )
        assertEquals(expected, expected.keys.associateWith { getRatingText(it) to getRatingColor(it) })
    }

    @Test
    fun theCarouselRepeatsTheListAndWrapsItsPositions() {
        val adapter = FindRestaurantAdapter(OnClickListener {})
        adapter.restaurants = listOf("A", "B", "C").map {
            Restaurant(it, "", Location("", "0", "0"), "", "", UserRating("", "", ""), "", "", "")
        }
        // Three restaurants give 12 items, a multiplier of 4.
        assertEquals(12, adapter.itemCount)
        // Positions wrap modulo 3: 4 gives B, 8 gives C and 7 gives B.
        assertEquals(listOf("A", "B", "C", "B"), listOf(0, 4, 8, 7).map { adapter.getItem(it).name })
        adapter.updateMultiplier(1)
        assertEquals(3, adapter.itemCount)
    }
}
