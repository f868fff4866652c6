/*
 * Wraps an inflated item_ingredient layout, whose card root holds a single text view, in typed
 * final fields. Inflation always passes through bind, which needs only one lookup here. If the
 * text view is absent, bind throws with that id's resource name; otherwise it returns the binding.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;

/**
 * Binding for item_ingredient, one ingredient row of a recipe (IngredientAdapter).
 * ingredientCardView is the root itself.
 */
public final class ItemIngredientBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as CardView, so callers get card methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView ingredientCardView;

  @NonNull
  public final TextView ingredientTextView;

  private ItemIngredientBinding(@NonNull CardView rootView, @NonNull CardView ingredientCardView,
      @NonNull TextView ingredientTextView) {
    this.rootView = rootView;
    this.ingredientCardView = ingredientCardView;
    this.ingredientTextView = ingredientTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Returning the inflated item rather than the parent
    // is what lets bind work on the item's own root.
    View root = inflater.inflate(R.layout.item_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ingredientCardView is the root itself. A root that is not a CardView throws
      // ClassCastException here.
      CardView ingredientCardView = (CardView) rootView;

      id = R.id.ingredientTextView;
      // A view found with this id but of another type fails with ClassCastException from the
      // generic assignment instead of reaching the null check.
      TextView ingredientTextView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientTextView == null) {
        break missingId;
      }

      return new ItemIngredientBinding((CardView) rootView, ingredientCardView, ingredientTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
