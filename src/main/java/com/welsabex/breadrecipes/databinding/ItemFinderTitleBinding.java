/*
 * Binds an inflated item_finder_title layout to its LinearLayout root, a separator view and a
 * title text. Each inflate overload ends in bind. bind checks the separator first and the title
 * second, and returns a binding only when both exist.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;

/**
 * Binding for item_finder_title, a section title of the recipe finder with the separator above it.
 */
public final class ItemFinderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleTextView;

  private ItemFinderTitleBinding(@NonNull LinearLayout rootView, @NonNull View separatorView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.separatorView = separatorView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the item root as the return value.
    // attachToParent true is honoured by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_finder_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinderTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.separatorView;
      // Kept as a plain View, so any view type carrying this id satisfies the lookup.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Both children have been found at this point, but the root is cast unchecked, so a root of
      // another type throws ClassCastException here.
      return new ItemFinderTitleBinding((LinearLayout) rootView, separatorView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
