/*
 * Inflates the dialogbox_found_premium_feature layout and binds its image view, premium button and
 * two text boxes to final fields. Either inflate overload creates the view tree and passes the
 * root to bind. bind fetches the four children by id in sequence, and it constructs the binding
 * only if every lookup returns a view. Otherwise it throws with the first missing id.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.button.MaterialButton;

public final class DialogboxFoundPremiumFeatureBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final MaterialButton premiumButton;

    @androidx.annotation.NonNull
    public final TextView textbox1;

    @androidx.annotation.NonNull
    public final TextView textbox2;

    /**
     * Private, and called only by bind with views already located, so none of the fields can be
     * null.
     */
    private DialogboxFoundPremiumFeatureBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                                @androidx.annotation.NonNull ImageView imageView,
                                                @androidx.annotation.NonNull MaterialButton premiumButton,
                                                @androidx.annotation.NonNull TextView textbox1,
                                                @androidx.annotation.NonNull TextView textbox2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.premiumButton = premiumButton;
        this.textbox1 = textbox1;
        this.textbox2 = textbox2;
    }

    @androidx.annotation.NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogboxFoundPremiumFeatureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout root's layout_ attributes produce no LayoutParams and
        // the view is not attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogboxFoundPremiumFeatureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                              @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the layout root, not parent.
        // Attachment is done below, which requires parent to be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialogbox_found_premium_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogboxFoundPremiumFeatureBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // The sequence sets the error reported. For example, if premiumButton and textbox2 are
            // both absent, the first lookup succeeds, the second fails, and premiumButton is
            // named.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.premiumButton;
            MaterialButton premiumButton = ViewBindings.findChildViewById(rootView, id);
            if (premiumButton == null) {
                break missingId;
            }

            id = R.id.textbox1;
            TextView textbox1 = ViewBindings.findChildViewById(rootView, id);
            if (textbox1 == null) {
                break missingId;
            }

            id = R.id.textbox2;
            TextView textbox2 = ViewBindings.findChildViewById(rootView, id);
            if (textbox2 == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; another root type throws a ClassCastException
            // here.
            return new DialogboxFoundPremiumFeatureBinding((RelativeLayout) rootView, imageView,
                    premiumButton, textbox1, textbox2);
        }
        // Maps the int id back to its resource name so the exception message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
