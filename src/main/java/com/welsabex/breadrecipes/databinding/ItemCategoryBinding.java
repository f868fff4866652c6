/*
 * Holds typed references to the views of an inflated item_category layout, so callers avoid
 * repeated id lookups. Both inflate overloads end in bind, which checks each required child by id.
 * It then either builds a complete binding or throws naming the first absent view. All references
 * are final and set once, which ties each instance to a single view tree.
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
 * Binding for item_category, one cell of the home categories grid. categoryCardView is the root
 * itself.
 */
public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView categoryCardView;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final TextView categoryNameTextView;

  /**
   * Private, so every instance comes from bind, which has already found every argument.
   */
  private ItemCategoryBinding(@NonNull CardView rootView, @NonNull CardView categoryCardView,
      @NonNull ImageView categoryImageView, @NonNull TextView categoryNameTextView) {
    this.rootView = rootView;
    this.categoryCardView = categoryCardView;
    this.categoryImageView = categoryImageView;
    this.categoryNameTextView = categoryNameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it, and attachToRoot false
    // makes inflate return the item's own root rather than the parent, which is what bind needs. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // categoryCardView is the root itself. A root that is not a CardView throws ClassCastException
      // here.
      CardView categoryCardView = (CardView) rootView;

      id = R.id.categoryImageView;
      // The lookup is generic, so a view with this id but a type other than ImageView fails with
      // ClassCastException rather than returning null.
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.categoryNameTextView;
      TextView categoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      return new ItemCategoryBinding((CardView) rootView, categoryCardView, categoryImageView,
          categoryNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
