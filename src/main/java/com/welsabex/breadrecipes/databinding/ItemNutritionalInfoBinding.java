/*
 * Holds the views of one inflated item_nutritional_info layout: a root card, a relative layout,
 * and text views for a nutrition name and amount. Either inflate overload inflates the layout
 * unattached, optionally adds it to the parent, and hands it to bind. bind can also be used on its
 * own for a view inflated elsewhere. It checks the children in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find; otherwise it returns a binding with all
 * four views plus the root.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;

public final class ItemNutritionalInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView nutritionAmountTextView;

  /**
   * This is the same object as rootView; the root card is not looked up by ID.
   */
  @NonNull
  public final CardView nutritionCardView;

  @NonNull
  public final TextView nutritionNameTextView;

  @NonNull
  public final RelativeLayout nutritionRelativeLayout;

  private ItemNutritionalInfoBinding(@NonNull CardView rootView,
      @NonNull TextView nutritionAmountTextView, @NonNull CardView nutritionCardView,
      @NonNull TextView nutritionNameTextView, @NonNull RelativeLayout nutritionRelativeLayout) {
    this.rootView = rootView;
    this.nutritionAmountTextView = nutritionAmountTextView;
    this.nutritionCardView = nutritionCardView;
    this.nutritionNameTextView = nutritionNameTextView;
    this.nutritionRelativeLayout = nutritionRelativeLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNutritionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied until the view is added to a
    // parent that supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNutritionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through the explicit addView, and
    // bind then runs on that attached root.
    View root = inflater.inflate(R.layout.item_nutritional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNutritionalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first, so a break leaves the failing view's ID in place for the
      // message below.
      id = R.id.nutritionAmountTextView;
      TextView nutritionAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionAmountTextView == null) {
        break missingId;
      }

      // The cast comes after the first lookup. A missing amount text is reported as a missing ID
      // even when the root is not a CardView, while any later failure is preceded by a
      // ClassCastException for a wrong root type.
      CardView nutritionCardView = (CardView) rootView;

      id = R.id.nutritionNameTextView;
      TextView nutritionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionNameTextView == null) {
        break missingId;
      }

      id = R.id.nutritionRelativeLayout;
      RelativeLayout nutritionRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nutritionRelativeLayout == null) {
        break missingId;
      }

      return new ItemNutritionalInfoBinding((CardView) rootView, nutritionAmountTextView,
          nutritionCardView, nutritionNameTextView, nutritionRelativeLayout);
    }
    // This is reached only through a break. id then holds the first absent ID in the order amount
    // text, name text, relative layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
