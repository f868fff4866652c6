/*
 * Binds an inflated item_tag layout to its card root and its text, both held in final fields.
 * Inflation goes through bind, which performs one id lookup. It either returns the binding or
 * throws with the missing id's resource name.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;

/**
 * Binding for item_tag, one tag chip of the home screen (TagAdapter). tagCardView is the root
 * itself.
 */
public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView tagCardView;

  @NonNull
  public final TextView tagTextView;

  private ItemTagBinding(@NonNull CardView rootView, @NonNull CardView tagCardView,
      @NonNull TextView tagTextView) {
    this.rootView = rootView;
    this.tagCardView = tagCardView;
    this.tagTextView = tagTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the layout_ attributes on the XML root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tagCardView is the root itself. A root that is not a CardView throws ClassCastException
      // here.
      CardView tagCardView = (CardView) rootView;

      id = R.id.tagTextView;
      TextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      // The root is cast a second time here although tagCardView already holds it, so both fields
      // end up referring to the same card.
      return new ItemTagBinding((CardView) rootView, tagCardView, tagTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
