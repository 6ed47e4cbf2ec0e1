package com.cynolor.wheretoeat.utils

import android.content.Context
import android.net.ConnectivityManager

object ConnectivityHelper {

    /**
     * True when the device has an active network that is connected.
     */
    fun isConnectedToNetwork(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
