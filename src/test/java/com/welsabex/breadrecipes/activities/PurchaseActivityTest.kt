/*
 * Robolectric tests of the subscription screen: each one reaches PurchaseActivity the way a user
 * does, by tapping the membership row in SettingsActivity and building the activity from the
 * intent that tap started. Purchases are then fed straight into onPurchasesUpdated as hand-built
 * BillingResult and Purchase objects. The outcome is read from the "premiumuser" preference
 * through premium(). The first test follows a successful purchase through the thanks dialog, the
 * settings label and a recipe grid, and the second feeds refused purchases and checks the flag
 * stays 0.
 */
package com.welsabex.breadrecipes.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.TestSupport
import com.welsabex.breadrecipes.adapters.GridAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {
    /** What Play would hand the purchase listener; purchaseState 4 is pending. */
    private fun purchase(state: Int, acknowledged: Boolean) = mutableListOf(Purchase(
        """{"productId":"premium_monthly","purchaseToken":"t1","purchaseState":$state,"acknowledged":$acknowledged}""", "sig"))

    /**
     * Only the response code is set, because that is all these tests vary.
     */
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
    /**
     * A missing key reads as 0, the same as a free user, so 1 can only come from a purchase the
     * activity accepted.
     */
    private fun premium() = TestSupport.prefs().getInt("premiumuser", 0)

    /**
     * The started intent is asserted before it is used, so a wrong target on the membership row
     * fails here and not later. Passing that same intent keeps whatever extras SettingsActivity
     * attached.
     */
    private fun openFromSettings(): PurchaseActivity {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.membershipLinearLayout).performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(PurchaseActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(PurchaseActivity::class.java, intent).setup().get()
    }

    @Test
    fun freeUserOpensPlansFromSettingsAndAPurchaseMakesThemPremium() {
        TestSupport.returningUser()
        val activity = openFromSettings()
        // A free user sees the yearly plan card.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.yearlyCardView).visibility)
        // A purchased (state 0), already acknowledged item with an OK code is the only case in
        // these tests that turns premiumuser to 1.
        activity.onPurchasesUpdated(result(BillingResponseCode.OK), purchase(0, true))
        assertEquals(1, premium())
        val thanks = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.congrats_premium_member),
            thanks.findViewById<TextView>(android.R.id.message)!!.text)
        // Confirming the dialog finishes the activity, and the test polls until isFinishing turns
        // true.
        thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestSupport.waitUntil { activity.isFinishing }

        // A fresh SettingsActivity reads the flag on creation and shows the premium label.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.premium_member),
            settings.findViewById<TextView>(R.id.membershipStatusTextView).text)
        val (grid, names) = openGrid(Intent().putExtra("pageTitle", "Sweet Breads")
            .putExtra("url", TestSupport.server.url + "breadrecipes/grid5.php?category=sweet&lang=en"))
        // Brioche is found by name and not by a fixed position, so the order the server returns
        // can change without breaking this line.
        val brioche = grid.findViewById<RecyclerView>(R.id.recipesRecyclerView).holderAt(names.indexOf("Brioche"))
        (brioche as GridAdapter.ItemHolder).binding.recipeCardView.performClick()
        // For this premium user, tapping the recipe card starts DetailActivity.
        assertEquals(DetailActivity::class.java.name, shadowOf(grid).nextStartedActivity.component!!.className)
    }

    @Test
    fun onlyAConfirmedPurchaseMakesTheUserPremium() {
        TestSupport.returningUser()
        val activity = openFromSettings()
        // Billing is unavailable here: no prices, a tap says so, restore finds nothing.
        TestSupport.waitUntil { activity.findViewById<TextView>(R.id.monthlyRateTextView).text == "-" }
        activity.findViewById<View>(R.id.monthlyCardView).performClick()
        // Tapping a plan with no price shows please_wait_or_reload instead of starting a billing
        // flow.
        assertEquals(activity.getString(R.string.please_wait_or_reload), ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.restoreTextView).performClick()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.sub_no_records) }
        // Cancelled, pending, and unacknowledged while Play cannot confirm the acknowledgement.
        activity.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), purchase(0, true))
        activity.onPurchasesUpdated(result(BillingResponseCode.OK), purchase(4, false))
        activity.onPurchasesUpdated(result(BillingResponseCode.OK), purchase(0, false))
        TestSupport.waitUntil { true }
        // After the cancelled, pending and unacknowledged cases, premiumuser still reads 0.
        assertEquals(0, premium())
    }
}
