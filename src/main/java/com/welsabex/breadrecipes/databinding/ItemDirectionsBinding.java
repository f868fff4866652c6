/*
 * Gives typed access to the two text views of an inflated item_directions layout. Each inflate
 * overload ends in bind, which resolves the views by id in a fixed order. It either returns the
 * binding or throws naming the first absent view.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;

/**
 * Binding for item_directions, one numbered step of a recipe (DirectionAdapter).
 */
public final class ItemDirectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView directionTextView;

  @NonNull
  public final TextView stepNoTextView;

  private ItemDirectionsBinding(@NonNull LinearLayout rootView, @NonNull TextView directionTextView,
      @NonNull TextView stepNoTextView) {
    this.rootView = rootView;
    this.directionTextView = directionTextView;
    this.stepNoTextView = stepNoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root, not the parent.
    // When attachToParent is true, the addView call afterwards gives the same attachment.
    View root = inflater.inflate(R.layout.item_directions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectionsBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.directionTextView;
      TextView directionTextView = ViewBindings.findChildViewById(rootView, id);
      if (directionTextView == null) {
        break missingId;
      }

      id = R.id.stepNoTextView;
      TextView stepNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepNoTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException after both lookups succeed.
      return new ItemDirectionsBinding((LinearLayout) rootView, directionTextView, stepNoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
