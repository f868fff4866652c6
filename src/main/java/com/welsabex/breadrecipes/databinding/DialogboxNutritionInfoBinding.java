/*
 * Inflates the dialogbox_nutrition_info layout, whose root is a CardView, and binds eight numbered
 * entries. Each entry is a TextInputEditText paired with its TextInputLayout, giving sixteen child
 * fields in all. Both inflate overloads create the tree and call bind. bind looks up the sixteen
 * ids in entry order, edit text before layout within each entry, and builds the binding only when
 * all are found. The first missing id aborts with a NullPointerException that names it.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Unlike the other dialog bindings here, getRoot returns a CardView, so callers that need the root
 * type get CardView rather than RelativeLayout.
 */
public final class DialogboxNutritionInfoBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final CardView rootView;

    /**
     * Fields come in pairs per numbered item: the edit text holds the input and the layout wraps
     * it. Both are found separately by id, so either one missing makes bind fail.
     */
    @androidx.annotation.NonNull
    public final TextInputEditText item1TextInputEditText;

    @androidx.annotation.NonNull
    public final TextInputLayout item1TextInputLayout;

    @androidx.annotation.NonNull
    public final TextInputEditText item2TextInputEditText;

    @androidx.annotation.NonNull
    public final TextInputLayout item2TextInputLayout;

    @androidx.annotation.NonNull
    public final TextInputEditText item3TextInputEditText;

    @androidx.annotation.NonNull
    public final TextInputLayout item3TextInputLayout;

    @androidx.annotation.NonNull
    public final TextInputEditText item4TextInputEditText;

    @androidx.annotation.NonNull
    public final TextInputLayout item4TextInputLayout;

    @androidx.annotation.NonNull
    public final TextInputEditText item5TextInputEditText;

    @androidx.annotation.NonNull
    public final TextInputLayout item5TextInputLayout;

    @androidx.annotation.NonNull
    public final TextInputEditText item6TextInputEditText;

    @androidx.annotation.NonNull
    public final TextInputLayout item6TextInputLayout;

    @androidx.annotation.NonNull
    public final TextInputEditText item7TextInputEditText;

    @androidx.annotation.NonNull
    public final TextInputLayout item7TextInputLayout;

    @androidx.annotation.NonNull
    public final TextInputEditText item8TextInputEditText;

    @androidx.annotation.NonNull
    public final TextInputLayout item8TextInputLayout;

    /**
     * Parameter order alternates edit text and layout for items 1 through 8. bind passes its
     * locals in the same order, so reordering here without changing that call would silently swap
     * views of the same type.
     */
    private DialogboxNutritionInfoBinding(@androidx.annotation.NonNull CardView rootView,
                                          @androidx.annotation.NonNull TextInputEditText item1TextInputEditText,
                                          @androidx.annotation.NonNull TextInputLayout item1TextInputLayout,
                                          @androidx.annotation.NonNull TextInputEditText item2TextInputEditText,
                                          @androidx.annotation.NonNull TextInputLayout item2TextInputLayout,
                                          @androidx.annotation.NonNull TextInputEditText item3TextInputEditText,
                                          @androidx.annotation.NonNull TextInputLayout item3TextInputLayout,
                                          @androidx.annotation.NonNull TextInputEditText item4TextInputEditText,
                                          @androidx.annotation.NonNull TextInputLayout item4TextInputLayout,
                                          @androidx.annotation.NonNull TextInputEditText item5TextInputEditText,
                                          @androidx.annotation.NonNull TextInputLayout item5TextInputLayout,
                                          @androidx.annotation.NonNull TextInputEditText item6TextInputEditText,
                                          @androidx.annotation.NonNull TextInputLayout item6TextInputLayout,
                                          @androidx.annotation.NonNull TextInputEditText item7TextInputEditText,
                                          @androidx.annotation.NonNull TextInputLayout item7TextInputLayout,
                                          @androidx.annotation.NonNull TextInputEditText item8TextInputEditText,
                                          @androidx.annotation.NonNull TextInputLayout item8TextInputLayout) {
        this.rootView = rootView;
        this.item1TextInputEditText = item1TextInputEditText;
        this.item1TextInputLayout = item1TextInputLayout;
        this.item2TextInputEditText = item2TextInputEditText;
        this.item2TextInputLayout = item2TextInputLayout;
        this.item3TextInputEditText = item3TextInputEditText;
        this.item3TextInputLayout = item3TextInputLayout;
        this.item4TextInputEditText = item4TextInputEditText;
        this.item4TextInputLayout = item4TextInputLayout;
        this.item5TextInputEditText = item5TextInputEditText;
        this.item5TextInputLayout = item5TextInputLayout;
        this.item6TextInputEditText = item6TextInputEditText;
        this.item6TextInputLayout = item6TextInputLayout;
        this.item7TextInputEditText = item7TextInputEditText;
        this.item7TextInputLayout = item7TextInputLayout;
        this.item8TextInputEditText = item8TextInputEditText;
        this.item8TextInputLayout = item8TextInputLayout;
    }

    @androidx.annotation.NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogboxNutritionInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so the CardView's layout_ attributes are not converted to LayoutParams
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogboxNutritionInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the CardView itself rather than parent, which bind requires
        // for its cast. When attachToParent is true, the view is added to parent explicitly, so
        // parent must not be null then.
        View root = inflater.inflate(R.layout.dialogbox_nutrition_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogboxNutritionInfoBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // Sixteen lookups follow, two per item, and the first null ends the block. For
            // example, if item5TextInputLayout is absent, nine lookups succeed (items 1 to 4
            // fully, then item5TextInputEditText), the tenth fails, and the message names
            // item5TextInputLayout. No later item is checked.
            id = R.id.item1TextInputEditText;
            TextInputEditText item1TextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (item1TextInputEditText == null) {
                break missingId;
            }

            // The layout is looked up on its own id rather than derived from the edit text, so a
            // layout whose id is renamed fails here even if its edit text is found.
            id = R.id.item1TextInputLayout;
            TextInputLayout item1TextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (item1TextInputLayout == null) {
                break missingId;
            }

            id = R.id.item2TextInputEditText;
            TextInputEditText item2TextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (item2TextInputEditText == null) {
                break missingId;
            }

            id = R.id.item2TextInputLayout;
            TextInputLayout item2TextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (item2TextInputLayout == null) {
                break missingId;
            }

            id = R.id.item3TextInputEditText;
            TextInputEditText item3TextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (item3TextInputEditText == null) {
                break missingId;
            }

            id = R.id.item3TextInputLayout;
            TextInputLayout item3TextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (item3TextInputLayout == null) {
                break missingId;
            }

            id = R.id.item4TextInputEditText;
            TextInputEditText item4TextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (item4TextInputEditText == null) {
                break missingId;
            }

            id = R.id.item4TextInputLayout;
            TextInputLayout item4TextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (item4TextInputLayout == null) {
                break missingId;
            }

            id = R.id.item5TextInputEditText;
            TextInputEditText item5TextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (item5TextInputEditText == null) {
                break missingId;
            }

            id = R.id.item5TextInputLayout;
            TextInputLayout item5TextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (item5TextInputLayout == null) {
                break missingId;
            }

            id = R.id.item6TextInputEditText;
            TextInputEditText item6TextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (item6TextInputEditText == null) {
                break missingId;
            }

            id = R.id.item6TextInputLayout;
            TextInputLayout item6TextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (item6TextInputLayout == null) {
                break missingId;
            }

            id = R.id.item7TextInputEditText;
            TextInputEditText item7TextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (item7TextInputEditText == null) {
                break missingId;
            }

            id = R.id.item7TextInputLayout;
            TextInputLayout item7TextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (item7TextInputLayout == null) {
                break missingId;
            }

            id = R.id.item8TextInputEditText;
            TextInputEditText item8TextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (item8TextInputEditText == null) {
                break missingId;
            }

            // Last check. Passing it means all sixteen views exist, so the constructor call below
            // receives no nulls.
            id = R.id.item8TextInputLayout;
            TextInputLayout item8TextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (item8TextInputLayout == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CardView; any other root type throws a
            // ClassCastException here.
            return new DialogboxNutritionInfoBinding((CardView) rootView, item1TextInputEditText,
                    item1TextInputLayout, item2TextInputEditText, item2TextInputLayout,
                    item3TextInputEditText, item3TextInputLayout, item4TextInputEditText,
                    item4TextInputLayout, item5TextInputEditText, item5TextInputLayout,
                    item6TextInputEditText, item6TextInputLayout, item7TextInputEditText,
                    item7TextInputLayout, item8TextInputEditText, item8TextInputLayout);
        }
        // getResourceName gives the full resource name of whichever of the sixteen ids failed, so
        // the message pinpoints the absent item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
