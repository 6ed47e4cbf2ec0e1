/*
 * A dialog without a title lists countries from its view model. Choosing one stores that country's
 * alpha2Code as the current setting and pops the dialog off the navigation stack; the back button
 * pops it too. The view model is created lazily and scoped to this fragment. It is attached to the
 * layout's binding with the fragment as lifecycle owner.
 */
package com.cynolor.wheretoeat.screens.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.cynolor.wheretoeat.OnClickListener
import com.cynolor.wheretoeat.R
import com.cynolor.wheretoeat.databinding.DialogSearchCountryBinding

/**
 * Lists the countries; a tap makes the country current and closes the dialog.
 */
class CountryDialogFragment : DialogFragment() {

    private val viewModel: CountryViewModel by lazy {
        ViewModelProviders.of(this).get(CountryViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects a dialog created after it runs, hence onCreate instead of
        // onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogSearchCountryBinding>(
            inflater, R.layout.dialog_search_country, container, false
        )
        // Without a lifecycle owner, LiveData bound in the layout would not be observed.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The setting is stored before the pop. context!! throws if the fragment has no context at
        // that moment.
        binding.recyclerViewCountries.adapter = CountryAdapter(OnClickListener { country ->
            viewModel.updateSettingCurrentCountry(country.alpha2Code, context!!)
            findNavController().popBackStack()
        })

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }
}
