package com.cynolor.wheretoeat.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Device location through Android's LocationManager, delivered to Play services' LocationCallback.
 * MainActivity hands it the LocationManager.
 */
object LocationUpdatesHelper {

    lateinit var locationManager: LocationManager

    private val listeners = HashMap<LocationCallback, LocationListener>()

    fun isGpsEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Needs the location permission: callers check it first.
     */
    @SuppressLint("MissingPermission")
    fun initializeLocationUpdates(activity: Activity, callback: LocationCallback) {
        val listener = LocationListener { location -> callback.onLocationResult(LocationResult.create(listOf(location))) }
        listeners[callback] = listener
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener, Looper.getMainLooper())
    }

    fun stopLocationUpdates(activity: Activity, callback: LocationCallback) {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
    }

    /**
     * Opens the system's location settings so the user can turn GPS on.
     */
    fun showLocationSettingsRequest(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
