/*
 * Binds the free-limit popup: bind looks up the description, image, premium button and title by
 * id, in that order, and returns a binding only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing id. Both inflate overloads end in bind, so a
 * layout that lacks one of these views fails as soon as it is inflated.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialogbox_reached_free_limit (OtherFunctions.dailyLimitReachedPopup). The texts and
 * the image are set by the caller.
 */
public final class DialogboxReachedFreeLimitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are final and set once by the private constructor, so a binding keeps pointing at the
   * views of the one root it was built from.
   */
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton premiumButton;

  @NonNull
  public final TextView titleTextView;

  private DialogboxReachedFreeLimitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView imageView,
      @NonNull MaterialButton premiumButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.premiumButton = premiumButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogboxReachedFreeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogboxReachedFreeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; when attachToParent is true it is added with parent.addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogbox_reached_free_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogboxReachedFreeLimitBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup breaks out, id names that view.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.premiumButton;
      MaterialButton premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups above.
      return new DialogboxReachedFreeLimitBinding((RelativeLayout) rootView, descriptionTextView,
          imageView, premiumButton, titleTextView);
    }
    // The int id is turned into its resource name so the message is readable, for example one
    // ending in "id/titleTextView" when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
