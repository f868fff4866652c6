/*
 * Gives typed access to the chat message item layout, R.layout.item_ai_chat, through a card, a
 * text view and the RelativeLayout root. inflate loads the layout, optionally attaches it to
 * parent, and passes the root to bind. bind requires the two child IDs and reuses the root as
 * parentRelativelayout.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("all")
public final class ItemAiChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView messageCardView;

  @NonNull
  public final TextView messageTextView;

  /**
   * Always the same object as rootView, since bind fills both from a single cast of the root.
   */
  @NonNull
  public final RelativeLayout parentRelativelayout;

  private ItemAiChatBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView messageCardView, @NonNull TextView messageTextView,
      @NonNull RelativeLayout parentRelativelayout) {
    this.rootView = rootView;
    this.messageCardView = messageCardView;
    this.messageTextView = messageTextView;
    this.parentRelativelayout = parentRelativelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the returned view is the item root; if attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ItemAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast filling parentRelativelayout throws
   * ClassCastException after both lookups pass.
   */
  @NonNull
  public static ItemAiChatBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.messageCardView;
      MaterialCardView messageCardView = ViewBindings.findChildViewById(rootView, id);
      if (messageCardView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // This needs no lookup and cannot break out of the block, so id is not changed for it.
      RelativeLayout parentRelativelayout = (RelativeLayout) rootView;

      return new ItemAiChatBinding((RelativeLayout) rootView, messageCardView, messageTextView,
          parentRelativelayout);
    }
    // id names whichever of the two lookups failed, messageCardView being checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
