/*
 * Holds the views of one inflated item_related_recipe layout: a root card with a recipe image, a
 * lock image, a grid-detail linear layout, and text views for name, duration and favorites. Each
 * inflate overload inflates the layout unattached, adds it to the parent only on request, and
 * calls bind, which also accepts a view inflated elsewhere. bind resolves six children by ID in a
 * fixed order and throws a NullPointerException naming the first ID not found. Unlike the
 * with-lock recipe item, there is no nested image card here, so the image view is found directly
 * under the root.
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

public final class ItemRelatedRecipeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView favoritesTextView;

  /**
   * This is the same object as rootView; the root card is cast in bind instead of being looked up.
   */
  @NonNull
  public final CardView recipeCardView;

  @NonNull
  public final LinearLayout recipeGridDetailLinearLayout;

  @NonNull
  public final ImageView recipeImageView;

  @NonNull
  public final ImageView recipeLockImageView;

  @NonNull
  public final TextView recipeNameTextView;

  private ItemRelatedRecipeBinding(@NonNull CardView rootView, @NonNull TextView durationTextView,
      @NonNull TextView favoritesTextView, @NonNull CardView recipeCardView,
      @NonNull LinearLayout recipeGridDetailLinearLayout, @NonNull ImageView recipeImageView,
      @NonNull ImageView recipeLockImageView, @NonNull TextView recipeNameTextView) {
    this.rootView = rootView;
    this.durationTextView = durationTextView;
    this.favoritesTextView = favoritesTextView;
    this.recipeCardView = recipeCardView;
    this.recipeGridDetailLinearLayout = recipeGridDetailLinearLayout;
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
  public static ItemRelatedRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params, so the root's layout_* attributes
    // are ignored at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. A true attachToParent relies on parent being
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_related_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedRecipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup so that after a break it names the view that was
      // missing. If favorites and name are both absent, only favoritesTextView appears in the
      // message.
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

      // Because the cast follows the duration and favorites lookups, a non-CardView root raises
      // ClassCastException only if both of those children exist.
      CardView recipeCardView = (CardView) rootView;

      // Four lookups remain, in the order grid detail, image, lock image, name text.
      id = R.id.recipeGridDetailLinearLayout;
      LinearLayout recipeGridDetailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeGridDetailLinearLayout == null) {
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

      // The root is cast again for rootView, giving the same object already stored as
      // recipeCardView.
      return new ItemRelatedRecipeBinding((CardView) rootView, durationTextView, favoritesTextView,
          recipeCardView, recipeGridDetailLinearLayout, recipeImageView, recipeLockImageView,
          recipeNameTextView);
    }
    // This is reached only from a break. The message ends with the ID's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
