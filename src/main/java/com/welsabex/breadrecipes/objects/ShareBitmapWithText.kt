/*
 * Shares a recipe through the system chooser as a JPEG image with plain text. The bitmap is
 * written to a fixed file in the cache directory and exposed through FileProvider. The name,
 * ingredients and directions pass through HtmlContentCleaner and are joined under localized
 * headings, followed by a Play Store link. If there is no cache directory, or writing the file or
 * building the URI throws, a failure toast is shown instead.
 */
package com.welsabex.breadrecipes.objects

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.welsabex.breadrecipes.R
import java.io.File

object ShareBitmapWithText {
    fun shareBitmapWithText(
        context: Context,
        bitmap: Bitmap,
        ingredientsArray: ArrayList<String>,
        directionsArray: ArrayList<String>,
        recipeName: String
    ) {
        // External cache is used only when cacheDir is null.
        val cacheDirectory = context.cacheDir ?: context.externalCacheDir

        if (cacheDirectory == null) {
            Toast.makeText(
                context,
                context.getString(R.string.failed_to_share),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The file name is fixed, so each share overwrites the previous image.
        val file = File(cacheDirectory, "shared_image.jpg")
        var uri: Uri? = null

        try {
            file.outputStream().use { fileOut ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOut)
                fileOut.flush()
            }

            // The authority must match a provider declared as packageName plus ".provider"; a
            // mismatch throws, is caught below and leaves uri null.
            uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                file
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val ingredientsString = buildString {
            // Each item gets its own trailing newline, so "a" and "b" give "a\nb\n" and an empty
            // list gives an empty string.
            for (i in ingredientsArray.indices) {
                append(HtmlContentCleaner.htmlContentClearer(ingredientsArray[i])).append("\n")
            }
        }

        val directionsString = buildString {
            for (i in directionsArray.indices) {
                append(HtmlContentCleaner.htmlContentClearer(directionsArray[i])).append("\n")
            }
        }
        val recipeNameText = HtmlContentCleaner.htmlContentClearer(recipeName)
        val ingredientsHeadline = context.getString(R.string.ingredients)
        val stepsHeadline = context.getString(R.string.steps)
        val getMoreRecipesText = context.getString(R.string.get_more_recipes)
        val playStoreText = context.getString(R.string.packagename)
        // For the name "Rye" and the single ingredient "flour", the text starts
        // "Rye\n\n<ingredients heading>\nflour\n\n\n<steps heading>".
        val fullMessage = recipeNameText +
                "\n\n$ingredientsHeadline" +
                "\n$ingredientsString" +
                "\n\n$stepsHeadline" +
                "\n$directionsString" +
                "\n\n$getMoreRecipesText" +
                " https://play.google.com/store/apps/details?id=$playStoreText"
        if (uri != null) {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/jpeg"
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TEXT, fullMessage)
                // This flag gives the chosen target read access to the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            context.startActivity(Intent.createChooser(intent, "Share"))
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.failed_to_share),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
