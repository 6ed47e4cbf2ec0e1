/*
 * Adds fragments to the activity under a tag: plain fragments go into layout_container and dialog
 * fragments into container. commit only schedules the transaction, so the fragment is attached
 * later, and findFragmentByTag can then locate it by that tag.
 */
package com.cynolor.wheretoeat.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cynolor.wheretoeat.R

class FragmentHelper {

    companion object {

        fun addNonUiFragment(activity: FragmentActivity, fragment: Fragment, tag: String) {
            activity.supportFragmentManager.beginTransaction()
                    .add(R.id.layout_container, fragment, tag)
                    .commit()
        }

        fun addDialogFragment(activity: FragmentActivity, dialogFragment: DialogFragment, tag: String) {
            activity.supportFragmentManager.beginTransaction()
                    .add(R.id.container, dialogFragment, tag)
                    .commit()
        }
    }
}
