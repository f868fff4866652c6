/*
 * Gives typed access to the upgrade button of an inflated dialogbox_premium_promote: the inflate
 * overloads load the layout and pass its root to bind, which also works on a root inflated
 * elsewhere and throws if the button is absent.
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
 * Binding for dialogbox_premium_promote, the premium offer that OtherFunctions.premiumDialogBox
 * shows. Only the upgrade button is bound.
 */
public final class DialogboxPremiumPromoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton upgradeButton;

  private DialogboxPremiumPromoteBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton upgradeButton) {
    this.rootView = rootView;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogboxPremiumPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogboxPremiumPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a given parent only supplies layout params; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialogbox_premium_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogboxPremiumPromoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.upgradeButton;
      MaterialButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new DialogboxPremiumPromoteBinding((RelativeLayout) rootView, upgradeButton);
    }
    // Reached only after the break; id still holds R.id.upgradeButton, which getResourceName turns
    // into a "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
