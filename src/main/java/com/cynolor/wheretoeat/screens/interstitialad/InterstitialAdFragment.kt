/*
 * Keeps one interstitial ad ready for the hosting activity. onCreate starts the ads SDK, sets up
 * the ad and requests the first load, and the close listener requests the next one.
 * showInterstitial shows the ad only when it is loaded, and otherwise starts a load.
 */
package com.cynolor.wheretoeat.screens.interstitialad

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

class InterstitialAdFragment : Fragment() {
	
	private var interstitialAd: InterstitialAd? = null
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		MobileAds.initialize(activity,
				"ca-app-pub-0000000000000000~0000000000")
		
		interstitialAd = InterstitialAd(activity)
		interstitialAd!!.adUnitId = "ca-app-pub-0000000000000000/0000000000"
		interstitialAd!!.adListener = object : AdListener() {
			override fun onAdClosed() {
				loadInterstitialAd()
			}
		}
		loadInterstitialAd()
	}
	
	fun showInterstitial() {
		interstitialAd?.run {
			if (!isLoaded) {
				loadInterstitialAd()
			} else {
				setImmersiveMode(true)
				show()
			}
		} ?: run {
			loadInterstitialAd()
		}
	}
	
	fun loadInterstitialAd() {
		interstitialAd!!.let {
			// The check skips a request while one is pending or an ad is waiting, since both show
			// and close call here.
			if (!it.isLoading && !it.isLoaded) {
				val adRequest = AdRequest.Builder().build()
				it.loadAd(adRequest)
			}
		}
	}
	
	
}
