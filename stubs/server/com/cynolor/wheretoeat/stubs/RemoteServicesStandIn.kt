/*
 * Stand-in for the three remote services the app calls through RestaurantService, which can't be reached here:
 * the place autocomplete (v1/autocomplete.php), the reverse geocoding (maps/api/geocode/json) and the business
 * search (v3/businesses/search). A small HTTP server on 127.0.0.1 (a free port) that computes every answer from the
 * request and the places and restaurants of stand-in-data.json; it also serves one plain placeholder image.
 * The tests and the start command run it in-process and point the "api.base.url" setting at it.
 */
package com.cynolor.wheretoeat.stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class RemoteServicesStandIn : AutoCloseable {

    class Place(val name: String, val state: String?, val postcode: String?, val country: String, val type: String,
                val lat: Double, val lon: Double)

    class Category(val alias: String, val title: String)

    class Business(val alias: String, val name: String, val type: String, val categories: List<Category>, val rating: Float,
                   val price: String?, val phone: String, val address: List<String>, val lat: Double, val lon: Double)

    class Data(val countries: Map<String, String>, val places: List<Place>, val businesses: List<Business>)

    private val gson = Gson()
    private val data: Data = javaClass.getResourceAsStream("/stand-in-data.json")!!.reader().use { gson.fromJson(it, Data::class.java) }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /** Access tokens the business search refuses with 403, as a service does with a revoked key. */
    val revokedKeys = mutableSetOf<String>()

    init {
        server.createContext("/v1/autocomplete.php") { handle(it) { query -> autocomplete(query) } }
        server.createContext("/maps/api/geocode/json") { handle(it) { query -> reverseGeocode(query) } }
        server.createContext("/v3/businesses/search") { exchange ->
            val authorization = exchange.requestHeaders.getFirst("Authorization") ?: ""
            val token = authorization.removePrefix("Bearer ")
            if (!authorization.startsWith("Bearer ") || token.isBlank()) {
                send(exchange, 401, """{"error":{"code":"TOKEN_MISSING","description":"You must supply an access token"}}""")
            } else if (token in revokedKeys) {
                send(exchange, 403, """{"error":{"code":"TOKEN_REVOKED","description":"The access token was revoked"}}""")
            } else {
                handle(exchange, keyed = false) { query -> searchBusinesses(query) }
            }
        }
        server.createContext("/images/") { send(it, 200, placeholderImage(), "image/png") }
        server.start()
    }

    override fun close() = server.stop(0)

    /** Answers 400 for a missing parameter and, where a key is asked for, 403 without one; else the computed JSON. */
    private fun handle(exchange: HttpExchange, keyed: Boolean = true, answer: (Map<String, String>) -> Any) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        if (keyed && query["key"].isNullOrBlank()) {
            send(exchange, 403, """{"error":"Invalid key"}""")
            return
        }
        try {
            send(exchange, 200, gson.toJson(answer(query)))
        } catch (e: IllegalArgumentException) {
            send(exchange, 400, gson.toJson(mapOf("error" to e.message)))
        }
    }

    private fun send(exchange: HttpExchange, code: Int, body: String) = send(exchange, code, body.toByteArray(), "application/json")

    private fun send(exchange: HttpExchange, code: Int, body: ByteArray, contentType: String) {
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun Map<String, String>.need(name: String): String =
        this[name]?.takeIf { it.isNotBlank() } ?: throw IllegalArgumentException("missing parameter $name")

    /** Places whose name contains q, in the countries given. */
    private fun autocomplete(query: Map<String, String>): List<Map<String, Any?>> {
        val q = query.need("q")
        val countries = query.need("countrycodes").split(",").map { it.trim().uppercase() }
        return data.places.filter { it.name.contains(q, ignoreCase = true) && it.country.uppercase() in countries }.map {
            val countryName = data.countries[it.country]
            val displayAddress = listOfNotNull(it.state, countryName).joinToString(", ")
            mapOf(
                "place_id" to "${data.places.indexOf(it) + 1}",
                "lat" to it.lat.toString(),
                "lon" to it.lon.toString(),
                "boundingbox" to listOf(it.lat - 0.05, it.lat + 0.05, it.lon - 0.05, it.lon + 0.05).map { c -> c.toString() },
                "type" to it.type,
                "display_name" to "${it.name}, $displayAddress",
                "display_place" to it.name,
                "display_address" to displayAddress,
                "address" to mapOf("name" to it.name, "state" to it.state, "postcode" to it.postcode,
                    "country" to countryName, "country_code" to it.country.lowercase())
            )
        }
    }

    /** The locality and country of the place nearest to latlng, within 30 km; else no result. */
    private fun reverseGeocode(query: Map<String, String>): Map<String, Any> {
        val (lat, lon) = query.need("latlng").split(",").map { it.trim().toDouble() }
        val place = data.places.minByOrNull { distance(lat, lon, it.lat, it.lon) }?.takeIf { distance(lat, lon, it.lat, it.lon) <= 30_000 }
            ?: return mapOf("results" to emptyList<Any>(), "status" to "ZERO_RESULTS")
        val countryName = data.countries[place.country]
        val components = listOfNotNull(
            mapOf("long_name" to place.name, "short_name" to place.name, "types" to listOf("locality", "political")),
            place.state?.let { mapOf("long_name" to it, "short_name" to it, "types" to listOf("administrative_area_level_1", "political")) },
            mapOf("long_name" to countryName, "short_name" to place.country, "types" to listOf("country", "political"))
        )
        val formatted = listOfNotNull(place.name, place.state, countryName).joinToString(", ")
        return mapOf("results" to listOf(mapOf("address_components" to components, "formatted_address" to formatted)), "status" to "OK")
    }

    /** The businesses of the categories asked for, within 40 km, nearest first when sort_by=distance, at most limit. */
    private fun searchBusinesses(query: Map<String, String>): Map<String, Any> {
        val lat = query.need("latitude").toDouble()
        val lon = query.need("longitude").toDouble()
        val categories = query.need("categories").split(",").map { it.trim() }
        val limit = query["limit"]?.toInt() ?: 20
        var found = data.businesses
            .filter { business -> business.type in categories || business.categories.any { it.alias in categories } }
            .map { it to distance(lat, lon, it.lat, it.lon) }
            .filter { it.second <= 40_000 }
        // Without sort_by=distance the businesses keep the order of the data, while Yelp's search
        // ranks them by its best_match default.
        if (query["sort_by"] == "distance") {
            found = found.sortedBy { it.second }
        }
        return mapOf("businesses" to found.take(limit).map { (business, meters) ->
            mapOf(
                "alias" to business.alias,
                "name" to business.name,
                "image_url" to "$url/images/${business.alias}.png",
                "is_closed" to false,
                "url" to "$url/biz/${business.alias}",
                "categories" to business.categories,
                "rating" to business.rating,
                "coordinates" to mapOf("latitude" to business.lat, "longitude" to business.lon),
                "price" to business.price,
                "location" to mapOf("display_address" to business.address),
                "phone" to business.phone,
                "display_phone" to business.phone,
                "distance" to meters
            )
        }, "total" to found.size)
    }

    /** Great-circle distance in meters. */
    private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(a))
    }

    private fun placeholderImage(): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = java.awt.Color(0xC6, 0x28, 0x28)
        graphics.fillRect(0, 0, 64, 64)
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
