/*
 * Binds the rating prompt's two buttons: inflate loads dialogbox_promote without attaching it and
 * passes the root to bind, which finds laterButton then rateButton and throws naming the first
 * that is missing.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialogbox_promote, the rating prompt of OtherFunctions.ratingDialogBox.
 */
public final class DialogboxPromoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton laterButton;

  @NonNull
  public final MaterialButton rateButton;

  private DialogboxPromoteBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton laterButton, @NonNull MaterialButton rateButton) {
    this.rootView = rootView;
    this.laterButton = laterButton;
    this.rateButton = rateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogboxPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflater drops the layout attributes of the layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogboxPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogbox_promote, parent, false);
    if (attachToParent) {
      // Attaching is done here, not by the inflater; parent must be non-null when attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogboxPromoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.laterButton;
      MaterialButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      // Checked only after laterButton was found, so if both are missing the message names
      // laterButton.
      id = R.id.rateButton;
      MaterialButton rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast.
      return new DialogboxPromoteBinding((RelativeLayout) rootView, laterButton, rateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
