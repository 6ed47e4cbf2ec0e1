/*
 * Builds the home screen, which binds a fragment-scoped HomeViewModel to the layout and turns its
 * LiveData into screen updates and navigation. On first run it seeds a default setting and the
 * country table. Place, setting and navigation observers each react to view model state: the first
 * two keep the location prompt, flag and country code current, and the navigation observers move
 * to other screens when a flag turns true. Click handlers check network access and state, then
 * call view model methods rather than navigating directly. A search passes through a rate-prompt
 * counter that is kept in the stored setting.
 */
package com.cynolor.wheretoeat.screens.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.cynolor.wheretoeat.R
import com.cynolor.wheretoeat.data.domain.Mode
import com.cynolor.wheretoeat.data.domain.Setting
import com.cynolor.wheretoeat.databinding.FragmentHomeBinding
import com.cynolor.wheretoeat.screens.settings.SettingsDialog
import com.cynolor.wheretoeat.utils.ConnectivityHelper
import com.cynolor.wheretoeat.utils.CustomDialogHelper
import com.cynolor.wheretoeat.utils.SHOW_RATE_COUNTER_THRESHOLD
import com.cynolor.wheretoeat.utils.WTE_URL

class HomeFragment : Fragment() {
    /**
     * Created on first access, which is inside onCreateView, and scoped to this fragment, so it
     * survives view recreation while the fragment lives.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProviders.of(this).get(HomeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentHomeBinding>(
            inflater, R.layout.fragment_home, container, false
        )

        // Ties the layout's LiveData bindings to the view's lifecycle, so they stop updating when
        // the view is destroyed, not the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Initialize Banner ads
        setUpBannerAdView(binding)

        // An empty settings list means no setting has been stored yet. Seed one with AUTO mode, no
        // country (empty string), a rate counter of 0 and no rating given, and fill the country table.
        viewModel.getSettingList().observe(viewLifecycleOwner, Observer {
            if (it.isEmpty()) {
                viewModel.saveSetting(
                    context!!,
                    Setting(
                        Mode.AUTO.name,
                        "",
                        0,
                        false
                    )
                )
                viewModel.saveCountries(context!!)
            }
        })

        // Both this observer and the setting observer write txtLocation, so the text shown is
        // whichever fired last.
        viewModel.getSelectedPlacesList().observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                // Only the first selected place is shown.
                binding.txtLocation.text = it[0].address
            } else {
                if (viewModel.getLastSetting().currentCountry == "") {
                    binding.txtLocation.text = getString(R.string.txt_select_country)
                } else {
                    binding.txtLocation.text = getString(R.string.txt_select_location)
                }
            }

        })

        // Acts only on true, so false or null does nothing; each done call follows its navigate
        // call so the view model can record that the request was handled.
        viewModel.getNavigateToFindRestaurant().observe(viewLifecycleOwner, Observer {
            if (it == true) {
                this.findNavController().navigate(
                    HomeFragmentDirections
                        .actionHomeFragmentToFindRestaurantFragment()
                )
                viewModel.doneNavigatingToFindRestaurant()
            }
        })

        viewModel.getNavigateToPlaceAutosuggestDialogFragment().observe(viewLifecycleOwner, Observer {
            if (it == true) {
                this.findNavController().navigate(
                    HomeFragmentDirections
                        .actionHomeFragmentToPlaceAutosuggestDialogFragment()
                )
                viewModel.doneNavigatingToPlaceAutosuggest()
            }
        })

        viewModel.getNavigateToCountryDialogFragment().observe(viewLifecycleOwner, Observer {
            if (it == true) {
                this.findNavController().navigate(
                    HomeFragmentDirections
                        .actionHomeFragmentToCountryDialogFragment()
                )
                viewModel.doneNavigatingToCountry()
            }
        })

        // For a stored country code, loads its flag from the country's flag URI into imgFlag,
        // which GlideToVectorYou can render as a vector image, and shows the three-letter code.
        viewModel.getSetting().observe(viewLifecycleOwner, Observer {
            if (it.currentCountry != "") {
                // Only resets the prompt when nothing is selected, leaving an existing address in
                // place.
                if (viewModel.getSelectedLocationList().isEmpty()) {
                    binding.txtLocation.text = getString(R.string.txt_select_location)
                }
                val country = viewModel.getCurrentCountry(
                    it.currentCountry
                )
                GlideToVectorYou
                    .init()
                    .with(context)
                    .load(
                        Uri.parse(
                            country.flag
                        ),
                        binding.imgFlag
                    )

                binding.txtCountryName.text = country.alpha3Code
            } else {
                binding.txtLocation.text = getString(R.string.txt_select_country)
            }
        })

        // Search needs a selected location first, then a network connection, and only then reaches
        // the rate-prompt check.
        binding.imgSearch.setOnClickListener {
            Log.d("onCLickSearch", viewModel.getSelectedLocationList().toString())
            if (viewModel.getSelectedLocationList().isNotEmpty()) {
                if (ConnectivityHelper.isConnectedToNetwork(context!!)) {
                    checkToShowRateDialog(viewModel)
                } else {
                    showToastMessage(getString(R.string.txt_prompt_no_internet))
                }
            } else {
                showToastMessage(getString(R.string.txt_prompt_select_location))
            }

        }

        binding.locationLayout.setOnClickListener {
            if (ConnectivityHelper.isConnectedToNetwork(context!!)) {
                // Read once: an observer left here would navigate again on every later setting change.
                viewModel.getLastSetting().let {
                    if (it.currentCountry == "") {
                        viewModel.navigateToCountry()

                    } else {
                        viewModel.navigateToPlaceAutosuggest()
                    }
                }
            } else {
                showToastMessage(getString(R.string.txt_prompt_no_internet))
            }

        }

        // The dialog gets this fragment and is shown against the hosting activity.
        binding.btnSettings.setOnClickListener {
            val settingsDialog = SettingsDialog(this)
            settingsDialog.show(activity!!)
        }

        binding.countryLayout.setOnClickListener {
            if (ConnectivityHelper.isConnectedToNetwork(context!!)) {
                viewModel.navigateToCountry()
            } else {
                showToastMessage(getString(R.string.txt_prompt_no_internet))
            }
        }

        return binding.root
    }

    private fun showToastMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs on every view creation, so the SDK is initialized and a new ad requested each time the
     * screen is rebuilt.
     */
    private fun setUpBannerAdView(binding: FragmentHomeBinding) {
        MobileAds.initialize(
            activity,
            "ca-app-pub-3940256099942544/6300978111"
        )
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
    }

    /**
     * Decides whether a search goes straight on or is paused for the rate prompt. If a rating was
     * already given, it always navigates. Otherwise the stored counter is compared with
     * SHOW_RATE_COUNTER_THRESHOLD using <=, so a counter equal to the threshold still passes. With
     * a threshold T, a counter of T becomes T+1 and navigates, and the next search with T+1 opens
     * the dialog instead.
     */
    private fun checkToShowRateDialog(viewModel: HomeViewModel) {
        if (viewModel.getLastSetting().hasRateProvided) {
            Log.d("onCLickSearchYes", viewModel.getLastSetting().toString())
            viewModel.navigateToFindRestaurant()
        } else {
            Log.d("onCLickSearchNo", viewModel.getLastSetting().toString())
            val showRateCounter = viewModel.getLastSetting().showRateCounter
            // Show the rate dialog once showRateCounter is more than 3
            if(showRateCounter <= SHOW_RATE_COUNTER_THRESHOLD){
                // The counter is only raised on searches that go through, never while the dialog
                // is being shown.
                viewModel.updateShowRateCounter(showRateCounter + 1)
                viewModel.navigateToFindRestaurant()
            }else{
                showRateDialog(viewModel)
            }
        }
    }

    /**
     * Builds the rating prompt. "Rate now" opens WTE_URL and stores hasRateProvided as true, so
     * checkToShowRateDialog skips the counter from then on. "Later" resets the counter to 0, so
     * the prompt comes back only after the counter climbs past the threshold again. Neither button
     * starts navigation.
     */
    private fun showRateDialog(viewModel: HomeViewModel) {
        val customDialogHelper = CustomDialogHelper(
            context!!,
            getString(R.string.txt_title_rating),
            getString(R.string.txt_body_rating),
            getString(R.string.btn_txt_rate_now),
            getString(R.string.btn_txt_later)
        )
        customDialogHelper.loadCustomDialog()

        customDialogHelper.buttonPositive.setOnClickListener {
            customDialogHelper.dismissDialog()

            // Open the app's store page
            val browserIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    WTE_URL
                )
            )
            // The intent is started through the parent fragment, not this one.
            parentFragment!!.startActivity(browserIntent)
            viewModel.updateHasRateProvided(true)
        }

        customDialogHelper.buttonNegative.setOnClickListener {
            customDialogHelper.dismissDialog()
            viewModel.updateShowRateCounter(0)
        }
    }


}
