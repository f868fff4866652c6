/*
 * Binds one native ad cell: bind looks up the action card, the action text, the media view, the
 * title and the NativeAdView by id and returns a binding only when all five are found. A missing
 * view makes bind throw a NullPointerException naming the first id not found, in the order the
 * lookups run. Both inflate overloads end in bind.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding for item_category_ad, the native ad cell of the home categories grid. Its call to action
 * is a card holding a text view, not a button.
 */
public final class ItemCategoryAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView nativeAdActionCardView;

  @NonNull
  public final TextView nativeAdActionTextView;

  @NonNull
  public final MediaView nativeAdMediaView;

  @NonNull
  public final TextView nativeAdTitleTextView;

  /**
   * The ad's container view; it sits below the root rather than being the root, since the root is
   * cast to RelativeLayout, so getRoot and this field are different views.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  private ItemCategoryAdBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView nativeAdActionCardView, @NonNull TextView nativeAdActionTextView,
      @NonNull MediaView nativeAdMediaView, @NonNull TextView nativeAdTitleTextView,
      @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.nativeAdActionCardView = nativeAdActionCardView;
    this.nativeAdActionTextView = nativeAdActionTextView;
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
  public static ItemCategoryAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent adds the root through parent.addView, so parent
    // must be non-null then.
    View root = inflater.inflate(R.layout.item_category_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryAdBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the five lookups, so a break leaves it pointing at the view
    // that was not found.
    missingId: {
      id = R.id.nativeAdActionCardView;
      CardView nativeAdActionCardView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdActionCardView == null) {
        break missingId;
      }

      id = R.id.nativeAdActionTextView;
      TextView nativeAdActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdActionTextView == null) {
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

      // Reached only with all five views present; the cast fails if item_category_ad's root
      // element is not a RelativeLayout.
      return new ItemCategoryAdBinding((RelativeLayout) rootView, nativeAdActionCardView,
          nativeAdActionTextView, nativeAdMediaView, nativeAdTitleTextView, nativeAdView);
    }
    // For example, if only nativeAdView is missing, the four earlier lookups succeed, id is
    // R.id.nativeAdView, and the message ends in "id/nativeAdView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
