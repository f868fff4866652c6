/*
 * Gives typed access to the views of the home screen layout, so callers reach them without
 * repeated ID lookups. Either inflate overload loads R.layout.fragment_home and passes the root to
 * bind. bind looks up twelve required children by ID under that root. It then hands them, with the
 * root cast to RelativeLayout, to the private constructor. An instance exists only when every
 * lookup succeeded, so callers can use each public field without null checks.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welsabex.breadrecipes.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The class is final and its constructor is private, so instances come only from inflate or bind,
 * both of which validate every child first.
 */
@SuppressWarnings("all")
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and exposed only through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton assistantFAB;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final LottieAnimationView communityAnimationView;

  @NonNull
  public final MaterialCardView communityCardView;

  @NonNull
  public final LinearProgressIndicator contentLoadingProgressIndicator;

  @NonNull
  public final LottieAnimationView profileAnimationView;

  @NonNull
  public final MaterialCardView profileCardView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final LinearLayout topLinearLayout;

  /**
   * Only stores its arguments; all lookup and validation happen in bind before this runs.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton assistantFAB, @NonNull RecyclerView carouselRecyclerView,
      @NonNull RecyclerView categoriesRecyclerView,
      @NonNull LottieAnimationView communityAnimationView,
      @NonNull MaterialCardView communityCardView,
      @NonNull LinearProgressIndicator contentLoadingProgressIndicator,
      @NonNull LottieAnimationView profileAnimationView, @NonNull MaterialCardView profileCardView,
      @NonNull ImageView profileImageView, @NonNull TextView profileNameTextView,
      @NonNull RecyclerView tagRecyclerView, @NonNull LinearLayout topLinearLayout) {
    this.rootView = rootView;
    this.assistantFAB = assistantFAB;
    this.carouselRecyclerView = carouselRecyclerView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.communityAnimationView = communityAnimationView;
    this.communityCardView = communityCardView;
    this.contentLoadingProgressIndicator = contentLoadingProgressIndicator;
    this.profileAnimationView = profileAnimationView;
    this.profileCardView = profileCardView;
    this.profileImageView = profileImageView;
    this.profileNameTextView = profileNameTextView;
    this.tagRecyclerView = tagRecyclerView;
    this.topLinearLayout = topLinearLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout attributes resolve against
    // parent's LayoutParams. inflate then returns the layout root itself rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose root is a RelativeLayout holding all twelve IDs; a
   * root of another type fails with ClassCastException at the final cast, after all lookups have
   * passed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID so the error can name it.
    int id;
    // The labelled block is left either by returning a finished binding or by a break after the
    // first failed lookup, with id holding that view's ID. Each break follows an id assignment,
    // which keeps id definitely assigned for the code after the block.
    missingId: {
      id = R.id.assistantFAB;
      FloatingActionButton assistantFAB = ViewBindings.findChildViewById(rootView, id);
      if (assistantFAB == null) {
        break missingId;
      }

      id = R.id.carouselRecyclerView;
      RecyclerView carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.communityAnimationView;
      LottieAnimationView communityAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (communityAnimationView == null) {
        break missingId;
      }

      id = R.id.communityCardView;
      MaterialCardView communityCardView = ViewBindings.findChildViewById(rootView, id);
      if (communityCardView == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressIndicator;
      LinearProgressIndicator contentLoadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressIndicator == null) {
        break missingId;
      }

      id = R.id.profileAnimationView;
      LottieAnimationView profileAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (profileAnimationView == null) {
        break missingId;
      }

      id = R.id.profileCardView;
      MaterialCardView profileCardView = ViewBindings.findChildViewById(rootView, id);
      if (profileCardView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profileNameTextView;
      TextView profileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTextView == null) {
        break missingId;
      }

      id = R.id.tagRecyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.topLinearLayout;
      LinearLayout topLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FragmentHomeBinding((RelativeLayout) rootView, assistantFAB, carouselRecyclerView,
          categoriesRecyclerView, communityAnimationView, communityCardView,
          contentLoadingProgressIndicator, profileAnimationView, profileCardView, profileImageView,
          profileNameTextView, tagRecyclerView, topLinearLayout);
    }
    // Example: if only tagRecyclerView is absent, the eleven earlier lookups pass and id holds
    // R.id.tagRecyclerView. The message then ends with the resource's full name in
    // package:type/entry form, such as com.welsabex.breadrecipes:id/tagRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops a null from ever reaching a @NonNull field and names the absent view in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
