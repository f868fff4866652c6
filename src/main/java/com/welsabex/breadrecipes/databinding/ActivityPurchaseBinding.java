/*
 * Holds typed references to the views of the activity_purchase layout, so callers do not need to
 * look each one up. Either inflate overload builds the view tree from the layout and hands its
 * root to bind. bind can also be called directly on a view inflated elsewhere. It looks up each
 * required child by id in a fixed order and calls the private constructor only when every lookup
 * has succeeded, so a returned binding never holds a null view. All fields are final and set once,
 * and the object keeps no other state.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the activity_purchase layout.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
    /**
     * Refers to the same view as main; it is kept separately so getRoot can return it as the
     * binding's root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeImageView;

    /**
     * Not looked up by id: bind fills it by casting the root view, so main and rootView are one
     * object.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final MaterialCardView monthlyCardView;

    @NonNull
    public final TextView monthlyRateTextView;

    @NonNull
    public final MaterialCardView oneTimeCardView;

    @NonNull
    public final TextView oneTimeRateTextView;

    @NonNull
    public final ImageView premiumBrandingImageView;

    @NonNull
    public final TextView purchaseDescriptionTextView;

    @NonNull
    public final TextView purchaseHeadingTextView;

    @NonNull
    public final TextView purchasePolicyTextView;

    @NonNull
    public final TextView restoreTextView;

    @NonNull
    public final TextView termsTextView;

    @NonNull
    public final MaterialCardView yearlyCardView;

    @NonNull
    public final TextView yearlyRateTextView;

    /**
     * Private, so instances come only from bind after every view has been checked for null; it
     * stores each argument as given.
     */
    private ActivityPurchaseBinding(@NonNull RelativeLayout rootView,
                                    @NonNull ImageView closeImageView, @NonNull RelativeLayout main,
                                    @NonNull MaterialCardView monthlyCardView,
                                    @NonNull TextView monthlyRateTextView,
                                    @NonNull MaterialCardView oneTimeCardView,
                                    @NonNull TextView oneTimeRateTextView,
                                    @NonNull ImageView premiumBrandingImageView,
                                    @NonNull TextView purchaseDescriptionTextView,
                                    @NonNull TextView purchaseHeadingTextView,
                                    @NonNull TextView purchasePolicyTextView,
                                    @NonNull TextView restoreTextView, @NonNull TextView termsTextView,
                                    @NonNull MaterialCardView yearlyCardView,
                                    @NonNull TextView yearlyRateTextView) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.main = main;
        this.monthlyCardView = monthlyCardView;
        this.monthlyRateTextView = monthlyRateTextView;
        this.oneTimeCardView = oneTimeCardView;
        this.oneTimeRateTextView = oneTimeRateTextView;
        this.premiumBrandingImageView = premiumBrandingImageView;
        this.purchaseDescriptionTextView = purchaseDescriptionTextView;
        this.purchaseHeadingTextView = purchaseHeadingTextView;
        this.purchasePolicyTextView = purchasePolicyTextView;
        this.restoreTextView = restoreTextView;
        this.termsTextView = termsTextView;
        this.yearlyCardView = yearlyCardView;
        this.yearlyRateTextView = yearlyRateTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view passed to bind, typed as RelativeLayout rather than plain View.
        return rootView;
    }

    @NonNull
    public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view below keeps attaching in this method's hands, while a
        // non-null parent still supplies the root's layout params. When attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPurchaseBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be named in the error.
        int id;
        // Labeled block: any failed lookup breaks out to the error path after it and skips the
        // constructor, while finishing every lookup returns from inside it.
        missingId:
        {
            id = R.id.closeImageView;
            // A null result means no view under the root carries this id, and the block is left at
            // once.
            ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            // The root itself is bound as main without a lookup. If the inflated root is not a
            // RelativeLayout, this cast throws ClassCastException instead of the missing-view
            // error.
            RelativeLayout main = (RelativeLayout) rootView;

            // Lookups run in field order, so when several views are absent, id still holds the
            // first one. For example, if monthlyCardView and termsTextView are both missing, the
            // break happens at monthlyCardView and only that id is reported.
            id = R.id.monthlyCardView;
            MaterialCardView monthlyCardView = ViewBindings.findChildViewById(rootView, id);
            if (monthlyCardView == null) {
                break missingId;
            }

            id = R.id.monthlyRateTextView;
            TextView monthlyRateTextView = ViewBindings.findChildViewById(rootView, id);
            if (monthlyRateTextView == null) {
                break missingId;
            }

            id = R.id.oneTimeCardView;
            MaterialCardView oneTimeCardView = ViewBindings.findChildViewById(rootView, id);
            if (oneTimeCardView == null) {
                break missingId;
            }

            id = R.id.oneTimeRateTextView;
            TextView oneTimeRateTextView = ViewBindings.findChildViewById(rootView, id);
            if (oneTimeRateTextView == null) {
                break missingId;
            }

            id = R.id.premiumBrandingImageView;
            ImageView premiumBrandingImageView = ViewBindings.findChildViewById(rootView, id);
            if (premiumBrandingImageView == null) {
                break missingId;
            }

            id = R.id.purchaseDescriptionTextView;
            TextView purchaseDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (purchaseDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.purchaseHeadingTextView;
            TextView purchaseHeadingTextView = ViewBindings.findChildViewById(rootView, id);
            if (purchaseHeadingTextView == null) {
                break missingId;
            }

            id = R.id.purchasePolicyTextView;
            TextView purchasePolicyTextView = ViewBindings.findChildViewById(rootView, id);
            if (purchasePolicyTextView == null) {
                break missingId;
            }

            id = R.id.restoreTextView;
            TextView restoreTextView = ViewBindings.findChildViewById(rootView, id);
            if (restoreTextView == null) {
                break missingId;
            }

            id = R.id.termsTextView;
            TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
            if (termsTextView == null) {
                break missingId;
            }

            id = R.id.yearlyCardView;
            MaterialCardView yearlyCardView = ViewBindings.findChildViewById(rootView, id);
            if (yearlyCardView == null) {
                break missingId;
            }

            id = R.id.yearlyRateTextView;
            TextView yearlyRateTextView = ViewBindings.findChildViewById(rootView, id);
            if (yearlyRateTextView == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups returned non-null views; the root is cast
            // again here for the rootView argument.
            return new ActivityPurchaseBinding((RelativeLayout) rootView, closeImageView, main,
                    monthlyCardView, monthlyRateTextView, oneTimeCardView, oneTimeRateTextView,
                    premiumBrandingImageView, purchaseDescriptionTextView, purchaseHeadingTextView,
                    purchasePolicyTextView, restoreTextView, termsTextView, yearlyCardView,
                    yearlyRateTextView);
        }
        // Turns the failed id into its full resource name in package:type/entry form, ending for
        // instance in id/yearlyRateTextView, so the message tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned; the caller gets a NullPointerException carrying the
        // view's name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
