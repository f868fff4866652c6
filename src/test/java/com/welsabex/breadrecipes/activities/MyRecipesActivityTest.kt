/*
 * Tests the signed-in user's own recipes from start to finish. `saveForm` fills AddRecipeActivity
 * and saves it, `openList` waits for MyRecipesActivity to load, and `openDetail` taps a card and
 * opens MyRecipeDetailActivity from the started intent. Before each test, `signUp` creates a new
 * account with a display name, so each test starts with that user's empty list. Calling it again
 * switches to a second user. The tests cover listing newest first, detail and delete, saving with
 * nutrition and editing, and the form's refusal of empty required fields and of a failed server
 * save.
 */
package com.welsabex.breadrecipes.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.adapters.MyRecipesGridAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
/**
 * Returns -1 while no adapter is set. This lets a wait for ≥ 0 separate "not loaded" from "loaded
 * and empty".
 */
private fun Activity.count(id: Int) = findViewById<RecyclerView>(id).adapter?.itemCount ?: -1
private fun Activity.type(id: Int, value: String) = findViewById<EditText>(id).setText(value)
/**
 * Presses a button on the latest dialog, then idles so the click's handlers run. The cast throws
 * if the latest dialog is not an AlertDialog.
 */
private fun clickDialog(button: Int) {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class MyRecipesActivityTest {
    @Before
    fun signUp() {
        // The returning-user state is set before the account is created.
        TestSupport.returningUser()
        val auth = FirebaseAuth.getInstance()
        // A new e-mail each time means each call makes, and signs in as, a different user.
        auth.createUserWithEmailAndPassword("baker${System.nanoTime()}@example.com", "secret1")
        auth.currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Ada Baker").build())
    }

    /** Opens My recipes and waits for the user's list (or its empty text). */
    private fun openList(): MyRecipesActivity {
        val a = Robolectric.buildActivity(MyRecipesActivity::class.java).setup().get()
        TestSupport.waitUntil { a.count(R.id.recipesRecyclerView) >= 0 }
        return a
    }

    /** Fills the form as given and saves; returns the form once it went (or stayed, if refused). */
    private fun saveForm(intent: Intent, name: String, wait: Boolean = true, ingredients: String = "500 g flour\n10 g salt",
                         before: (AddRecipeActivity) -> Unit = {}): AddRecipeActivity {
        // `before` runs after setup and before anything is typed, so it can check fields already
        // filled in (editing) or enter nutrition values.
        val f = Robolectric.buildActivity(AddRecipeActivity::class.java, intent).setup().get()
        before(f)
        f.type(R.id.recipeNameTextInputEditText, name)
        f.type(R.id.durationTextInputEditText, "2 h")
        f.type(R.id.servingsTextInputEditText, "4")
        f.type(R.id.caloriesTextInputEditText, "250")
        f.type(R.id.ingredientTextInputEditText, ingredients)
        f.type(R.id.directionsTextInputEditText, "Mix\nBake")
        f.findViewById<View>(R.id.saveButton).performClick()
        // Finishing marks a successful save. Pass wait = false when the save is expected to be
        // refused or to fail.
        if (wait) TestSupport.waitUntil { f.isFinishing }
        return f
    }

    /** Adds a recipe from My recipes' add button. */
    private fun addRecipe(name: String) {
        // The add button's started intent is handed to the form, as the screen would open it.
        val list = openList()
        list.findViewById<View>(R.id.addRecipeFAB).performClick()
        saveForm(shadowOf(list).nextStartedActivity, name)
    }

    private fun openDetail(list: MyRecipesActivity, pos: Int): MyRecipeDetailActivity {
        (list.findViewById<RecyclerView>(R.id.recipesRecyclerView).findViewHolderForAdapterPosition(pos)
            as MyRecipesGridAdapter.ItemHolder).binding.recipeCardView.performClick()
        val d = Robolectric.buildActivity(MyRecipeDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        TestSupport.waitUntil { d.text(R.id.recipeNameTextView).isNotEmpty() }
        return d
    }

    @Test
    fun myRecipesListsOnlyTheUsersRecipesNewestFirst() {
        val empty = openList()
        assertEquals(0, empty.count(R.id.recipesRecyclerView))
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.emptyDataTextview).visibility)
        addRecipe("Rye loaf")
        addRecipe("Seed loaf")
        val list = openList()
        assertEquals(View.GONE, list.findViewById<View>(R.id.emptyDataTextview).visibility)
        assertEquals(2, list.count(R.id.recipesRecyclerView))
        // Row 0 is the latest saved recipe, and its name is also the title of the detail screen.
        assertEquals("Seed loaf", openDetail(list, 0).supportActionBar!!.title)
        // another user sees none of them
        signUp()
        assertEquals(0, openList().count(R.id.recipesRecyclerView))
    }

    @Test
    fun detailShowsTheRecipeAndDeleteEmptiesTheList() {
        addRecipe("Milk bread")
        val d = openDetail(openList(), 0)
        assertEquals("Milk bread", d.text(R.id.recipeNameTextView))
        assertEquals("Ada Baker", d.text(R.id.recipeAuthorTextView))
        assertEquals("2 h", d.text(R.id.durationTextView))
        // Two ingredient lines and two direction lines come from the newline-separated form text.
        assertEquals(2, d.count(R.id.ingredientsRecyclerView))
        assertEquals(2, d.count(R.id.directionsRecyclerView))
        assertEquals(1, d.count(R.id.nutritionalfactsRecyclerview)) // calories only
        // Delete asks for confirmation. Pressing the positive button deletes, finishes the screen
        // and shows the "deleted" toast.
        d.findViewById<View>(R.id.deleteButton).performClick()
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        TestSupport.waitUntil { d.isFinishing }
        assertEquals(d.getString(R.string.deleted), ShadowToast.getTextOfLatestToast())
        assertEquals(0, openList().count(R.id.recipesRecyclerView))
    }

    @Test
    fun savingANewRecipeOpensMyRecipesAndEditingChangesItsName() {
        val list = openList()
        list.findViewById<View>(R.id.addRecipeFAB).performClick()
        // The first nutrition field is set to "5 g" and confirmed, so the detail shows 2 nutrition
        // rows: calories plus this one.
        val f = saveForm(shadowOf(list).nextStartedActivity, "Oat bread") {
            it.findViewById<View>(R.id.nutritionButton).performClick()
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.item1TextInputEditText).setText("5 g")
            clickDialog(DialogInterface.BUTTON_POSITIVE)
        }
        assertEquals(f.getString(R.string.saved), ShadowToast.getTextOfLatestToast())
        // A new recipe, once saved, leads on to MyRecipesActivity.
        assertEquals(MyRecipesActivity::class.java.name, shadowOf(f).nextStartedActivity.component!!.className)
        val d = openDetail(openList(), 0)
        assertEquals(2, d.count(R.id.nutritionalfactsRecyclerview))
        // edit: the form comes filled with the recipe, nutrition included
        d.findViewById<View>(R.id.editButton).performClick()
        val edit = shadowOf(d).nextStartedActivity
        saveForm(edit, "Oat and honey bread") {
            // The edit form has the edit title and the stored ingredients. Its nutrition dialog
            // shows "5 g", and the negative button closes it without changing anything.
            assertEquals(it.getString(R.string.edit_recipe), it.supportActionBar!!.title)
            assertEquals("500 g flour\n10 g salt", it.text(R.id.ingredientTextInputEditText))
            it.findViewById<View>(R.id.nutritionButton).performClick()
            assertEquals("5 g", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.item1TextInputEditText).text.toString())
            clickDialog(DialogInterface.BUTTON_NEGATIVE)
        }
        val after = openList()
        // Saving the edit updates the same recipe: the list still has 1 entry, now with the new
        // name.
        assertEquals(1, after.count(R.id.recipesRecyclerView))
        assertEquals("Oat and honey bread", openDetail(after, 0).text(R.id.recipeNameTextView))
    }

    @Test
    fun saveRefusesEmptyRequiredFieldsAndStaysWhenTheServerFails() {
        // The empty name and whitespace-only ingredients are both rejected. Duration, which is
        // filled, gets no error.
        val f = saveForm(Intent(), "", wait = false, ingredients = " ")
        val message = f.getString(R.string.fill_the_fields)
        assertEquals(message, f.findViewById<TextInputLayout>(R.id.recipeNameTextInputLayout).error)
        assertEquals(message, f.findViewById<TextInputLayout>(R.id.ingredientTextInputLayout).error)
        assertNull(f.findViewById<TextInputLayout>(R.id.durationTextInputLayout).error)
        assertFalse(f.isFinishing)
        // The refused save stored nothing.
        assertEquals(0, openList().count(R.id.recipesRecyclerView))
        // filled, but the server cannot be reached: the form stays, to try again
        TestSupport.prefs().edit().putString("contentServer", "http://127.0.0.1:1/").commit()
        val g = saveForm(Intent(), "Rye", wait = false)
        // The failure shows only a toast. The form stays open and its fields carry no error.
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == g.getString(R.string.something_went_wrong) }
        assertFalse(g.isFinishing)
        assertNull(g.findViewById<TextInputLayout>(R.id.recipeNameTextInputLayout).error)
    }
}
