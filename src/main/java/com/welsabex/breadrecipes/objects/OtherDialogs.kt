/*
 * Shows a report dialog for a recipe with four radio choices. Every choice shows a toast and
 * closes the dialog. Two of the choices first append the recipe id, or the recipe id and its
 * author, to blocked lists in InitialValues' SharedPreferences, then restart MainActivity. Those
 * shared prefs must be set up before the dialog is used.
 */
package com.welsabex.breadrecipes.objects

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.activities.MainActivity
import com.welsabex.breadrecipes.databinding.DialogboxReportRecipeBinding
import com.welsabex.breadrecipes.objects.InitialValues.prefs
import com.welsabex.breadrecipes.objects.InitialValues.prefsEditor
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.widget.Toast

object OtherDialogs {
    fun reportDialogBox(context: Context, recipeId: String, author: String) {
        val dialogView = DialogboxReportRecipeBinding.inflate(LayoutInflater.from(context))
        val builder = MaterialAlertDialogBuilder(context)
            .setCancelable(true)
            .setView(dialogView.root)
        val reportConfirm = builder.create()
        reportConfirm.window?.setDimAmount(.5f)
        dialogView.radio1.setOnClickListener {
            reportDialogBoxSub(context, reportConfirm)
        }
        dialogView.radio2.setOnClickListener {
            // Ids are stored comma-wrapped: the default "," plus "abc" gives ",abc,". Ids are not
            // checked for duplicates, so reporting the same recipe again appends it a second time.
            val newBlockedRecipes = prefs.getString("blockedListRecipe", ",") + recipeId + ","
            prefsEditor.putString("blockedListRecipe", newBlockedRecipes)
            // commit writes synchronously, so the new list is stored before the restart below.
            prefsEditor.commit()
            reportDialogBoxSub(context, reportConfirm, true)
        }
        dialogView.radio3.setOnClickListener {
            reportDialogBoxSub(context, reportConfirm)
        }
        dialogView.radio4.setOnClickListener {
            val newBlockedRecipes = prefs.getString("blockedListRecipe", ",") + recipeId + ","
            // Authors use "|" as the delimiter, so the first block stores "|abc|".
            val newBlockedAuthors = prefs.getString("blockedListAuthor", "|") + author + "|"
            prefsEditor.putString("blockedListRecipe", newBlockedRecipes)
            prefsEditor.putString("blockedListAuthor", newBlockedAuthors)
            prefsEditor.commit()
            reportDialogBoxSub(context, reportConfirm, true)
        }
        reportConfirm.show()
    }

    /**
     * With restart left false, the method only shows the toast and dismisses the dialog.
     */
    fun reportDialogBoxSub(context: Context, theDialog: AlertDialog, restart: Boolean = false) {
        val toast = Toast.makeText(context, context.getString(R.string.details_reported), Toast.LENGTH_SHORT)
        toast.show()
        theDialog.dismiss()
        // If the author or recipe has been blocked, restart
        if (restart) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
            // The new MainActivity is started first; the old task is finished only when the
            // context is an Activity.
            if (context is Activity) context.finishAffinity()
        }
    }

}
