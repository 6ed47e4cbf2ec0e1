package com.cynolor.wheretoeat

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cynolor.wheretoeat.databinding.ActivityMainBinding
import com.cynolor.wheretoeat.screens.interstitialad.InterstitialAdFragment
import com.cynolor.wheretoeat.utils.FRAGMENT_TAG_INTERSTITIAL_AD
import com.cynolor.wheretoeat.utils.FragmentHelper
import com.cynolor.wheretoeat.utils.LocationUpdatesHelper

/**
 * The app's start: hosts the screens of the nav graph and the interstitial ad fragment.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)

        LocationUpdatesHelper.locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // A restored activity gets its fragments back from the saved state.
        if (savedInstanceState == null) {
            FragmentHelper.addNonUiFragment(this, InterstitialAdFragment(), FRAGMENT_TAG_INTERSTITIAL_AD)
        }
    }
}
