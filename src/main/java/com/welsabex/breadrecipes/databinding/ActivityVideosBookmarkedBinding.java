/*
 * Binds the views of the activity_videos_bookmarked layout to final fields: a FrameLayout, a
 * TextView, a MaterialToolbar and a RecyclerView, plus the root. inflate builds the layout and
 * passes the root to bind. bind requires all four ids and fails on the first one missing, so only
 * a complete set reaches the private constructor.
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
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds view references only; nothing here shows, hides or fills the views.
 */
public final class ActivityVideosBookmarkedBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.FrameLayout adFrame;

  @NonNull
  public final android.widget.TextView emptyDataTextview;

  /**
   * Same object as rootView, taken by cast rather than by id.
   */
  @NonNull
  public final android.widget.RelativeLayout main;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView videosRecyclerView;

  private ActivityVideosBookmarkedBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull android.widget.FrameLayout adFrame, @NonNull android.widget.TextView emptyDataTextview,
      @NonNull android.widget.RelativeLayout main,
      @NonNull com.google.android.material.appbar.MaterialToolbar toolbar,
      @NonNull androidx.recyclerview.widget.RecyclerView videosRecyclerView) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.emptyDataTextview = emptyDataTextview;
    this.main = main;
    this.toolbar = toolbar;
    this.videosRecyclerView = videosRecyclerView;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosBookmarkedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosBookmarkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind casts; parent only supplies layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_videos_bookmarked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosBookmarkedBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order is adFrame, emptyDataTextview, toolbar, videosRecyclerView, so a layout missing
    // only videosRecyclerView still runs the three earlier lookups before breaking.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.emptyDataTextview;
      TextView emptyDataTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataTextview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here once adFrame and
      // emptyDataTextview have been found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videosRecyclerView;
      RecyclerView videosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videosRecyclerView == null) {
        break missingId;
      }

      // Reached only with all four views found; rootView is passed as both the root and main.
      return new ActivityVideosBookmarkedBinding((RelativeLayout) rootView, adFrame,
          emptyDataTextview, main, toolbar, videosRecyclerView);
    }
    // Reached only after a break; the error names just the first missing id, e.g.
    // com.welsabex.breadrecipes:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
