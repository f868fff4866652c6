/*
 * Gives typed access to the views of the activity_assistant layout, so callers need no id lookups
 * of their own. A caller either uses inflate, which inflates the layout and hands the root to
 * bind, or calls bind on a root inflated elsewhere. bind builds an instance only after every
 * required child is found, so each public view field is non-null on any instance. Otherwise it
 * throws, naming the first id it could not find. The root must be a RelativeLayout, and main is
 * that same root object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityAssistantBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView AISuggestionRecyclerView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView assistantImageView;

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

  @NonNull
  public final ImageView sendButtonImageView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView typingStatusTextView;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private ActivityAssistantBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView AISuggestionRecyclerView, @NonNull FrameLayout adFrame,
      @NonNull ImageView assistantImageView, @NonNull RecyclerView chatRecyclerView,
      @NonNull MaterialCardView composeCardView, @NonNull EditText composeMessageEditText,
      @NonNull RelativeLayout main, @NonNull CircularProgressIndicator progressBar,
      @NonNull ImageView sendButtonImageView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView typingStatusTextView) {
    this.rootView = rootView;
    this.AISuggestionRecyclerView = AISuggestionRecyclerView;
    this.adFrame = adFrame;
    this.assistantImageView = assistantImageView;
    this.chatRecyclerView = chatRecyclerView;
    this.composeCardView = composeCardView;
    this.composeMessageEditText = composeMessageEditText;
    this.main = main;
    this.progressBar = progressBar;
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
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent, and bind needs that root; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_assistant, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup and breaks out of this block on null, so
    // afterwards id names the view that was missing. Lookups stop at the first failure; for
    // example, with both progressBar and toolbar absent, only progressBar is reported.
    missingId: {
      id = R.id.AISuggestionRecyclerView;
      RecyclerView AISuggestionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (AISuggestionRecyclerView == null) {
        break missingId;
      }

      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.assistantImageView;
      ImageView assistantImageView = ViewBindings.findChildViewById(rootView, id);
      if (assistantImageView == null) {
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

      // Cast instead of looked up because findChildViewById searches only below the root; a root
      // of any other type throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      return new ActivityAssistantBinding((RelativeLayout) rootView, AISuggestionRecyclerView,
          adFrame, assistantImageView, chatRecyclerView, composeCardView, composeMessageEditText,
          main, progressBar, sendButtonImageView, toolbar, typingStatusTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message, which ends with the id's entry name such as toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
