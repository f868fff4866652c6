/*
 * Binds the views of the activity_video_preview layout, including a third-party YouTubePlayerView,
 * to typed final fields. inflate builds the layout and calls bind. bind looks up each child by id
 * in alphabetical order and stops at the first one missing, so only a complete set reaches the
 * private constructor. Every field of a returned instance therefore refers to a view inside the
 * inflated tree.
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

import com.welsabex.breadrecipes.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Holds references only and calls no methods on the views it keeps, the player view included.
 */
public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.ImageView bookmarkImageView;

  @NonNull
  public final android.widget.TextView channelNameTextView;

  @NonNull
  public final android.widget.ImageView channelThumbnailImageView;

  /**
   * A Material CircularProgressIndicator; like every other field it is required, so a layout
   * without it fails in bind instead of leaving this null.
   */
  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator contentLoadingProgressIndicator;

  /**
   * Same instance as rootView; bind takes it from the root by cast, not by id.
   */
  @NonNull
  public final android.widget.RelativeLayout main;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recipesRecyclerView;

  @NonNull
  public final android.widget.TextView recipesTitleTextView;

  @NonNull
  public final android.widget.ImageView reportImageView;

  @NonNull
  public final android.widget.ImageView shareImageView;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout videoTitleLinearLayout;

  /**
   * Typed with the library's player view class, so the layout must declare that class, or a
   * subclass, under this id for the assignment in bind to succeed.
   */
  @NonNull
  public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youTubePlayerView;

  /**
   * Several parameters share the ImageView or TextView type, so the argument order in bind must
   * match this list exactly; a swap compiles but binds the wrong view.
   */
  private ActivityVideoPreviewBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull com.google.android.material.appbar.AppBarLayout appBar,
      @NonNull android.widget.ImageView bookmarkImageView,
      @NonNull android.widget.TextView channelNameTextView,
      @NonNull android.widget.ImageView channelThumbnailImageView,
      @NonNull com.google.android.material.progressindicator.CircularProgressIndicator contentLoadingProgressIndicator,
      @NonNull android.widget.RelativeLayout main,
      @NonNull androidx.recyclerview.widget.RecyclerView recipesRecyclerView,
      @NonNull android.widget.TextView recipesTitleTextView,
      @NonNull android.widget.ImageView reportImageView,
      @NonNull android.widget.ImageView shareImageView, @NonNull android.widget.TextView titleTextView,
      @NonNull com.google.android.material.appbar.MaterialToolbar toolbar,
      @NonNull android.widget.LinearLayout videoTitleLinearLayout,
      @NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youTubePlayerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bookmarkImageView = bookmarkImageView;
    this.channelNameTextView = channelNameTextView;
    this.channelThumbnailImageView = channelThumbnailImageView;
    this.contentLoadingProgressIndicator = contentLoadingProgressIndicator;
    this.main = main;
    this.recipesRecyclerView = recipesRecyclerView;
    this.recipesTitleTextView = recipesTitleTextView;
    this.reportImageView = reportImageView;
    this.shareImageView = shareImageView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.videoTitleLinearLayout = videoTitleLinearLayout;
    this.youTubePlayerView = youTubePlayerView;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root, not parent, as the return value, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids from appBar through youTubePlayerView. If both titleTextView and toolbar are
   * absent, bind breaks at titleTextView and only that name reaches the message.
   */
  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bookmarkImageView;
      ImageView bookmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImageView == null) {
        break missingId;
      }

      id = R.id.channelNameTextView;
      TextView channelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTextView == null) {
        break missingId;
      }

      id = R.id.channelThumbnailImageView;
      ImageView channelThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (channelThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressIndicator;
      CircularProgressIndicator contentLoadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressIndicator == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a RelativeLayout throws ClassCastException here, after
      // the first five lookups have passed.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recipesRecyclerView;
      RecyclerView recipesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recipesRecyclerView == null) {
        break missingId;
      }

      id = R.id.recipesTitleTextView;
      TextView recipesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipesTitleTextView == null) {
        break missingId;
      }

      id = R.id.reportImageView;
      ImageView reportImageView = ViewBindings.findChildViewById(rootView, id);
      if (reportImageView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoTitleLinearLayout;
      LinearLayout videoTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.youTubePlayerView;
      YouTubePlayerView youTubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youTubePlayerView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView and main are the same object.
      return new ActivityVideoPreviewBinding((RelativeLayout) rootView, appBar, bookmarkImageView,
          channelNameTextView, channelThumbnailImageView, contentLoadingProgressIndicator, main,
          recipesRecyclerView, recipesTitleTextView, reportImageView, shareImageView,
          titleTextView, toolbar, videoTitleLinearLayout, youTubePlayerView);
    }
    // Reached only through a break. The message carries the full resource name, e.g.
    // com.welsabex.breadrecipes:id/youTubePlayerView.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
