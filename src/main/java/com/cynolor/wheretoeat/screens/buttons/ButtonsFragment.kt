/*
 * Shows three buttons, each of which opens one of the restaurant's URLs through a view intent.
 * newInstance puts the restaurant into the arguments bundle, and onCreateView reads it back before
 * wiring the clicks, so the fragment has to be created through newInstance.
 */
package com.cynolor.wheretoeat.screens.buttons

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cynolor.wheretoeat.data.domain.Restaurant
import com.cynolor.wheretoeat.databinding.FragmentButtonsBinding

/**
 * The detail screen's buttons: they open the restaurant's page, photos and menu.
 */
class ButtonsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentButtonsBinding.inflate(inflater, container, false)
        // Both !! operators throw if the fragment was created without newInstance's bundle or the
        // restaurant key is absent.
        val restaurant = arguments!!.getParcelable<Restaurant>(ARG_RESTAURANT)!!

        binding.btnWebsite.setOnClickListener { openUrl(restaurant.url) }
        binding.btnPhotos.setOnClickListener { openUrl(restaurant.photosUrl) }
        binding.btnMenu.setOnClickListener { openUrl(restaurant.menuUrl) }
        return binding.root
    }

    private fun openUrl(url: String) {
        // Uri.parse does not validate, so whatever string the restaurant holds goes straight into
        // the intent.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        private const val ARG_RESTAURANT = "restaurant"

        fun newInstance(restaurant: Restaurant): ButtonsFragment {
            return ButtonsFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_RESTAURANT, restaurant) }
            }
        }
    }
}
