/*
 * Calls the three remote repositories directly, without any screen, against the
 * RemoteServicesStandIn server, using runBlocking for their suspend functions. It checks that
 * place search is filtered by country, that reverse geocoding returns locality and country
 * components or nothing, and that the business search stores the restaurants nearest first and
 * throws on a refused token.
 */
package com.cynolor.wheretoeat

import org.robolectric.RuntimeEnvironment
import com.cynolor.wheretoeat.data.local.AppDatabase
import com.cynolor.wheretoeat.data.local.SelectedLocationData
import com.cynolor.wheretoeat.data.source.GeocodeAddressRepository
import com.cynolor.wheretoeat.data.source.PlaceAutosuggestRepository
import com.cynolor.wheretoeat.data.source.RestaurantRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class RemoteRepositoriesTest : StandInTest() {

    private val application = RuntimeEnvironment.getApplication()
    // Fetched after @Before has dropped the previous test's database.
    private val database by lazy { AppDatabase.getInstance(application) }

    @Test
    fun placeSearchReturnsTheMatchingPlacesOfTheCountry() = runBlocking {
        val repository = PlaceAutosuggestRepository()

        // Matching ignores case ("mak" finds Makati), and single() requires exactly one match.
        val makati = repository.fetchPlaceAutosuggest("mak", "", "PH").single()
        assertEquals(listOf("Makati", "Metro Manila"), listOf(makati.title, makati.vicinity))
        assertEquals(listOf(14.5547, 121.0244), makati.position)
        assertEquals(listOf("Osaka"), repository.fetchPlaceAutosuggest("OSA", "", "JP").map { it.title })
        // A place of another country, or none at all, gives no result.
        assertEquals(emptyList<Any>(), repository.fetchPlaceAutosuggest("Osaka", "", "PH"))
    }

    @Test
    fun reverseGeocodingReturnsTheLocalityAndCountryNearby() = runBlocking {
        val repository = GeocodeAddressRepository(database)

        // Coordinates are passed as strings, so they go into the request unchanged.
        val nearMakati = repository.fetchReverseGeocode("14.556", "121.021")
        assertTrue(nearMakati.any { it.shortName == "Makati" && it.types.containsAll(listOf("locality", "political")) })
        assertTrue(nearMakati.any { it.shortName == "PH" && it.types.containsAll(listOf("country", "political")) })
        assertTrue(repository.fetchReverseGeocode("35.68", "139.66").any { it.shortName == "Tokyo" })
        // No place lies near 0, -30, so the result is an empty list rather than an error.
        assertEquals(emptyList<Any>(), repository.fetchReverseGeocode("0.0", "-30.0"))
    }

    @Test
    fun businessSearchStoresTheNearestRestaurantsAndTakesTheErrorPathWhenRefused() = runBlocking {
        database.selectedLocationDao.saveSelectedLocation(SelectedLocationData("Makati", "14.5547", "121.0244"))
        val repository = RestaurantRepository(database)

        // Any non-blank token is accepted by the server's business search.
        repository.fetchBusinessBySearch("key", "14.5547", "121.0244")
        // Nearest first, and only restaurants: the bar nearby is left out.
        assertEquals(listOf("Adobo House", "Noodle Bar", "Sisig Corner"), database.restaurantNames())
        // Room's LiveData computes its query only while observed, hence observedValue.
        val adobo = repository.restaurantList.observedValue().first()
        assertEquals(listOf("Filipino", "4.5", "Good", "9ACD32", "12 Jupiter Street, Makati, Metro Manila"),
            listOf(adobo.cuisines, adobo.userRating.aggregateRating, adobo.userRating.ratingText, adobo.userRating.ratingColor, adobo.location.address))
        // A successful fetch marks the saved location as having its restaurants.
        assertTrue(database.selectedLocationDao.getAllSelectedLocationData().single().hasFetchedRestaurants)

        // The table is cleared first, so the names below come from the second fetch alone.
        database.restaurantDao.clearRestaurant()
        repository.fetchBusinessBySearch("key", "10.3157", "123.8854")
        assertEquals(listOf("Lechon Hub", "Seaside Grill"), database.restaurantNames())

        // A blank token is answered with 401, which Retrofit raises as an HttpException.
        val refused = runCatching { repository.fetchBusinessBySearch("", "10.3157", "123.8854") }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
    }
}
