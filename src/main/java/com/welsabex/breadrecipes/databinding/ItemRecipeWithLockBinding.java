/*
 * Holds the views of one inflated item_recipe_with_lock layout: a root card with an image card, a
 * recipe image, a lock image, a grid-detail linear layout, and text views for name, duration and
 * favorites. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, and finish in bind. bind looks up seven children by ID in a fixed order. The first one
 * missing ends the search with a NullPointerException naming that ID. When all are present, bind
 * returns a binding whose final fields point into this one inflated tree, with recipeCardView
 * standing for the root card itself.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;

public final class ItemRecipeWithLockBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView favoritesTextView;

  /**
   * This is the same object as rootView, taken by cast in bind rather than found by ID.
   */
  @NonNull
  public final CardView recipeCardView;

  @NonNull
  public final LinearLayout recipeGridDetailLinearLayout;

  /**
   * This is a card nested inside the root card, so unlike recipeCardView it is resolved by a child
   * lookup.
   */
  @NonNull
  public final CardView recipeImageCardView;

  @NonNull
  public final ImageView recipeImageView;

  @NonNull
  public final ImageView recipeLockImageView;

  @NonNull
  public final TextView recipeNameTextView;

  private ItemRecipeWithLockBinding(@NonNull CardView rootView, @NonNull TextView durationTextView,
      @NonNull TextView favoritesTextView, @NonNull CardView recipeCardView,
      @NonNull LinearLayout recipeGridDetailLinearLayout, @NonNull CardView recipeImageCardView,
      @NonNull ImageView recipeImageView, @NonNull ImageView recipeLockImageView,
      @NonNull TextView recipeNameTextView) {
    this.rootView = rootView;
    this.durationTextView = durationTextView;
    this.favoritesTextView = favoritesTextView;
    this.recipeCardView = recipeCardView;
    this.recipeGridDetailLinearLayout = recipeGridDetailLinearLayout;
    this.recipeImageCardView = recipeImageCardView;
    this.recipeImageView = recipeImageView;
    this.recipeLockImageView = recipeLockImageView;
    this.recipeNameTextView = recipeNameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeWithLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes are not turned into layout params at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeWithLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The explicit addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recipe_with_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeWithLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing view's ID available after a break. If
      // duration and lock image are both missing, only durationTextView is reported.
      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.favoritesTextView;
      TextView favoritesTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTextView == null) {
        break missingId;
      }

      // The cast sits after the duration and favorites lookups, so a non-CardView root is reported
      // as a ClassCastException only if those two children exist.
      CardView recipeCardView = (CardView) rootView;

      // The remaining five lookups follow in this order: grid detail, image card, image, lock
      // image, name text.
      id = R.id.recipeGridDetailLinearLayout;
      LinearLayout recipeGridDetailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeGridDetailLinearLayout == null) {
        break missingId;
      }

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

      id = R.id.recipeLockImageView;
      ImageView recipeLockImageView = ViewBindings.findChildViewById(rootView, id);
      if (recipeLockImageView == null) {
        break missingId;
      }

      id = R.id.recipeNameTextView;
      TextView recipeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipeNameTextView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument and yields the same object as
      // recipeCardView.
      return new ItemRecipeWithLockBinding((CardView) rootView, durationTextView, favoritesTextView,
          recipeCardView, recipeGridDetailLinearLayout, recipeImageCardView, recipeImageView,
          recipeLockImageView, recipeNameTextView);
    }
    // This is reached only by a break, and it throws with the ID's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
