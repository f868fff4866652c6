/*
 * Binds the inflated item_finder_chosen layout to final fields for its card root, image and text.
 * It has the same fields as the item_finder binding but inflates the separate
 * R.layout.item_finder_chosen. inflate always routes through bind, which either returns a binding
 * with every field non-null or throws naming the first id not found.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;

/**
 * Binding for item_finder_chosen, one chosen ingredient of the recipe finder. itemCardView is the
 * root itself.
 */
public final class ItemFinderChosenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView itemTextView;

  private ItemFinderChosenBinding(@NonNull CardView rootView, @NonNull CardView itemCardView,
      @NonNull ImageView itemImageView, @NonNull TextView itemTextView) {
    this.rootView = rootView;
    this.itemCardView = itemCardView;
    this.itemImageView = itemImageView;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for inflating without a container, so there are no layout params from a
   * parent and no attachment.
   */
  @NonNull
  public static ItemFinderChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinderChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_finder_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinderChosenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so its last value survives the break and reaches the
    // error message below.
    int id;
    missingId: {
      // itemCardView is the root itself. A root that is not a CardView throws ClassCastException
      // here.
      CardView itemCardView = (CardView) rootView;

      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.itemTextView;
      TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      return new ItemFinderChosenBinding((CardView) rootView, itemCardView, itemImageView,
          itemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resource name appended; for
    // example, after a failed itemImageView lookup the message ends in id/itemImageView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
