/*
 * Binds the favorites screen: bind looks up the ad frame, the empty-state text and the list by id
 * and returns a binding holding all three, or throws a NullPointerException naming the first that
 * is missing. Both inflate overloads route through bind, so a missing view fails at inflation time
 * instead of later at first use.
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

/**
 * Binding for fragment_favorites. All three children are required, the empty text and the ad frame
 * included, even when hidden at run time.
 */
public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TextView emptyDataTextview;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  private FragmentFavoritesBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull TextView emptyDataTextview, @NonNull RecyclerView favoritesRecyclerView) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.emptyDataTextview = emptyDataTextview;
    this.favoritesRecyclerView = favoritesRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root element's layout attributes because it has
    // nothing to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, if asked, happens on the next lines and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.favoritesRecyclerView;
      RecyclerView favoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerView == null) {
        break missingId;
      }

      // The cast requires fragment_favorites's root element to be a RelativeLayout.
      return new FragmentFavoritesBinding((RelativeLayout) rootView, adFrame, emptyDataTextview,
          favoritesRecyclerView);
    }
    // For example, with the list missing, adFrame and emptyDataTextview were found first, so id is
    // R.id.favoritesRecyclerView and the message ends in "id/favoritesRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
