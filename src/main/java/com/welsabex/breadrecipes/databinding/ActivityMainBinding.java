/*
 * Binds the activity_main layout, collecting its views into one immutable holder rooted at a
 * ConstraintLayout. inflate builds the tree and bind looks up the children. hostFragmentActivity
 * and toolbar are required and make bind throw when absent. bottomNavigationView and
 * sideNavigationRailView are taken as found and may be null in a returned object. main is the same
 * object as getRoot().
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigationrail.NavigationRailView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable, so callers must check it before use. It can be null while sideNavigationRailView is
   * set, and both can be null at once.
   */
  @Nullable
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FragmentContainerView hostFragmentActivity;

  @NonNull
  public final ConstraintLayout main;

  @Nullable
  public final NavigationRailView sideNavigationRailView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @Nullable BottomNavigationView bottomNavigationView,
      @NonNull FragmentContainerView hostFragmentActivity, @NonNull ConstraintLayout main,
      @Nullable NavigationRailView sideNavigationRailView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.hostFragmentActivity = hostFragmentActivity;
    this.main = main;
    this.sideNavigationRailView = sideNavigationRailView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a non-null parent only supplies LayoutParams. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The optional lookups never assign id, so after a break id still holds a required view's id
    // and the message never names an optional view.
    missingId: {
      // Not present in every layout variant, so it may be null.
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView,
          R.id.bottomNavigationView);

      id = R.id.hostFragmentActivity;
      FragmentContainerView hostFragmentActivity = ViewBindings.findChildViewById(rootView, id);
      if (hostFragmentActivity == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Not present in every layout variant, so it may be null.
      NavigationRailView sideNavigationRailView = ViewBindings.findChildViewById(rootView,
          R.id.sideNavigationRailView);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView,
          hostFragmentActivity, main, sideNavigationRailView, toolbar);
    }
    // Turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
