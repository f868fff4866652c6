/*
 * Gives typed access to the views of the activity_chef_community layout through final fields.
 * inflate inflates the layout without letting the inflater attach it, optionally adds it to a
 * parent itself, and passes the root to bind. bind may also be called directly on a root inflated
 * elsewhere. bind looks up each required child by id and constructs the binding only if all are
 * found, so no public view field of an instance is null; otherwise it throws with the first
 * missing id. main and the private root refer to the same RelativeLayout.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityChefCommunityBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final MaterialCardView composeCardView;

  @NonNull
  public final EditText composeMessageEditText;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * Declared as MaterialCardView while recipeImageCardView is a plain CardView. The layout element
   * behind each id must be of, or extend, the declared type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView recipeCardView;

  @NonNull
  public final CardView recipeImageCardView;

  @NonNull
  public final ImageView recipeImageView;

  @NonNull
  public final TextView recipeNameTextView;

  @NonNull
  public final ImageView sendButtonImageView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView typingStatusTextView;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityChefCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull RecyclerView chatRecyclerView,
      @NonNull MaterialCardView composeCardView, @NonNull EditText composeMessageEditText,
      @NonNull RelativeLayout main, @NonNull CircularProgressIndicator progressBar,
      @NonNull MaterialCardView recipeCardView, @NonNull CardView recipeImageCardView,
      @NonNull ImageView recipeImageView, @NonNull TextView recipeNameTextView,
      @NonNull ImageView sendButtonImageView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView typingStatusTextView) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.chatRecyclerView = chatRecyclerView;
    this.composeCardView = composeCardView;
    this.composeMessageEditText = composeMessageEditText;
    this.main = main;
    this.progressBar = progressBar;
    this.recipeCardView = recipeCardView;
    this.recipeImageCardView = recipeImageCardView;
    this.recipeImageView = recipeImageView;
    this.recipeNameTextView = recipeNameTextView;
    this.sendButtonImageView = sendButtonImageView;
    this.toolbar = toolbar;
    this.typingStatusTextView = typingStatusTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChefCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChefCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself rather
    // than parent; parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_chef_community, parent, false);
    // Requires a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChefCommunityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the lookup and breaks out of this block on null, leaving id
    // set to the missing view's id for the message below. Because lookups run top to bottom, if
    // recipeImageView and toolbar are both absent, only recipeImageView is reported.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.composeCardView;
      MaterialCardView composeCardView = ViewBindings.findChildViewById(rootView, id);
      if (composeCardView == null) {
        break missingId;
      }

      id = R.id.composeMessageEditText;
      EditText composeMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (composeMessageEditText == null) {
        break missingId;
      }

      // The root itself, so it is cast rather than searched for: findChildViewById looks only at
      // descendants, and a non-RelativeLayout root throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recipeCardView;
      MaterialCardView recipeCardView = ViewBindings.findChildViewById(rootView, id);
      if (recipeCardView == null) {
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

      id = R.id.sendButtonImageView;
      ImageView sendButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typingStatusTextView;
      TextView typingStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (typingStatusTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView is passed twice, as the private
      // root and as main.
      return new ActivityChefCommunityBinding((RelativeLayout) rootView, adFrame, chatRecyclerView,
          composeCardView, composeMessageEditText, main, progressBar, recipeCardView,
          recipeImageCardView, recipeImageView, recipeNameTextView, sendButtonImageView, toolbar,
          typingStatusTextView);
    }
    // getResourceName turns the last tried id into a readable resource name, so the exception
    // identifies which view the given root lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
