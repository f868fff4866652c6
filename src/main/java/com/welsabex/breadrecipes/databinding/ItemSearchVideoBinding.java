/*
 * Holds the views of one inflated item_search_video layout: a root card with a title text and a
 * thumbnail image. Both inflate overloads inflate unattached, optionally add the root to the
 * parent, and call bind. bind looks up the two children by ID and throws a NullPointerException
 * naming the first missing one. Otherwise it takes the root card by cast and returns a binding
 * over the three views.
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

public final class ItemSearchVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView storyTitleTextView;

  /**
   * This is the same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final CardView videoCardView;

  @NonNull
  public final ImageView videoThumbnailImageView;

  private ItemSearchVideoBinding(@NonNull CardView rootView,
      @NonNull TextView storyTitleTextView, @NonNull CardView videoCardView,
      @NonNull ImageView videoThumbnailImageView) {
    this.rootView = rootView;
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
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView attaches the root, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the failing view's ID. If both children
      // are missing, only storyTitleTextView is named.
      id = R.id.storyTitleTextView;
      TextView storyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storyTitleTextView == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a non-CardView root raises ClassCastException
      // only when the title text exists.
      CardView videoCardView = (CardView) rootView;

      id = R.id.videoThumbnailImageView;
      ImageView videoThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailImageView == null) {
        break missingId;
      }

      return new ItemSearchVideoBinding((CardView) rootView, storyTitleTextView, videoCardView,
          videoThumbnailImageView);
    }
    // getResourceName gives the ID in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
