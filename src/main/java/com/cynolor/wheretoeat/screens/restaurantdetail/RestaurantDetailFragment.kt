/*
 * Shows one restaurant's details. The restaurant comes in as a navigation argument and is bound
 * into the layout through a view model. onCreateView reads the argument, builds the view model
 * through the factory, and puts a child buttons fragment for the same restaurant into its
 * container. The close button and the system back press both pop the back stack and then ask the
 * activity's interstitial ad fragment to show its ad.
 */
package com.cynolor.wheretoeat.screens.restaurantdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.cynolor.wheretoeat.R
import com.cynolor.wheretoeat.data.domain.Restaurant
import com.cynolor.wheretoeat.databinding.FragmentRestaurantDetailBinding
import com.cynolor.wheretoeat.screens.buttons.ButtonsFragment
import com.cynolor.wheretoeat.screens.interstitialad.InterstitialAdFragment
import com.cynolor.wheretoeat.utils.FRAGMENT_TAG_INTERSTITIAL_AD

class RestaurantDetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = DataBindingUtil.inflate<FragmentRestaurantDetailBinding>(inflater, R.layout.fragment_restaurant_detail, container, false)

        val application = requireNotNull(this.activity).application
        // The `!!` throws if the fragment has no arguments at all, and fromBundle throws
        // IllegalArgumentException if the restaurant key is missing or holds null.
        val selectedRestaurant = RestaurantDetailFragmentArgs.fromBundle(arguments!!).selectedRestaurant

        val viewModelFactory = RestaurantDetailViewModelFactory(selectedRestaurant, application)

        // The provider keeps the view model across configuration changes, so the factory runs only
        // the first time; on later calls the existing instance is returned and this restaurant is
        // not applied again.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(RestaurantDetailViewModel::class.java)
        // Because this uses replace, recreating the view swaps in a fresh ButtonsFragment in the
        // container instead of adding a second one.
        attachButtons(selectedRestaurant)

        // Without a lifecycle owner the binding would not observe the view model's LiveData, and
        // the layout would not show the restaurant.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.viewModel = viewModel
        binding.btnClose.setOnClickListener {
            findNavController().popBackStack()
            showInterstitialAd()
        }

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
                showInterstitialAd()
            }
        }

        // Registering with this fragment as owner limits the callback to this fragment's
        // lifecycle, so back presses stop reaching it once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        return binding.root
    }

    private fun attachButtons(restaurant: Restaurant) {
        childFragmentManager.beginTransaction().replace(R.id.buttons_fragment_layout,
                ButtonsFragment.newInstance(restaurant))
                .commit()
    }

    /**
     * Requires the activity to hold an InterstitialAdFragment under this tag; if none is found,
     * the cast of null throws.
     */
    fun showInterstitialAd() {
        (activity!!.supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_INTERSTITIAL_AD)
                as InterstitialAdFragment).showInterstitial()
    }
}
