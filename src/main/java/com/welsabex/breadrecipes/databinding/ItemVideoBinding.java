/*
 * Gives typed access to the six views of an inflated item_video layout: two cards, two images and
 * two texts. bind checks them in field order, taking the root card by cast between the text
 * lookups and the thumbnail lookup. It throws naming the first id it cannot find. Each inflate
 * overload ends in bind, so every returned binding has all six fields set.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;

/**
 * Binding for item_video, one video of the videos grid (VideoAdapter). videoCardView is the root
 * itself.
 */
public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A card nested inside the item and found by id, distinct from the root card held in
   * videoCardView.
   */
  @NonNull
  public final CardView channelImageCardView;

  @NonNull
  public final ImageView channelImageView;

  @NonNull
  public final TextView channelNameTextView;

  @NonNull
  public final TextView storyTitleTextView;

  @NonNull
  public final CardView videoCardView;

  @NonNull
  public final ImageView videoThumbnailImageView;

  private ItemVideoBinding(@NonNull CardView rootView, @NonNull CardView channelImageCardView,
      @NonNull ImageView channelImageView, @NonNull TextView channelNameTextView,
      @NonNull TextView storyTitleTextView, @NonNull CardView videoCardView,
      @NonNull ImageView videoThumbnailImageView) {
    this.rootView = rootView;
    this.channelImageCardView = channelImageCardView;
    this.channelImageView = channelImageView;
    this.channelNameTextView = channelNameTextView;
    this.storyTitleTextView = storyTitleTextView;
    this.videoCardView = videoCardView;
    this.videoThumbnailImageView = videoThumbnailImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while leaving attachToRoot false returns the item root for
    // bind. Attachment then happens through addView only when attachToParent is true, which
    // requires a parent.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id on the failed view. For
    // example, a missing channelNameTextView makes the message end in id/channelNameTextView.
    missingId: {
      id = R.id.channelImageCardView;
      CardView channelImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (channelImageCardView == null) {
        break missingId;
      }

      id = R.id.channelImageView;
      ImageView channelImageView = ViewBindings.findChildViewById(rootView, id);
      if (channelImageView == null) {
        break missingId;
      }

      id = R.id.channelNameTextView;
      TextView channelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTextView == null) {
        break missingId;
      }

      id = R.id.storyTitleTextView;
      TextView storyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storyTitleTextView == null) {
        break missingId;
      }

      // videoCardView is the root itself. A root that is not a CardView throws ClassCastException
      // here.
      CardView videoCardView = (CardView) rootView;

      id = R.id.videoThumbnailImageView;
      // id is updated here after the cast step, which does not change it, so this lookup reports
      // its own id on failure.
      ImageView videoThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailImageView == null) {
        break missingId;
      }

      return new ItemVideoBinding((CardView) rootView, channelImageCardView, channelImageView,
          channelNameTextView, storyTitleTextView, videoCardView, videoThumbnailImageView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
