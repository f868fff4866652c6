/*
 * Holds an inflated item_shopping_list_item layout: a root card and one text view for an
 * ingredient. Both inflate overloads inflate the layout unattached, add it to the parent when
 * asked, and call bind. With a single child to find, bind uses one direct null check instead of a
 * chain of lookups.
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

public final class ItemShoppingListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind takes it by casting the root.
   */
  @NonNull
  public final CardView ingredientCardView;

  @NonNull
  public final TextView ingredientTextView;

  private ItemShoppingListItemBinding(@NonNull CardView rootView,
      @NonNull CardView ingredientCardView, @NonNull TextView ingredientTextView) {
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
  public static ItemShoppingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_* attributes unapplied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_shopping_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListItemBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a CardView fails with ClassCastException before
    // the text view is looked up.
    CardView ingredientCardView = (CardView) rootView;

    int id = R.id.ingredientTextView;
    TextView ingredientTextView = ViewBindings.findChildViewById(rootView, id);
    // A missing text view throws a NullPointerException whose message ends with the ID's resource
    // name, in package:type/entry form.
    if (ingredientTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemShoppingListItemBinding((CardView) rootView, ingredientCardView,
        ingredientTextView);
  }
}
