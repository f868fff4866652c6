/*
 * Gives typed access to the suggestion item layout, R.layout.item_ai_suggestion. It has the same
 * fields and flow as ItemAiChatBinding: a card, a text view and the RelativeLayout root. inflate
 * loads the layout and hands the root to bind. bind requires both child IDs and reuses the root as
 * parentRelativelayout. A missing child ends bind with a NullPointerException that names its ID.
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
public final class ItemAiSuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView messageCardView;

  @NonNull
  public final TextView messageTextView;

  /**
   * Always the same object as rootView, because bind fills both from the one cast of the root.
   */
  @NonNull
  public final RelativeLayout parentRelativelayout;

  private ItemAiSuggestionBinding(@NonNull RelativeLayout rootView,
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
  public static ItemAiSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields the item root with parent's layout params;
    // attaching happens next only if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_ai_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root holding messageCardView and messageTextView; a root of another
   * type throws ClassCastException once both lookups pass.
   */
  @NonNull
  public static ItemAiSuggestionBinding bind(@NonNull View rootView) {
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

      // Reusing the root costs no lookup and cannot fail.
      RelativeLayout parentRelativelayout = (RelativeLayout) rootView;

      return new ItemAiSuggestionBinding((RelativeLayout) rootView, messageCardView,
          messageTextView, parentRelativelayout);
    }
    // Example: if messageCardView is absent, the text view is never looked up and the message
    // names the card's ID, such as com.welsabex.breadrecipes:id/messageCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
