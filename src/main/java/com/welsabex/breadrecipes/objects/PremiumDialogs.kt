/*
 * Shows a cancelable dialog with a caller-supplied title and body taken from an inflated layout
 * binding. Its premium button opens PurchaseActivity and then closes the dialog.
 */
package com.welsabex.breadrecipes.objects

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.welsabex.breadrecipes.activities.PurchaseActivity
import com.welsabex.breadrecipes.databinding.DialogboxFoundPremiumFeatureBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object PremiumDialogs {
    fun premiumDialogBox(context: Context, title: String, body: String) {
        val dialogBinding: DialogboxFoundPremiumFeatureBinding =
            DialogboxFoundPremiumFeatureBinding.inflate(LayoutInflater.from(context))

        // The binding's root becomes the dialog's view, so the text set on the binding below
        // appears in this same dialog.
        val dialog: AlertDialog = MaterialAlertDialogBuilder(context)
            .setCancelable(true)
            .setView(dialogBinding.root)
            .create()

        // The window is read through a safe call, so no dim is applied if it is null; 0.5f darkens
        // the content behind the dialog by half.
        dialog.window?.setDimAmount(0.5f)

        // Set title and body for the dialog
        dialogBinding.textbox1.text = title
        dialogBinding.textbox2.text = body

        // The listener captures this dialog instance, so the dialog that was clicked is dismissed
        // after the purchase screen is started.
        dialogBinding.premiumButton.setOnClickListener {
            // Open the premium purchase page
            val intent = Intent(context, PurchaseActivity::class.java)
            context.startActivity(intent)
            dialog.dismiss() // Dismiss the dialog when the premium button is clicked
        }

        dialog.show()
    }
}
