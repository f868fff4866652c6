/*
 * Holds the views of one inflated item_related_recipe_ad layout, whose root card wraps a
 * NativeAdView with a MediaView, a title text, a MaterialButton and an ImageView. The inflate
 * overloads inflate the layout unattached, add it to the parent when requested, and delegate to
 * bind. bind resolves five children by ID in a fixed order and throws a NullPointerException
 * naming the first absent ID. It takes the root card last, by cast, and then builds the binding
 * from the six views.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class ItemRelatedRecipeAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ad;

  @NonNull
  public final MaterialButton nativeAdActionButton;

  @NonNull
  public final MediaView nativeAdMediaView;

  @NonNull
  public final TextView nativeAdTitleTextView;

  /**
   * The ad view is a child found by ID; it is not the root, which is the CardView.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * This is the same object as rootView, assigned in bind by casting the root after all lookups.
   */
  @NonNull
  public final CardView recipeCardView;

  private ItemRelatedRecipeAdBinding(@NonNull CardView rootView, @NonNull ImageView ad,
      @NonNull MaterialButton nativeAdActionButton, @NonNull MediaView nativeAdMediaView,
      @NonNull TextView nativeAdTitleTextView, @NonNull NativeAdView nativeAdView,
      @NonNull CardView recipeCardView) {
    this.rootView = rootView;
    this.ad = ad;
    this.nativeAdActionButton = nativeAdActionButton;
    this.nativeAdMediaView = nativeAdMediaView;
    this.nativeAdTitleTextView = nativeAdTitleTextView;
    this.nativeAdView = nativeAdView;
    this.recipeCardView = recipeCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedRecipeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedRecipeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches to the parent. addView does the attaching when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_related_recipe_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedRecipeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is ad, action button, media view, title text, ad view. id is updated
      // before each one, so a break leaves the failing view's ID behind.
      id = R.id.ad;
      ImageView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.nativeAdActionButton;
      MaterialButton nativeAdActionButton = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdActionButton == null) {
        break missingId;
      }

      id = R.id.nativeAdMediaView;
      MediaView nativeAdMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediaView == null) {
        break missingId;
      }

      id = R.id.nativeAdTitleTextView;
      TextView nativeAdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitleTextView == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      // The cast comes only after all five lookups succeed. A root that is not a CardView
      // therefore surfaces as ClassCastException only when every child is present; otherwise the
      // missing ID is reported first.
      CardView recipeCardView = (CardView) rootView;

      return new ItemRelatedRecipeAdBinding((CardView) rootView, ad, nativeAdActionButton,
          nativeAdMediaView, nativeAdTitleTextView, nativeAdView, recipeCardView);
    }
    // getResourceName renders the stored ID in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
