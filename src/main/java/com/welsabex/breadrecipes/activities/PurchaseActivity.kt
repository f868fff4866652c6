/*
 * Sells premium through Google Play Billing and records it in preferences. onCreate connects the
 * client; once setup answers OK, queryPlans loads the two subscriptions and the one-time product
 * into products and shows their prices. buy can start a flow only for a product already in that
 * map. New purchases arrive in onPurchasesUpdated and restored ones come from restore; both go
 * through handlePurchase, which acknowledges when needed and then calls grantPremium. That writes
 * "premiumuser" and InitialValues.premiumUser, then either closes with a toast for a restore or
 * shows a dialog that closes on OK.
 */
package com.welsabex.breadrecipes.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.welsabex.breadrecipes.R
import com.welsabex.breadrecipes.databinding.ActivityPurchaseBinding
import com.welsabex.breadrecipes.objects.InitialValues
import com.welsabex.breadrecipes.objects.OtherFunctions
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The premium plans over Play Billing. "premiumuser" becomes 1 only for a purchase in the
 * PURCHASED state that Play has acknowledged. Without billing the plans show no price.
 */
class PurchaseActivity : BaseActivity(), PurchasesUpdatedListener {
    private lateinit var binding: ActivityPurchaseBinding
    private lateinit var billingClient: BillingClient
    /**
     * Filled from the query callbacks on the UI thread and keyed by product id; buy reads it, so a
     * tap before prices load only gets the wait toast.
     */
    private val products = HashMap<String, ProductDetails>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(InitialValues.currentTheme)
        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        OtherFunctions.firebaseAnalyticsLogging(this, "PurchaseActivity")

        // The activity itself is the purchases listener; pending one-time purchases are allowed,
        // and handlePurchase ignores them until they reach PURCHASED.
        billingClient = BillingClient.newBuilder(this).setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingResponseCode.OK) {
                    // Two queries, because subscriptions and in-app products are each queried with
                    // their own product type.
                    queryPlans(ProductType.SUBS, MONTHLY, YEARLY)
                    queryPlans(ProductType.INAPP, ONE_TIME)
                } else {
                    // Views are updated through runOnUiThread in case the setup callback arrives
                    // off the main thread; when setup fails, each price shows "-".
                    runOnUiThread {
                        binding.monthlyRateTextView.text = "-"
                        binding.yearlyRateTextView.text = "-"
                        binding.oneTimeRateTextView.text = "-"
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })

        binding.monthlyCardView.setOnClickListener { buy(MONTHLY) }
        binding.yearlyCardView.setOnClickListener { buy(YEARLY) }
        binding.oneTimeCardView.setOnClickListener { buy(ONE_TIME) }
        binding.restoreTextView.setOnClickListener { restore() }
        binding.termsTextView.setOnClickListener { openPage("/terms.html") }
        binding.purchasePolicyTextView.setOnClickListener { openPage("/privacy.html") }
        binding.closeImageView.setOnClickListener { finish() }
    }

    private fun queryPlans(type: String, vararg ids: String) {
        val params = QueryProductDetailsParams.newBuilder().setProductList(ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }).build()
        billingClient.queryProductDetailsAsync(params) { _, list ->
            runOnUiThread {
                // Only products that Play returns are stored; ids it does not return leave their
                // price views unchanged.
                for (details in list) {
                    products[details.productId] = details
                    // A subscription's last pricing phase is its base price (trials come first).
                    val price = details.oneTimePurchaseOfferDetails?.formattedPrice
                        ?: details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
                    when (details.productId) {
                        MONTHLY -> binding.monthlyRateTextView.text = price
                        YEARLY -> binding.yearlyRateTextView.text = price
                        // Only the one-time card adds the product's name, followed by two spaces
                        // and the price.
                        ONE_TIME -> binding.oneTimeRateTextView.text = details.name + "  " + price
                    }
                }
            }
        }
    }

    private fun buy(productId: String) {
        val details = products[productId]
        if (details == null) {
            Toast.makeText(this, getString(R.string.please_wait_or_reload), Toast.LENGTH_SHORT).show()
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // Subscriptions need an offer token, taken from the first offer, the same one whose price
        // was shown; one-time products have no offers and skip this step.
        details.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
        billingClient.launchBillingFlow(
            this, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).build()
        )
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Cancelled or failed flows, and a null list, are ignored without any message.
        if (result.responseCode == BillingResponseCode.OK && purchases != null) {
            purchases.forEach { handlePurchase(it, false) }
        }
    }

    private fun restore() {
        // The queries are nested so the in-app result is read only after the subscriptions arrive;
        // the first PURCHASED purchase is used, and subscriptions are checked first.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS).build()) { _, subs ->
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(ProductType.INAPP).build()) { _, inApp ->
                val found = (subs + inApp).firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                runOnUiThread {
                    if (found == null) {
                        Toast.makeText(this, getString(R.string.sub_no_records), Toast.LENGTH_LONG).show()
                    } else {
                        // Passed as restored, so grantPremium closes with a toast instead of
                        // showing the congratulation dialog.
                        handlePurchase(found, true)
                    }
                }
            }
        }
    }

    // Pending purchases are not paid yet; an unacknowledged one counts once Play confirms the
    // acknowledgement (Play refunds purchases left unacknowledged).
    private fun handlePurchase(purchase: Purchase, restored: Boolean) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (purchase.isAcknowledged) {
            grantPremium(restored)
            return
        }
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // If the acknowledgement fails, nothing is granted and no message shows; success hops to
        // the UI thread because grantPremium touches views.
        billingClient.acknowledgePurchase(params) { result ->
            if (result.responseCode == BillingResponseCode.OK) runOnUiThread { grantPremium(restored) }
        }
    }

    private fun grantPremium(restored: Boolean) {
        // commit writes synchronously before the in-memory flag changes, so both hold 1 by the
        // time the screen closes.
        InitialValues.prefsEditor.putInt("premiumuser", 1)
        InitialValues.prefsEditor.commit()
        InitialValues.premiumUser = 1
        if (restored) {
            Toast.makeText(this, getString(R.string.sub_restored), Toast.LENGTH_LONG).show()
            finish()
        } else {
            // The dialog is not cancelable, so the screen closes only through OK.
            MaterialAlertDialogBuilder(this, R.style.CustomAlertDialog)
                .setTitle(R.string.congrats_premium_member_2)
                .setMessage(R.string.congrats_premium_member)
                .setCancelable(false)
                .setPositiveButton(R.string.okay) { _, _ -> finish() }
                .show()
        }
    }

    private fun openPage(page: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www." + getString(R.string.website) + page)))
        } catch (_: Exception) {
        }
    }

    override fun onDestroy() {
        // The billing client belongs to this activity, so its connection is ended before the
        // activity is destroyed.
        billingClient.endConnection()
        super.onDestroy()
    }

    companion object {
        /**
         * These product ids must match the products configured in Play; MONTHLY and YEARLY are
         * queried as subscriptions and ONE_TIME as an in-app product.
         */
        const val MONTHLY = "premium_monthly"
        const val YEARLY = "premium_yearly"
        const val ONE_TIME = "premium_lifetime"
    }
}
