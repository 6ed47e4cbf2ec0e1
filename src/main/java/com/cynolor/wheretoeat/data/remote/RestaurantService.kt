/*
 * Declares the Retrofit endpoints that RestaurantApi.create turns into a working client, with
 * every call returning a Deferred that callers await in a coroutine. The endpoints span several
 * services that authenticate differently: some use a user-key header, one an Authorization header,
 * and the rest key or app id query parameters. Coordinates are always passed as strings, so
 * callers do the number formatting.
 */
package com.cynolor.wheretoeat.data.remote

import com.cynolor.wheretoeat.data.remote.datatransferobjects.EstablishmentListContainerNetwork
import com.cynolor.wheretoeat.data.remote.datatransferobjects.GeocodeAddressContainerNetwork
import com.cynolor.wheretoeat.data.remote.datatransferobjects.PlaceAutosuggestContainerNetwork
import com.cynolor.wheretoeat.data.remote.datatransferobjects.RestaurantGeocodeContainerNetwork
import com.cynolor.wheretoeat.data.remote.datatransferobjects.RestaurantSearchContainerNetwork
import com.cynolor.wheretoeat.data.remote.datatransferobjects.yelp.BusinessContainerNetwork
import com.cynolor.wheretoeat.data.remote.entities.locationiq.AutocompleteResponse
import com.cynolor.wheretoeat.utils.HERE_PATH_PLACE_AUTOSUGGEST
import com.cynolor.wheretoeat.utils.LOCATIONIQ_PATH_AUTOCOMPLETE
import com.cynolor.wheretoeat.utils.MAPS_PATH_REVERSE_GEOCODING
import com.cynolor.wheretoeat.utils.YELP_PATH_GET_BUSINESS
import com.cynolor.wheretoeat.utils.ZOMATO_PATH_GET_ESTABLISHMENTS
import com.cynolor.wheretoeat.utils.ZOMATO_PATH_GET_RESTAURANT_BY_GEOCODE
import com.cynolor.wheretoeat.utils.ZOMATO_PATH_GET_RESTAURANT_BY_SEARCH
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface RestaurantService {
    /**
     * Latitude and longitude go as separate lat and lon query parameters, and the key goes in the
     * user-key header.
     */
    @GET(ZOMATO_PATH_GET_RESTAURANT_BY_GEOCODE)
    fun getRestaurantsByGeocode(@Header("user-key") userKey : String, @Query("lat") latitude : String,
                                @Query("lon") longitude : String): Deferred<RestaurantGeocodeContainerNetwork>
    /**
     * Takes both a city id and coordinates, and EstablishmentListContainerNetwork.asDatabaseModel
     * later flattens the returned list into EstablishmentData rows.
     */
    @GET(ZOMATO_PATH_GET_ESTABLISHMENTS)
    fun getEstablishments(@Header("user-key") userKey : String, @Query("city_id") cityId : String,
                          @Query("lat") latitude: String,
                          @Query("lon") longitude: String): Deferred<EstablishmentListContainerNetwork>
    /**
     * The sort, entity_type and establishment_type values are sent as given, with no checking on
     * this side.
     */
    @GET(ZOMATO_PATH_GET_RESTAURANT_BY_SEARCH)
    fun getRestaurantsBySearch(
        @Header("user-key") userKey: String, @Query("lat") latitude: String,
        @Query("lon") longitude: String, @Query("sort") sort: String, @Query("entity_type") entityType: String, @Query("establishment_type") establishmentType: String
    ): Deferred<RestaurantSearchContainerNetwork>

    /**
     * The Authorization header is sent exactly as passed, so any scheme prefix has to be part of
     * apiKey.
     */
    @GET(YELP_PATH_GET_BUSINESS)
    fun getBusinessesBySearch(@Header("Authorization") apiKey : String, @Query("latitude") latitude : String, @Query("longitude") longitude: String,
    @Query("categories") categories : String, @Query("sort_by") sortBy: String, @Query("limit") limit : Int) :
            Deferred<BusinessContainerNetwork>
    /**
     * Credentials travel as app_id and app_code query parameters, and the search area in the in
     * parameter is one preformatted string.
     */
    @GET(HERE_PATH_PLACE_AUTOSUGGEST)
    fun searchPlaceAutosuggest(@Query("in") bBox : String, @Query("q") query : String,
        @Query("app_id") appId : String, @Query("app_code") appCode : String,
        @Query("result_types") resultTypes : String, @Query("addressFilter") addressFilter : String) : Deferred<PlaceAutosuggestContainerNetwork>
    /**
     * Both coordinates go in the single latlng string, and the result feeds
     * GeocodeAddressContainerNetwork.asDomainModel.
     */
    @GET(MAPS_PATH_REVERSE_GEOCODING)
    fun getReverseGeocoding(@Query("latlng") latLng : String, @Query("key") key: String) : Deferred<GeocodeAddressContainerNetwork>

    /**
     * Unlike the other endpoints, the body is a bare JSON array, decoded straight into a list with
     * no container type.
     */
    @GET(LOCATIONIQ_PATH_AUTOCOMPLETE)
    fun searchAutocomplete(@Query("key") key: String, @Query("q") query : String, @Query("countrycodes")
    countryCodes : String, @Query("tag") tag : String) : Deferred<List<AutocompleteResponse>>
}
