/*
 * Gives typed access to the recipe finder layout's six required child views and its
 * ConstraintLayout root. inflate loads R.layout.fragment_recipe_finder, optionally attaches the
 * root to a parent, and passes it to bind. bind resolves each child by ID in a fixed order and
 * stops at the first one that is missing. It builds the binding only after all six are found.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Instances come only through inflate or bind, because the constructor is private.
 */
@SuppressWarnings("all")
public final class FragmentRecipeFinderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other view fields, this one is final and set once from a lookup in bind that already
   * rejected null.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LinearLayout bottomRecyclerViewHolder;

  @NonNull
  public final LinearProgressIndicator contentLoadingProgressIndicator;

  @NonNull
  public final FloatingActionButton findFAB;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final RecyclerView selectedItemsRecyclerView;

  private FragmentRecipeFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull LinearLayout bottomRecyclerViewHolder,
      @NonNull LinearProgressIndicator contentLoadingProgressIndicator,
      @NonNull FloatingActionButton findFAB, @NonNull RecyclerView itemsRecyclerView,
      @NonNull RecyclerView selectedItemsRecyclerView) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.bottomRecyclerViewHolder = bottomRecyclerViewHolder;
    this.contentLoadingProgressIndicator = contentLoadingProgressIndicator;
    this.findFAB = findFAB;
    this.itemsRecyclerView = itemsRecyclerView;
    this.selectedItemsRecyclerView = selectedItemsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for its layout params but never lets the inflater attach, so the value
   * handed to bind is always the layout root rather than parent.
   */
  @NonNull
  public static FragmentRecipeFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recipe_finder, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, as long as its root is a ConstraintLayout; a root of
   * another type throws ClassCastException at the cast, but only once all lookups have passed.
   */
  @NonNull
  public static FragmentRecipeFinderBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID so the error can name it.
    int id;
    // Lookups run in declaration order, so when several IDs are absent only the earliest one, for
    // example adFrame before findFAB, is reported.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.bottomRecyclerViewHolder;
      LinearLayout bottomRecyclerViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerViewHolder == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressIndicator;
      LinearProgressIndicator contentLoadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressIndicator == null) {
        break missingId;
      }

      id = R.id.findFAB;
      FloatingActionButton findFAB = ViewBindings.findChildViewById(rootView, id);
      if (findFAB == null) {
        break missingId;
      }

      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectedItemsRecyclerView;
      RecyclerView selectedItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemsRecyclerView == null) {
        break missingId;
      }

      // Reached only when none of the six lookups broke out of the block.
      return new FragmentRecipeFinderBinding((ConstraintLayout) rootView, adFrame,
          bottomRecyclerViewHolder, contentLoadingProgressIndicator, findFAB, itemsRecyclerView,
          selectedItemsRecyclerView);
    }
    // id holds the ID whose lookup failed; getResourceName turns it into a readable name such as
    // com.welsabex.breadrecipes:id/findFAB for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
