/*
 * Inflates the dialogbox_email_sign_up layout and binds its email, name and two password fields
 * plus the sign-up button. The inflate overloads create the view tree and delegate to bind. bind
 * finds each child by id, in a fixed order, before building the immutable binding through the
 * private constructor. Any absent child makes bind throw rather than return a partial binding.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.button.MaterialButton;

public final class DialogboxEmailSignUpBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final EditText emailEditText;

    @androidx.annotation.NonNull
    public final EditText nameEditText;

    @androidx.annotation.NonNull
    public final EditText password1EditText;

    @androidx.annotation.NonNull
    public final EditText password2EditText;

    @androidx.annotation.NonNull
    public final MaterialButton signUpButton;

    /**
     * Reached only from bind, which supplies views it has already found, so the non-null
     * annotations hold for every field.
     */
    private DialogboxEmailSignUpBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                        @androidx.annotation.NonNull EditText emailEditText,
                                        @androidx.annotation.NonNull EditText nameEditText,
                                        @androidx.annotation.NonNull EditText password1EditText,
                                        @androidx.annotation.NonNull EditText password2EditText,
                                        @androidx.annotation.NonNull MaterialButton signUpButton) {
        this.rootView = rootView;
        this.emailEditText = emailEditText;
        this.nameEditText = nameEditText;
        this.password1EditText = password1EditText;
        this.password2EditText = password2EditText;
        this.signUpButton = signUpButton;
    }

    @androidx.annotation.NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogboxEmailSignUpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes get no container for LayoutParams and
        // the view is left unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogboxEmailSignUpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout root instead of parent. When attachToParent
        // is true, the view is then added to parent explicitly, so parent must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.dialogbox_email_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogboxEmailSignUpBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // Checks go in this order and stop at the first miss. For example, if
            // password1EditText and password2EditText were both absent, only password1EditText
            // would be reported, after two successful lookups.
            id = R.id.emailEditText;
            EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.nameEditText;
            EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) {
                break missingId;
            }

            id = R.id.password1EditText;
            EditText password1EditText = ViewBindings.findChildViewById(rootView, id);
            if (password1EditText == null) {
                break missingId;
            }

            id = R.id.password2EditText;
            EditText password2EditText = ViewBindings.findChildViewById(rootView, id);
            if (password2EditText == null) {
                break missingId;
            }

            id = R.id.signUpButton;
            MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
            if (signUpButton == null) {
                break missingId;
            }

            // All five lookups succeeded to get here. A layout root that is not a RelativeLayout
            // throws a ClassCastException on this cast.
            return new DialogboxEmailSignUpBinding((RelativeLayout) rootView, emailEditText,
                    nameEditText, password1EditText, password2EditText, signUpButton);
        }
        // Turns the numeric id into its "package:type/entry" resource name, so the thrown message
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
