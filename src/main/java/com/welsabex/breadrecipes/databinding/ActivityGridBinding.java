/*
 * Binds the activity_grid layout to typed fields. inflate builds the view tree, then bind finds
 * each required child by id and hands them, with the root, to one immutable holder. When bind
 * returns, every field is non-null and main is the same object as getRoot(). If a required child
 * is absent, bind throws instead of returning.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearProgressIndicator contentLoadingProgressIndicator;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recipesRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityGridBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearProgressIndicator contentLoadingProgressIndicator, @NonNull RelativeLayout main,
      @NonNull RecyclerView recipesRecyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentLoadingProgressIndicator = contentLoadingProgressIndicator;
    this.main = main;
    this.recipesRecyclerView = recipesRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so that a non-null parent only supplies LayoutParams for the root, and
    // attaching happens below. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out of this block leaves id set to
    // the first absent view in the order checked, and the message then names that view.
    missingId: {
      id = R.id.contentLoadingProgressIndicator;
      LinearProgressIndicator contentLoadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recipesRecyclerView;
      RecyclerView recipesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recipesRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityGridBinding((RelativeLayout) rootView, contentLoadingProgressIndicator,
          main, recipesRecyclerView, toolbar);
    }
    // getResourceName gives the id's full resource name instead of its integer, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
