/*
 * Binds the report dialog's four radio buttons: the inflate overloads load dialogbox_report_recipe
 * and pass its root to bind, which looks up radio1 through radio4 in number order. It returns a
 * binding only when all four are present; otherwise it throws a NullPointerException with the
 * first missing id's resource name.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;

/**
 * Binding for dialogbox_report_recipe (OtherDialogs.reportDialogBox). The four choices are radio
 * buttons of one group; the group itself is not bound.
 */
public final class DialogboxReportRecipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  private DialogboxReportRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull RadioButton radio4) {
    this.rootView = rootView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogboxReportRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root element's layout attributes, since it has
    // no parent to make layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogboxReportRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the attach below is conditional and calls addView
    // on parent, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialogbox_report_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogboxReportRecipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      return new DialogboxReportRecipeBinding((RelativeLayout) rootView, radio1, radio2, radio3,
          radio4);
    }
    // For example, if radio3 is missing, radio1 and radio2 were found, id is R.id.radio3 and the
    // message ends in "id/radio3"; radio4 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
