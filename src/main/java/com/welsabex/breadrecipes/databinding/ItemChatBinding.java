/*
 * Gives typed access to the ten children of the item_chat layout, either by inflating it or by
 * wrapping a root that already exists. The one-argument inflate delegates to the three-argument
 * form, which inflates without attaching, optionally adds the root to the parent, then passes it
 * to bind. bind looks up each child by id in a fixed order and throws NullPointerException naming
 * the first one that is absent. Otherwise it hands the views to the private constructor, which
 * only stores them.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for item_chat, one community message (ChatAdapter): the date header card, the avatar,
 * and the message card with its optional attached recipe.
 */
public final class ItemChatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as LinearLayout, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView dateCardView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final MaterialCardView messageCardView;

  @NonNull
  public final TextView messageTextView;

  /**
   * Required like every other child: a layout without this card fails bind even when a message has
   * no attached recipe.
   */
  @NonNull
  public final CardView recipeImageCardView;

  @NonNull
  public final ImageView recipeImageView;

  @NonNull
  public final TextView recipeNameTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView dateCardView,
      @NonNull TextView dateTextView, @NonNull MaterialCardView messageCardView,
      @NonNull TextView messageTextView, @NonNull CardView recipeImageCardView,
      @NonNull ImageView recipeImageView, @NonNull TextView recipeNameTextView,
      @NonNull TextView timeTextView, @NonNull ImageView userImageView,
      @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.dateCardView = dateCardView;
    this.dateTextView = dateTextView;
    this.messageCardView = messageCardView;
    this.messageTextView = messageTextView;
    this.recipeImageCardView = recipeImageCardView;
    this.recipeImageView = recipeImageView;
    this.recipeNameTextView = recipeNameTextView;
    this.timeTextView = timeTextView;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object bind received, not a copy or a lookup.
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens below. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a child throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read the id of the lookup
    // that failed.
    int id;
    // A missing child breaks out with id set to it. Lookups after the first miss are skipped, so
    // one call reports at most one missing view.
    missingId: {
      // Lookups run in field order, so if dateCardView and messageTextView are both absent, the
      // exception names dateCardView.
      id = R.id.dateCardView;
      MaterialCardView dateCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateCardView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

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

      id = R.id.recipeImageCardView;
      CardView recipeImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (recipeImageCardView == null) {
        break missingId;
      }

      id = R.id.recipeImageView;
      ImageView recipeImageView = ViewBindings.findChildViewById(rootView, id);
      if (recipeImageView == null) {
        break missingId;
      }

      id = R.id.recipeNameTextView;
      TextView recipeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipeNameTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; any other root type throws
      // ClassCastException here, after all ten lookups have passed.
      return new ItemChatBinding((LinearLayout) rootView, dateCardView, dateTextView,
          messageCardView, messageTextView, recipeImageCardView, recipeImageView,
          recipeNameTextView, timeTextView, userImageView, userNameTextView);
    }
    // Only reachable via break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry form, so the message names the id
    // together with its package and type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
