/*
 * Holds the views of one inflated item_recipe_ad layout, whose root is a RelativeLayout containing
 * a NativeAdView, a MediaView, a title text, a MaterialButton and an ImageView. The inflate
 * overloads inflate the layout unattached, add it to the parent only when asked, and then call
 * bind. bind resolves five children by ID in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that names that ID. Only after every lookup succeeds is the root
 * cast and the binding built, with each field referring to a view inside this single inflated
 * tree.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class ItemRecipeAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ad;

  @NonNull
  public final MaterialButton nativeAdActionButton;

  @NonNull
  public final MediaView nativeAdMediaView;

  @NonNull
  public final TextView nativeAdTitleTextView;

  /**
   * The ad view is found by child lookup rather than taken from the root, because the root here is
   * the RelativeLayout.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  private ItemRecipeAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ad,
      @NonNull MaterialButton nativeAdActionButton, @NonNull MediaView nativeAdMediaView,
      @NonNull TextView nativeAdTitleTextView, @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.ad = ad;
    this.nativeAdActionButton = nativeAdActionButton;
    this.nativeAdMediaView = nativeAdMediaView;
    this.nativeAdTitleTextView = nativeAdTitleTextView;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_* attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.item_recipe_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order ad, action button, media view, title text, ad view. The first
      // null breaks out with id still set to that view's ID.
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

      // The RelativeLayout cast happens only after all five lookups succeed, so a root of another
      // type shows up as a ClassCastException only when every child is present.
      return new ItemRecipeAdBinding((RelativeLayout) rootView, ad, nativeAdActionButton,
          nativeAdMediaView, nativeAdTitleTextView, nativeAdView);
    }
    // getResourceName turns the integer ID into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
