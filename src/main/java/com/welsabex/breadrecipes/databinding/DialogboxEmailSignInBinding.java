/*
 * Inflates the dialogbox_email_sign_in layout and binds its email and password fields, sign-in
 * button and two text views to final fields. Both inflate overloads produce the view tree and pass
 * its root to bind. bind resolves the five children by id in a fixed order and calls the private
 * constructor only once all are found. If any is absent, bind throws a NullPointerException naming
 * the first missing id.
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

public final class DialogboxEmailSignInBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final TextView dontHaveAccountTextView;

    @androidx.annotation.NonNull
    public final EditText emailEditText;

    @androidx.annotation.NonNull
    public final TextView forgotPasswordTextView;

    @androidx.annotation.NonNull
    public final EditText passwordEditText;

    @androidx.annotation.NonNull
    public final MaterialButton signInButton;

    /**
     * Private: bind is its only caller, and it passes only views it has already found, so every
     * field is non-null.
     */
    private DialogboxEmailSignInBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                        @androidx.annotation.NonNull TextView dontHaveAccountTextView,
                                        @androidx.annotation.NonNull EditText emailEditText,
                                        @androidx.annotation.NonNull TextView forgotPasswordTextView,
                                        @androidx.annotation.NonNull EditText passwordEditText,
                                        @androidx.annotation.NonNull MaterialButton signInButton) {
        this.rootView = rootView;
        this.dontHaveAccountTextView = dontHaveAccountTextView;
        this.emailEditText = emailEditText;
        this.forgotPasswordTextView = forgotPasswordTextView;
        this.passwordEditText = passwordEditText;
        this.signInButton = signInButton;
    }

    @androidx.annotation.NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogboxEmailSignInBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout root's layout_ attributes are not turned into
        // LayoutParams and the view stays detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogboxEmailSignInBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root itself, which
        // bind needs. With attachToRoot true it would return parent instead. Attaching happens
        // separately, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialogbox_email_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogboxEmailSignInBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // The order of these five checks fixes which id is reported. For example, with
            // emailEditText and signInButton both missing, the search stops at emailEditText, the
            // second check, and signInButton is never looked up.
            id = R.id.dontHaveAccountTextView;
            TextView dontHaveAccountTextView = ViewBindings.findChildViewById(rootView, id);
            if (dontHaveAccountTextView == null) {
                break missingId;
            }

            id = R.id.emailEditText;
            EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.forgotPasswordTextView;
            TextView forgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordTextView == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.signInButton;
            MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
            if (signInButton == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout root is not a RelativeLayout.
            return new DialogboxEmailSignInBinding((RelativeLayout) rootView, dontHaveAccountTextView,
                    emailEditText, forgotPasswordTextView, passwordEditText, signInButton);
        }
        // Resolves the int id to its full resource name for the message. An id absent from the
        // layout gives text such as "Missing required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
