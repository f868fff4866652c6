/*
 * Gives typed access to the shopping list layout, inflated from R.layout.fragment_shopping_list.
 * bind checks four required children by ID. It uses the RelativeLayout root itself as the main
 * field and passes everything to the private constructor. A lookup that finds nothing ends bind
 * with a NullPointerException naming the absent ID.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("all")
public final class FragmentShoppingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final FloatingActionButton addItemFAB;

  @NonNull
  public final TextView emptyDataTextview;

  /**
   * The same object as rootView, because bind fills both from the one cast of the root; getRoot
   * and main are interchangeable.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView shoppingListRecyclerView;

  /**
   * Stores the views only; bind has already ensured none is null.
   */
  private FragmentShoppingListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull FloatingActionButton addItemFAB, @NonNull TextView emptyDataTextview,
      @NonNull RelativeLayout main, @NonNull RecyclerView shoppingListRecyclerView) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.addItemFAB = addItemFAB;
    this.emptyDataTextview = emptyDataTextview;
    this.main = main;
    this.shoppingListRecyclerView = shoppingListRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while telling the inflater not to attach gives the root proper layout params
   * and still returns the root itself for bind.
   */
  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shopping_list, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, because it is cast directly to fill main.
   */
  @NonNull
  public static FragmentShoppingListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID so the error can name it.
    int id;
    // The block exits early at the first missing view; id then names it for the error below.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.addItemFAB;
      FloatingActionButton addItemFAB = ViewBindings.findChildViewById(rootView, id);
      if (addItemFAB == null) {
        break missingId;
      }

      id = R.id.emptyDataTextview;
      TextView emptyDataTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataTextview == null) {
        break missingId;
      }

      // main needs no lookup and cannot fail, so no id is assigned for it; a root that is not a
      // RelativeLayout throws ClassCastException here, after three lookups have passed.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.shoppingListRecyclerView;
      RecyclerView shoppingListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListRecyclerView == null) {
        break missingId;
      }

      return new FragmentShoppingListBinding((RelativeLayout) rootView, adFrame, addItemFAB,
          emptyDataTextview, main, shoppingListRecyclerView);
    }
    // Example: if only shoppingListRecyclerView is absent, the exception message ends with its
    // full resource name, such as com.welsabex.breadrecipes:id/shoppingListRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
