/*
 * A search dialog that turns typed text or the device's position into a place choice, then closes
 * itself. Text changes restart a one-second timer, and only when it runs out does the query go to
 * the view model, after a network check; submitting sends it at once. The view model's LiveData
 * drives closing: a non-empty geocode address pops the dialog, while an empty one starts another
 * location lookup. Location lookups need fine-location permission and GPS, and the active callback
 * is kept in a field so onDestroyView can stop it along with any pending timer.
 */
package com.cynolor.wheretoeat.screens.placeautosuggest

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.cynolor.wheretoeat.OnClickListener
import com.cynolor.wheretoeat.R
import com.cynolor.wheretoeat.data.remote.ApiStatus
import com.cynolor.wheretoeat.databinding.DialogSearchPlaceBinding
import com.cynolor.wheretoeat.utils.ConnectivityHelper
import com.cynolor.wheretoeat.utils.CustomDialogHelper
import com.cynolor.wheretoeat.utils.LocationUpdatesHelper

class PlaceAutosuggestDialogFragment : DialogFragment() {

    /**
     * The pending debounce timer, replaced on every text change so only the latest query can fire;
     * it is null after a blank query.
     */
    private var customTimer: CustomTimer? = null

    /**
     * The running location request's callback, stopped when the view goes.
     */
    private var locationCallback: LocationCallback? = null

    /**
     * Created on first use and scoped to this fragment through ViewModelProviders, so the binding,
     * the adapter's click handler and every observer share one instance.
     */
    private val viewModel: PlaceAutosuggestViewModel by lazy {
        ViewModelProviders.of(this).get(PlaceAutosuggestViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog's title bar and applies the app's dialog theme; this runs in onCreate
        // so it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding =
                DataBindingUtil.inflate<DialogSearchPlaceBinding>(
                        inflater,
                        R.layout.dialog_search_place,
                        container,
                        false
                )

        // Set the lifecycleOwner so DataBinding can observe LiveData
        binding.lifecycleOwner = this

        binding.viewModel = viewModel

        // Observes geoCodeAdress to verify if it's empty or not
        viewModel.geocodeAddress.observe(viewLifecycleOwner, Observer { item ->
            item?.let {
                // A null value is ignored by the let; an empty address starts another location
                // lookup instead of closing.
                if (item.isEmpty()) {
                    // fetch the current location if address is empty
                    getCurrentLocation()
                } else {
                    // Any non-empty address closes the dialog.
                    findNavController().popBackStack()
                }
            }
        })

        // Observes any errors returned by the API and displays it in a toast notification
        viewModel.exception.observe(viewLifecycleOwner, Observer { exception ->
            showToastMessage(exception)
        })

        // Status is only logged here; this fragment reacts to it in no other way.
        viewModel.status.observe(viewLifecycleOwner, Observer { status ->
            Log.d("ApiStatus", status.toString())
        })

        /**
         * Displays autosuggested places
         */
        binding.recyclerViewPlaces.adapter = PlaceAutosuggestAdapter(OnClickListener { place ->
            // save selected place
            viewModel.saveSelectedPlace(context!!, place)
            // The place is saved before popping, while the fragment still has a context for
            // context!! to return.
            findNavController().popBackStack()
        })

        // Expand the SearchView
        binding.searchPlace.isIconified = false
        binding.searchPlace.queryHint = "Search places"
        binding.searchPlace.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting skips the timer and queries at once; a blank query only resets the
                // status to PENDING. Returning false leaves SearchView its default submit
                // handling.
                if (query!!.isNotBlank()) {
                    getPlaceAutosuggestByQuery(query)
                } else {
                    viewModel.updateStatus(ApiStatus.PENDING)
                }
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Each keystroke cancels the previous timer, so typing "p", "pi", "piz" 300 ms
                // apart sends only "piz", one second after the last key.
                customTimer?.cancel()
                customTimer = null

                if (query!!.isNotBlank()) {
                    // The 500 ms tick interval has no effect because onTick is empty; the lambda
                    // captures this keystroke's query.
                    customTimer = CustomTimer(1000, 500) {
                        getPlaceAutosuggestByQuery(query)
                    }
                    customTimer!!.start()
                } else {
                    viewModel.updateStatus(ApiStatus.PENDING)
                }
                return false
            }

        })

        binding.searchPlace.setOnCloseListener {
            findNavController().popBackStack()
            false
        }

        // Pressing on btnBack will pop you from dialog to your previous screen
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.txtRetry.setOnClickListener {
            binding.layoutNoResult.visibility = View.GONE
            // Retry uses whatever text is currently in the SearchView, not a stored earlier query.
            val query = binding.searchPlace.query
            if (query.isNotBlank()) {
                getPlaceAutosuggestByQuery(query.toString())
            } else {
                viewModel.updateStatus(ApiStatus.PENDING)
            }
        }

        // Looks up the address of the user's current location
        binding.myLocationLayout.setOnClickListener {
            getCurrentLocation()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A lookup or location result after the dialog is gone has no context to work with.
        customTimer?.cancel()
        // Ends the location request registered in getCurrentLocation, if one was started.
        locationCallback?.let { LocationUpdatesHelper.stopLocationUpdates(activity!!, it) }
    }

    private fun getCurrentLocation() {
        // Missing permission is not requested at runtime here; confirming the dialog opens the
        // app's settings page instead.
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showEnablePermissionDialog {
                showAppDetailsSettings()
            }
        } else {
            // With GPS off, the helper's settings request is shown and no lookup starts, so the
            // user must ask again afterwards.
            if (LocationUpdatesHelper.isGpsEnabled()) {
                showToastMessage("Getting your location. Please wait.")
                val callback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult?) {
                        super.onLocationResult(locationResult)
                        // A result with no last location is ignored and updates keep running; the
                        // first usable one starts reverse geocoding and then unregisters this
                        // callback.
                        locationResult!!.lastLocation?.let { location ->
                            getGeocodeAddress(location.latitude, location.longitude)
                            LocationUpdatesHelper.stopLocationUpdates(activity!!, this)
                        }
                    }
                }
                // Kept so onDestroyView can stop this callback if the dialog goes before a
                // location arrives.
                locationCallback = callback
                LocationUpdatesHelper.initializeLocationUpdates(activity!!, callback)
            } else {
                LocationUpdatesHelper.showLocationSettingsRequest(activity!!)
            }
        }
    }

    fun getPlaceAutosuggestByQuery(query: String) {
        // Connectivity is recorded in the view model on every attempt, then either suggestions are
        // fetched or the no-internet toast is shown.
        if (ConnectivityHelper.isConnectedToNetwork(context!!)) {
            viewModel.updateHasInternet(true)
            viewModel.getPlaceAutosuggest(query)
        } else {
            viewModel.updateHasInternet(false)
            val message = getString(R.string.txt_prompt_no_internet)
            showToastMessage(message)
        }
    }

    private fun getGeocodeAddress(lat: Double, lon: Double) {
        if (ConnectivityHelper.isConnectedToNetwork(context!!)) {
            // Coordinates go to the view model as strings, e.g. a latitude of 14.5995 becomes
            // "14.5995" through Double.toString.
            viewModel.getReverseGeocode(context!!, lat.toString(), lon.toString())
        } else {
            val message = getString(R.string.txt_prompt_no_internet)
            showToastMessage(message)
        }
    }

    private fun showToastMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Both buttons dismiss the custom dialog and pop this fragment; only the positive one then
     * runs onConfirm, so settings open after the search dialog is gone.
     */
    private fun showEnablePermissionDialog(onConfirm: () -> Unit) {
        val context = context!!
        val title = getString(R.string.txt_title_enable_location)
        val message = getString(R.string.txt_body_app_settings)
        val btnPositive = getString(R.string.btn_txt_ok)
        val btnNegative = getString(R.string.btn_txt_cancel)

        val customDialog =
                CustomDialogHelper(
                        context,
                        title,
                        message,
                        btnPositive,
                        btnNegative
                )
        customDialog.loadCustomDialog()

        customDialog.buttonPositive.setOnClickListener {
            customDialog.dismissDialog()
            findNavController().popBackStack()
            onConfirm()
        }

        customDialog.buttonNegative.setOnClickListener {
            customDialog.dismissDialog()
            findNavController().popBackStack()
        }
    }

    private fun showAppDetailsSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" URI with this app's package name points the settings screen at this app's
        // own details page.
        val uri = Uri.fromParts("package", activity!!.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * A countdown used only as a one-shot delay: onFinish runs the callback on the thread that
     * created the timer, and cancelling before then means it never runs.
     */
    class CustomTimer(
            millisInFuture: Long,
            countDownInterval: Long,
            var onFinishCallback: () -> Unit
    ) :
            CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            onFinishCallback()
        }

        /**
         * Ticks are ignored; only the end of the countdown matters.
         */
        override fun onTick(millisUntilFinished: Long) {}
    }

}
