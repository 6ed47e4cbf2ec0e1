/*
 * Builds and shows one custom dialog from the dialog_custom layout, filling its title, body and
 * two button labels from the constructor values. loadCustomDialog inflates the view, exposes the
 * two buttons through buttonPositive and buttonNegative so callers can attach click handlers, and
 * shows the dialog. dismissDialog closes that same Dialog instance. The buttons are assigned only
 * inside loadCustomDialog, so it must run before they are read.
 */
package com.cynolor.wheretoeat.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.cynolor.wheretoeat.R

class CustomDialogHelper(
        var context: Context,
        var title: String,
        var body: String,
        var txtPositiveBtn: String = "",
        var txtNegativeBtn: String = "",
        var isCancelable: Boolean = false) {

    private val customDialog: Dialog = Dialog(context)
    /**
     * Readable from outside but assigned only in loadCustomDialog, so reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var buttonNegative: Button
        private set
    lateinit var buttonPositive: Button
        private set

    fun loadCustomDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null)
        val txtTitle = view.findViewById<TextView>(R.id.txt_dialog_title)
        val txtBody = view.findViewById<TextView>(R.id.txt_dialog_body)
        val btnPositive = view.findViewById<Button>(R.id.btn_positive)
        val btnNegative = view.findViewById<Button>(R.id.btn_negative)

        txtTitle.text = title
        txtBody.text = body
        btnPositive.text = txtPositiveBtn
        btnNegative.text = txtNegativeBtn
        buttonPositive = btnPositive
        buttonNegative = btnNegative

        // An empty label means the button is not wanted, and GONE removes it from the layout; with
        // both labels empty, only the title and body show.
        if (txtPositiveBtn == "") {
            buttonPositive.visibility = View.GONE
        }

        if (txtNegativeBtn == "") {
            buttonNegative.visibility = View.GONE
        }

        customDialog.setContentView(view)

        customDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window is made not focusable before show and focusable again as the last step, so it
        // takes focus only once it is on screen and sized.
        customDialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        customDialog.show()
        // Called after show, this stretches the dialog to the full width of its parent while its
        // height follows the content.
        customDialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        customDialog.setCancelable(isCancelable)
        customDialog.setCanceledOnTouchOutside(isCancelable)
        customDialog.window!!.setDimAmount(DIALOG_DIM_VALUE) // Window Dim amount
        customDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) //Controlling window
    }

    fun dismissDialog() {
        customDialog.dismiss()
    }

}
