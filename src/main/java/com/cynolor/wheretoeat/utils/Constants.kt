/*
 * Holds app-wide compile-time constants: request codes, dialog and counter values, database and
 * table names, bundled JSON paths, fragment tags, and base URLs, paths, keys and query values for
 * the remote place and restaurant services.
 */
package com.cynolor.wheretoeat.utils

/**
 * The two request codes differ, so code that matches on them can tell a permission reply from a
 * play-services reply.
 */
const val MY_PERMISSION_REQUEST_ACCESS_FINE_LOCATION = 1
const val PLAY_SERVICES_RESOLUTION_REQUEST = 1000
const val WTE_URL = "https://play.google.com/store/apps/details?id=com.cynolor.wheretoeat"
const val DIALOG_DIM_VALUE = 0.75f
const val SHOW_RATE_COUNTER_THRESHOLD = 3
const val RECYCLER_VIEW_ITEM_MULTIPLIER = 4

/**
 * Table names are plain strings, so every entity or query naming a table must use these same
 * constants to stay in step.
 */
const val DATABASE_NAME = "wheretoeat_db"
const val DATABASE_VERSION = 3
const val TABLE_NAME_RESTAURANT = "restaurant"
const val TABLE_NAME_ESTABLISHMENT = "establishment"
const val TABLE_NAME_SELECTED_LOCATION = "selected_location"
const val TABLE_NAME_COUNTRY = "country"
const val TABLE_NAME_SETTING = "setting"

/**
 * These are relative paths with no leading slash.
 */
const val JSON_DATA_COUNTRY_DETAILS = "json/country_details.json"
const val JSON_DATA_COUNTRY_BBOX = "json/country_bboxes.json"

const val FRAGMENT_TAG_SEARCH_PLACE_DIALOG = "fragmentsearchplacedialog"
const val FRAGMENT_TAG_SEARCH_COUNTRY_DIALOG = "fragmentsearchcountrydialog"
const val FRAGMENT_TAG_INTERSTITIAL_AD = "interstistialad"

const val APP_ID = "YOUR_ADMOB_APP_ID"
const val INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID"

/**
 * Base URLs have no trailing slash and the paths have no leading slash, so whatever joins them
 * must insert the separator.
 */
const val ZOMATO_BASE_URL  = "https://developers.zomato.com"
const val ZOMATO_PATH_GET_RESTAURANT_BY_GEOCODE = "api/v2.1/geocode"
const val ZOMATO_PATH_GET_RESTAURANT_BY_SEARCH = "api/v2.1/search"
const val ZOMATO_PATH_GET_ESTABLISHMENTS = "api/v2.1/establishments"
const val ZOMATO_API_KEY = "YOUR_ZOMATO_API_KEY"
const val ZOMATO_API_KEY_2 = "YOUR_ZOMATO_API_KEY_2"
const val ZOMATO_API_KEY_BACKUP_INVALID = "YOUR_ZOMATO_API_KEY_BACKUP"

const val GEO_API_KEY = "YOUR_GOOGLE_GEO_API_KEY"
const val MAPS_BASE_URL = "https://maps.googleapis.com"
const val MAPS_PATH_REVERSE_GEOCODING = "maps/api/geocode/json"

const val LOCATIONIQ_BASE_URL = "https://api.locationiq.com"
const val LOCATIONIQ_PATH_AUTOCOMPLETE = "v1/autocomplete.php"
const val LOCATIONIQ_API_KEY = "YOUR_LOCATIONIQ_API_KEY"
const val LOCATIONIQ_TAG = "place:*"
/**
 * This uses the lowercase two-letter country code, while HERE_MAP_COUNTRY_CODE_PH uses the
 * uppercase three-letter form. Each service gets the form defined for it.
 */
const val LOCATIONIQ_COUNTRY_CODE_PH = "ph"

const val YELP_BASE_URL = "https://api.yelp.com"
const val YELP_PATH_GET_BUSINESS = "v3/businesses/search"
const val YELP_API_KEY = "YOUR_YELP_API_KEY"
const val YELP_CLIENT_ID = "YOUR_YELP_CLIENT_ID"

const val HERE_BASE_URL = "https://places.cit.api.here.com"
const val HERE_PATH_PLACE_AUTOSUGGEST = "places/v1/autosuggest"
const val HERE_MAP_APP_ID = "YOUR_HERE_APP_ID"
const val HERE_MAP_APP_CODE = "YOUR_HERE_APP_CODE"
const val HERE_MAP_COUNTRY_CODE_PH = "PHL"
const val HERE_MAP_RESULT_TYPES = "address"
/**
 * The box is held as one comma-separated string of four numbers rather than as separate values.
 */
const val HERE_MAP_BOUNDING_BOX_PH = "117.17427453,5.58100332277,126.537423944,18.5052273625"
