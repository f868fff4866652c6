/*
 * Maps an inflated item_shopping_list_title layout onto three final typed child references under a
 * LinearLayout root. bind looks them up in the order ingredientList, popupmenu, recipeTitle and
 * stops at the first missing one. The exception therefore names that view even when later ones are
 * also absent. A returned binding always has all three set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;

/**
 * Binding for item_shopping_list_title: a shopping list's title, its options button and the nested
 * list of its ingredients (ShoppingListTitleAdapter).
 */
public final class ItemShoppingListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only holds the RecyclerView reference and sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView ingredientList;

  @NonNull
  public final ImageView popupmenu;

  @NonNull
  public final TextView recipeTitle;

  private ItemShoppingListTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ingredientList, @NonNull ImageView popupmenu,
      @NonNull TextView recipeTitle) {
    this.rootView = rootView;
    this.ingredientList = ingredientList;
    this.popupmenu = popupmenu;
    this.recipeTitle = recipeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the item root here because attachToRoot is false. When attachToParent is
    // true, addView attaches the root afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.item_shopping_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ingredientList;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment rather than breaking to the error path.
      RecyclerView ingredientList = ViewBindings.findChildViewById(rootView, id);
      if (ingredientList == null) {
        break missingId;
      }

      id = R.id.popupmenu;
      ImageView popupmenu = ViewBindings.findChildViewById(rootView, id);
      if (popupmenu == null) {
        break missingId;
      }

      id = R.id.recipeTitle;
      TextView recipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipeTitle == null) {
        break missingId;
      }

      return new ItemShoppingListTitleBinding((LinearLayout) rootView, ingredientList, popupmenu,
          recipeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
