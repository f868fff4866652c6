/*
 * Drives the shopping list screen of MainActivity end to end under Robolectric, against the
 * content server that TestSupport provides. The screen starts empty. The test adds an item of the
 * user's own through the add dialog, crosses it off, restores it and removes it. It then puts a
 * recipe's row straight into the database and works the popup of that recipe's card. Views are
 * looked up again on every use, because switching tabs rebuilds the fragment and its views.
 */
package com.welsabex.breadrecipes.fragments

import android.content.Intent
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.activities.DetailActivity
import com.welsabex.breadrecipes.activities.MainActivity
import com.welsabex.breadrecipes.activities.holderAt
import com.welsabex.breadrecipes.adapters.ShoppingListItemsAdapter
import com.welsabex.breadrecipes.adapters.ShoppingListTitleAdapter
import com.welsabex.breadrecipes.objects.InitialValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShoppingListFragmentTest {
    @Test
    fun addRefuseEmptyCrossOffRemoveAndPopup() {
        TestSupport.returningUser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.navigation_shopping_list).performClick()
        // Runs the queued main-thread work so that the navigation click has shown the fragment
        // before its views are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Kept as lambdas rather than values, so each call finds the view of the fragment that is
        // current after the tab switch below.
        val empty = { main.findViewById<View>(R.id.emptyDataTextview).visibility }
        assertEquals(View.VISIBLE, empty())
        val list = { main.findViewById<RecyclerView>(R.id.shoppingListRecyclerView) }
        fun title(pos: Int) = list().holderAt(pos) as ShoppingListTitleAdapter.ItemHolder
        // Items sit in a nested list inside the first title card, not in the outer list.
        fun item(pos: Int) = title(0).binding.ingredientList.holderAt(pos) as ShoppingListItemsAdapter.ItemHolder

        main.findViewById<View>(R.id.addItemFAB).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Saving with an empty field shows a toast and leaves the dialog open.
        dialog.findViewById<View>(R.id.buttonSave).performClick()
        assertEquals(main.getString(R.string.please_type_something), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.itemEditText).setText("2 cups rye flour")
        dialog.findViewById<View>(R.id.buttonSave).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(View.GONE, empty())
        // Items the user types go under the personal shopping list title.
        assertEquals(main.getString(R.string.personal_shopping_list), title(0).binding.recipeTitle.text)
        assertEquals("2 cups rye flour", item(0).binding.ingredientTextView.text)

        // a tap crosses off, a second tap restores
        item(0).binding.ingredientCardView.performClick()
        // Tests only the strike-through bit of paintFlags, since other paint flags may also be
        // set.
        assertTrue(item(0).binding.ingredientTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        item(0).binding.ingredientCardView.performClick()
        assertEquals(0, item(0).binding.ingredientTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
        // a long press asks, then removes
        item(0).binding.ingredientCardView.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, empty())
        assertEquals(0, list().adapter!!.itemCount)

        // the popup of a recipe's list: view opens the recipe, share sends the items, delete removes it
        InitialValues.db.addIngredient("100001", "Classic Sourdough Loaf", "500 g bread flour")
        main.findViewById<View>(R.id.navigation_home).performClick()
        main.findViewById<View>(R.id.navigation_shopping_list).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Opens the card's popup, then calls the menu's listener directly with the chosen item, as
        // the shadow menu does not dispatch clicks itself.
        fun popup(action: Int) {
            title(0).binding.popupmenu.performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(action))
        }
        popup(R.id.view)
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals(TestSupport.server.url + "breadrecipes/commoncodes/searchdetails5.php?id=100001&lang=en", detail.getStringExtra("url"))
        popup(R.id.share)
        // Sharing starts a chooser, and the text to share is inside the intent that the chooser
        // wraps.
        val text = shadowOf(main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            .getStringExtra(Intent.EXTRA_TEXT)!!
        // Shared text is the recipe name, an underline and a blank line, then the items.
        assertTrue(text.startsWith("Classic Sourdough Loaf\n_________\n\n500 g bread flour\n\n"))
        popup(R.id.delete)
        assertEquals(0, list().adapter!!.itemCount)
        assertTrue(InitialValues.db.getIngredients("100001").isEmpty())
        // Delete starts no activity, and the two earlier starts were already taken from the queue.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
