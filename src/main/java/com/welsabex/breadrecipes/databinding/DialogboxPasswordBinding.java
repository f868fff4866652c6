/*
 * Inflates the dialogbox_password layout and binds four children: the cancel and save text views,
 * the editname edit text and the namelabel text view. The inflate overloads produce the view tree
 * and call bind. bind resolves each id in turn and creates the binding through the private
 * constructor only when all four are present. The first absent id is reported in a thrown
 * NullPointerException.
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

public final class DialogboxPasswordBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * cancel and save are plain TextViews rather than buttons, so callers attach click handling to
     * TextView instances.
     */
    @androidx.annotation.NonNull
    public final TextView cancel;

    @androidx.annotation.NonNull
    public final EditText editname;

    @androidx.annotation.NonNull
    public final TextView namelabel;

    @androidx.annotation.NonNull
    public final TextView save;

    /**
     * Called only from bind, with views it has already found, so all four fields are non-null once
     * constructed.
     */
    private DialogboxPasswordBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                     @androidx.annotation.NonNull TextView cancel,
                                     @androidx.annotation.NonNull EditText editname,
                                     @androidx.annotation.NonNull TextView namelabel,
                                     @androidx.annotation.NonNull TextView save) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.editname = editname;
        this.namelabel = namelabel;
        this.save = save;
    }

    @androidx.annotation.NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogboxPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent: the layout root's layout_ attributes yield no LayoutParams and the
        // view is not attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogboxPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root rather than parent. Attachment
        // is done separately below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialogbox_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogboxPasswordBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // Checks run in the order cancel, editname, namelabel, save. For example, if editname
            // and save are both missing, cancel is found, editname fails, and only editname is
            // reported.
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.editname;
            EditText editname = ViewBindings.findChildViewById(rootView, id);
            if (editname == null) {
                break missingId;
            }

            id = R.id.namelabel;
            TextView namelabel = ViewBindings.findChildViewById(rootView, id);
            if (namelabel == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            // Cast to RelativeLayout; a different root type throws a ClassCastException.
            return new DialogboxPasswordBinding((RelativeLayout) rootView, cancel, editname,
                    namelabel, save);
        }
        // Converts the failing int id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
