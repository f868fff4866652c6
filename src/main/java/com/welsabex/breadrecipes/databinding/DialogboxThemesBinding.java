/*
 * Binds the theme chooser's three text views: inflate loads dialogbox_themes detached and hands
 * the root to bind, which finds darkTextView, defaultTextView and lightTextView in that order. If
 * any is missing it throws a NullPointerException naming the first one not found; otherwise all
 * three fields are non-null.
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

/**
 * Binding for dialogbox_themes (OtherFunctions.themeChooserPopup): one text view per theme choice.
 */
public final class DialogboxThemesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only exposes the views and sets no listeners; click handling is up to whoever
   * holds it.
   */
  @NonNull
  public final TextView darkTextView;

  @NonNull
  public final TextView defaultTextView;

  @NonNull
  public final TextView lightTextView;

  private DialogboxThemesBinding(@NonNull RelativeLayout rootView, @NonNull TextView darkTextView,
      @NonNull TextView defaultTextView, @NonNull TextView lightTextView) {
    this.rootView = rootView;
    this.darkTextView = darkTextView;
    this.defaultTextView = defaultTextView;
    this.lightTextView = lightTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, narrowing ViewBinding's View, since bind casts the root to that
    // type.
    return rootView;
  }

  @NonNull
  public static DialogboxThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogboxThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogbox_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogboxThemesBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the throw; leaving by return never
    // reaches it.
    missingId: {
      id = R.id.darkTextView;
      TextView darkTextView = ViewBindings.findChildViewById(rootView, id);
      if (darkTextView == null) {
        break missingId;
      }

      id = R.id.defaultTextView;
      TextView defaultTextView = ViewBindings.findChildViewById(rootView, id);
      if (defaultTextView == null) {
        break missingId;
      }

      id = R.id.lightTextView;
      TextView lightTextView = ViewBindings.findChildViewById(rootView, id);
      if (lightTextView == null) {
        break missingId;
      }

      return new DialogboxThemesBinding((RelativeLayout) rootView, darkTextView, defaultTextView,
          lightTextView);
    }
    // For example, with only lightTextView missing, the first two lookups succeed, id is
    // R.id.lightTextView, and the message ends in "id/lightTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
