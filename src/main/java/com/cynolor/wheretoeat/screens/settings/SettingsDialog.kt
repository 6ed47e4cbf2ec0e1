/*
 * Shows a two-button settings dialog where the user picks auto suggest mode or manual browsing.
 * The choice is saved through SettingsViewModel as the Mode enum name, then a toast confirms it
 * and the dialog closes.
 */
package com.cynolor.wheretoeat.screens.settings

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.cynolor.wheretoeat.R
import com.cynolor.wheretoeat.data.domain.Mode
import com.cynolor.wheretoeat.utils.CustomDialogHelper

class SettingsDialog(fragment: Fragment) {

    /**
     * lazy means the ViewModel is fetched only on first use. It comes from the fragment's own
     * store, so this dialog and the fragment share one SettingsViewModel.
     */
    private val viewModel: SettingsViewModel by lazy {
        ViewModelProviders.of(fragment).get(SettingsViewModel::class.java)
    }

    fun show(activity: Activity){
        val customDialog = CustomDialogHelper(activity, activity.getString(R.string.txt_title_settings),
            activity.getString(R.string.txt_body_settings), activity.getString(R.string.btn_txt_auto),
            activity.getString(R.string.btn_txt_manual), true)

        customDialog.loadCustomDialog()

        // The positive button maps to AUTO and the negative to MANUAL. The stored string is the
        // enum name, which visibilityOnMode later compares against Mode.MANUAL.name.
        customDialog.buttonPositive.setOnClickListener {
            viewModel.updateSettingMode(Mode.AUTO.name)
            showToastMessage(activity, "You are now in auto suggest mode.")
            customDialog.dismissDialog()
        }

        customDialog.buttonNegative.setOnClickListener {
            viewModel.updateSettingMode(Mode.MANUAL.name)
            showToastMessage(activity, "You can now manually browse restaurants.")
            customDialog.dismissDialog()
        }

    }

    private fun showToastMessage(activity: Activity, message: String){
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
