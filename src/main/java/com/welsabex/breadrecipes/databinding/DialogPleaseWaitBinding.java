/*
 * Inflates the dialog_please_wait layout and wraps its RelativeLayout root so callers reach it
 * through getRoot. Both inflate overloads end in bind, which only checks for null and casts,
 * because this binding holds no child views.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welsabex.breadrecipes.R;

public final class DialogPleaseWaitBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so each instance comes from bind after the root has been null-checked and cast.
     */
    private DialogPleaseWaitBinding(@androidx.annotation.NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @androidx.annotation.NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogPleaseWaitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogPleaseWaitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_please_wait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogPleaseWaitBinding bind(@androidx.annotation.NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout fails here with a ClassCastException.
        return new DialogPleaseWaitBinding((RelativeLayout) rootView);
    }
}
