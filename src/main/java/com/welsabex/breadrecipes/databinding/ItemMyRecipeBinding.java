/*
 * Holds the views of one inflated item_my_recipe layout: a root card that contains an image card,
 * an image and a name text. Both inflate overloads inflate the layout without attaching it, add it
 * to the parent when asked, and then pass it to bind. bind can also be called directly on a view
 * inflated elsewhere. bind looks up each child by ID and stops at the first one it cannot find,
 * throwing with that ID's resource name. When every child is found, it builds a binding whose
 * final fields keep pointing at those same view objects.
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

public final class ItemMyRecipeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind takes it by casting the root instead of
   * searching the children for it.
   */
  @NonNull
  public final CardView recipeCardView;

  @NonNull
  public final CardView recipeImageCardView;

  @NonNull
  public final ImageView recipeImageView;

  @NonNull
  public final TextView recipeNameTextView;

  private ItemMyRecipeBinding(@NonNull CardView rootView, @NonNull CardView recipeCardView,
      @NonNull CardView recipeImageCardView, @NonNull ImageView recipeImageView,
      @NonNull TextView recipeNameTextView) {
    this.rootView = rootView;
    this.recipeCardView = recipeCardView;
    this.recipeImageCardView = recipeImageCardView;
    this.recipeImageView = recipeImageView;
    this.recipeNameTextView = recipeNameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout_*
    // attributes on the root are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching happens in the separate
    // addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRecipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any missing child is reported.
      CardView recipeCardView = (CardView) rootView;

      // id is set before each lookup so that after a break it still names the view that was not
      // found. If the image and the name text are both absent, the message names only
      // recipeImageView.
      id = R.id.recipeImageCardView;
      CardView recipeImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (recipeImageCardView == null) {
        break missingId;
      }

      id = R.id.recipeImageView;
      ImageView recipeImageView = ViewBindings.findChildViewById(rootView, id);
      if (recipeImageView == null) {
        break missingId;
      }

      id = R.id.recipeNameTextView;
      TextView recipeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipeNameTextView == null) {
        break missingId;
      }

      return new ItemMyRecipeBinding((CardView) rootView, recipeCardView, recipeImageCardView,
          recipeImageView, recipeNameTextView);
    }
    // getResourceName renders the ID in package:type/entry form, for example ending in
    // id/recipeImageCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
