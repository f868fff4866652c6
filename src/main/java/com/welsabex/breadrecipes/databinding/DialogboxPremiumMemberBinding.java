/*
 * Inflates the dialogbox_premium_member layout and binds its single child,
 * manageSubscriptionTextView, alongside the RelativeLayout root. Both inflate overloads create the
 * view tree and pass the root to bind. bind requires that one child and throws, naming its id, if
 * the layout does not contain it.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;

public final class DialogboxPremiumMemberBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final TextView manageSubscriptionTextView;

    /**
     * Private; bind supplies both arguments after confirming the text view exists, so neither
     * field is null.
     */
    private DialogboxPremiumMemberBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                          @androidx.annotation.NonNull TextView manageSubscriptionTextView) {
        this.rootView = rootView;
        this.manageSubscriptionTextView = manageSubscriptionTextView;
    }

    @androidx.annotation.NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogboxPremiumMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so no LayoutParams are built from the root's layout_ attributes and
        // the view is left unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogboxPremiumMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root for bind. With attachToParent true,
        // parent is used directly and must not be null.
        View root = inflater.inflate(R.layout.dialogbox_premium_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogboxPremiumMemberBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with id set to the required view that is missing.
        int id;
        missingId: {
            id = R.id.manageSubscriptionTextView;
            // With only one lookup, the id reported on failure can only be
            // manageSubscriptionTextView.
            TextView manageSubscriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (manageSubscriptionTextView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout and throws a ClassCastException if it is another
            // type.
            return new DialogboxPremiumMemberBinding((RelativeLayout) rootView,
                    manageSubscriptionTextView);
        }
        // Turns the id into its resource name so the message names the absent text view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
