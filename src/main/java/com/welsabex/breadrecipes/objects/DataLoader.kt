/*
 * Fetches text from a URL on the IO dispatcher inside the calling activity's lifecycle scope, then
 * handles the result back on the main thread. Each function turns a malformed URL or a failed read
 * into a null result and does nothing at all when the context is not an AppCompatActivity. The two
 * load functions pass the body to a callback. If the body is rejected, they show a retry dialog
 * only when the offline store has nothing for that URL. The add function reports success through a
 * Boolean callback and then moves to the recipe list.
 */
package com.welsabex.breadrecipes.objects

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.activities.MyRecipesActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object DataLoader {
    fun loadDataFromServer(context: Context, urlString: String, jsonData: (String) -> Unit) {
        // A malformed string becomes null, so readText is skipped and the response is null instead
        // of an exception.
        val url = try {
            URL(urlString)
        } catch (e: MalformedURLException) {
            null
        }

        // Without an AppCompatActivity there is no lifecycle scope, so no request is made and the
        // callback is never called.
        val activity = context as? AppCompatActivity
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            // Activity lifecycle scope
            val scope = activity.lifecycleScope
            // Request to Server
            val response = scope.async(Dispatchers.IO) {
                // The blocking read runs on IO while the launched coroutine waits on Main, so the
                // handling below can touch the UI.
                try {
                    url?.readText()
                } catch (e: IOException) {
                    null
                }
            }.await()

            // Response Handling
            if (response == null || response.isEmpty() || !response.contains("\"data\"")) {
                // With a stored count above zero the failure is silent and jsonData is not called.
                if (InitialValues.db.responseCountOfflinestore(urlString) == 0) {
                    showRetryDialog(context)
                }
            } else {
                // Only bodies containing the quoted key "data" reach the callback. For example,
                // "{}" is treated like a failed read.
                jsonData(response)
            }
        }
    }

    /**
     * The positive button's handler is empty, so it only dismisses the dialog and no request is
     * repeated.
     */
    private fun showRetryDialog(context: Context) {
        val builder = MaterialAlertDialogBuilder(context, R.style.CustomAlertDialog)
        builder.setTitle(context.getString(R.string.connection_error))
        builder.setMessage(context.getString(R.string.please_connect_and_retry))

        builder.setPositiveButton(context.getString(R.string.okay)) { _, _ ->
        }
        builder.show()
    }

    /**
     * Issues the request and discards the body, so the caller learns neither the result nor any
     * failure.
     */
    fun requestToServer(context: Context, urlString: String) {
        val url = try {
            URL(urlString)
        } catch (e: MalformedURLException) {
            null
        }

        val activity = context as? AppCompatActivity
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            // Activity lifecycle scope
            val scope = activity.lifecycleScope
            // Request to Server
            scope.async(Dispatchers.IO) {
                try {
                    url?.readText()
                } catch (e: IOException) {
                    null
                }
            }.await()
        }
    }

    /**
     * Unlike loadDataFromServer, any non-empty body is passed on, without checking for "data".
     */
    fun loadFullDataFromServer(context: Context, urlString: String, jsonData: (String) -> Unit) {
        val url = try {
            URL(urlString)
        } catch (e: MalformedURLException) {
            null
        }

        val activity = context as? AppCompatActivity
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            // Activity lifecycle scope
            val scope = activity.lifecycleScope
            // Request to Server
            val response = scope.async(Dispatchers.IO) {
                try {
                    url?.readText()
                } catch (e: IOException) {
                    null
                }
            }.await()

            // Response Handling
            if (response.isNullOrEmpty()) {
                // Response May Be Null Or Empty
                if (InitialValues.db.responseCountOfflinestore(urlString) == 0) {
                    // This Url Doesn't Exist In DB
                    showRetryDialog(context)
                }
            } else {
                // Everything is okay
                jsonData(response)
            }
        }
    }

    /**
     * Success means the body contains "done" anywhere. A null result stringifies to "null", which
     * reports false.
     */
    fun addRecipeToServer(context: Context, urlString: String, response: (Boolean) -> Unit) {
        val url = try {
            URL(urlString)
        } catch (e: MalformedURLException) {
            null
        }

        val activity = context as? AppCompatActivity
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            // Activity lifecycle scope
            val scope = activity.lifecycleScope
            // Request to Server
            val result = scope.async(Dispatchers.IO) {
                try {
                    url?.readText()
                } catch (e: IOException) {
                    null
                }
            }.await()

            // Response Handling
            if (result.toString().contains("done")) {
                // Everything is okay
                response(true)
                // The callback runs before the toast and the navigation, so it sees the activity
                // still open.
                Toast.makeText(context, context.getString(R.string.saved), Toast.LENGTH_LONG).show()
                // Finishing before starting MyRecipesActivity keeps this activity out of the back
                // stack.
                activity.finish()
                activity.startActivity(Intent(context, MyRecipesActivity::class.java))
            } else {
                // Something wrong
                response(false)
            }
        }
    }
}
