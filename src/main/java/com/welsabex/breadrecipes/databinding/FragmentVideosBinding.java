/*
 * Gives typed access to the videos layout's four required child views and its RelativeLayout root.
 * inflate loads R.layout.fragment_videos, optionally attaches the root to parent, then calls bind.
 * bind looks up each child in a fixed order and returns a binding only when all four are present.
 * Otherwise it throws with the name of the first absent ID.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

@SuppressWarnings("all")
public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * Each public view field is final, non-null after construction, and set only by the constructor
   * from bind's checked lookups.
   */
  @NonNull
  public final LinearProgressIndicator contentLoadingProgressIndicator;

  @NonNull
  public final FloatingActionButton videosBookmarkedFAB;

  @NonNull
  public final RecyclerView videosRecyclerView;

  private FragmentVideosBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull LinearProgressIndicator contentLoadingProgressIndicator,
      @NonNull FloatingActionButton videosBookmarkedFAB, @NonNull RecyclerView videosRecyclerView) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.contentLoadingProgressIndicator = contentLoadingProgressIndicator;
    this.videosBookmarkedFAB = videosBookmarkedFAB;
    this.videosRecyclerView = videosRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The same pattern as the one-argument overload, but with an optional container whose
   * LayoutParams apply to the root.
   */
  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so inflate returns the layout root; attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children include the four IDs; the root must be a RelativeLayout, or
   * the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID so the error can name it.
    int id;
    // Every break leaves id set to the ID just looked up, which is the one found missing.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressIndicator;
      LinearProgressIndicator contentLoadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressIndicator == null) {
        break missingId;
      }

      id = R.id.videosBookmarkedFAB;
      FloatingActionButton videosBookmarkedFAB = ViewBindings.findChildViewById(rootView, id);
      if (videosBookmarkedFAB == null) {
        break missingId;
      }

      id = R.id.videosRecyclerView;
      RecyclerView videosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videosRecyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups found their views.
      return new FragmentVideosBinding((RelativeLayout) rootView, adFrame,
          contentLoadingProgressIndicator, videosBookmarkedFAB, videosRecyclerView);
    }
    // Example: with adFrame present but contentLoadingProgressIndicator absent, id holds
    // R.id.contentLoadingProgressIndicator, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
