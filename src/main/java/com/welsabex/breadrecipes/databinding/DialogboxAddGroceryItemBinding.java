/*
 * Inflates the dialogbox_add_grocery_item layout and exposes its save button, item text field and
 * textbox1 label as final fields. inflate builds the view tree and hands its root to bind. bind
 * looks up each required child by id before calling the private constructor, so no binding is
 * created with a missing view. If the layout lacks any of the three ids, bind throws instead.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.button.MaterialButton;

public final class DialogboxAddGroceryItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final MaterialButton buttonSave;

    @androidx.annotation.NonNull
    public final EditText itemEditText;

    @androidx.annotation.NonNull
    public final TextView textbox1;

    private DialogboxAddGroceryItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                           @androidx.annotation.NonNull MaterialButton buttonSave,
                                           @androidx.annotation.NonNull EditText itemEditText,
                                           @androidx.annotation.NonNull TextView textbox1) {
        this.rootView = rootView;
        this.buttonSave = buttonSave;
        this.itemEditText = itemEditText;
        this.textbox1 = textbox1;
    }

    @androidx.annotation.NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogboxAddGroceryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout_ attributes on the layout root get no container to build
        // LayoutParams from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogboxAddGroceryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root rather than parent, which bind
        // needs. The view is attached by hand below, so when attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.dialogbox_add_grocery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogboxAddGroceryItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // The lookups run in this order, and the order decides which id the error names. For
            // example, if itemEditText and textbox1 are both absent, the message reports
            // itemEditText, because the search stops there.
            id = R.id.buttonSave;
            MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.itemEditText;
            EditText itemEditText = ViewBindings.findChildViewById(rootView, id);
            if (itemEditText == null) {
                break missingId;
            }

            id = R.id.textbox1;
            TextView textbox1 = ViewBindings.findChildViewById(rootView, id);
            if (textbox1 == null) {
                break missingId;
            }

            // This is reached only after all three lookups returned non-null. The cast fails with
            // a ClassCastException if the layout root is not a RelativeLayout.
            return new DialogboxAddGroceryItemBinding((RelativeLayout) rootView, buttonSave,
                    itemEditText, textbox1);
        }
        // getResourceName turns the int id back into its "package:type/entry" form, so the
        // exception text names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
