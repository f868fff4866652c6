/*
 * Binds the profile preview: both inflate overloads end in bind, which looks up six children by id
 * in turn and stops at the first one not found. id is reassigned before each lookup, so after a
 * break it still names the missing view, and that name goes into the thrown NullPointerException.
 * A returned binding therefore has every field non-null.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for dialogbox_profile_preview (OtherFunctions.showProfilePreviewDialog). report, block
 * and reportandblock sit inside actionsCard, which is hidden for the user's own profile.
 */
public final class DialogboxProfilePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView actionsCard;

  @NonNull
  public final TextView block;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView reportandblock;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  private DialogboxProfilePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView actionsCard, @NonNull TextView block, @NonNull TextView report,
      @NonNull TextView reportandblock, @NonNull ImageView userImageView,
      @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.actionsCard = actionsCard;
    this.block = block;
    this.report = report;
    this.reportandblock = reportandblock;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogboxProfilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root element's layout attributes, having no parent
    // to make layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogboxProfilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only shapes layout params, and
    // addView below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogbox_profile_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogboxProfilePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it, skipping the
    // constructor.
    missingId: {
      id = R.id.actionsCard;
      MaterialCardView actionsCard = ViewBindings.findChildViewById(rootView, id);
      if (actionsCard == null) {
        break missingId;
      }

      id = R.id.block;
      TextView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.reportandblock;
      TextView reportandblock = ViewBindings.findChildViewById(rootView, id);
      if (reportandblock == null) {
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

      // Reached only with all six views found; the cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      return new DialogboxProfilePreviewBinding((RelativeLayout) rootView, actionsCard, block,
          report, reportandblock, userImageView, userNameTextView);
    }
    // For example, with report absent but actionsCard and block present, id is R.id.report and the
    // message ends in "id/report"; the last three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
