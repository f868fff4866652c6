/*
 * Holds an inflated item_search_tag layout whose root is itself a Chip, so the binding's root and
 * its chip field are one object. Both inflate paths end in bind, which does no child lookups.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welsabex.breadrecipes.R;
import com.google.android.material.chip.Chip;

public final class ItemSearchTagBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private ItemSearchTagBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView does that when attachToParent is true, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTagBinding bind(@NonNull View rootView) {
    // With no ID lookup to fail, this explicit check is what turns a null root into a
    // NullPointerException, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip fails here with ClassCastException. The result is the same object
    // passed again as rootView below.
    Chip chip = (Chip) rootView;

    return new ItemSearchTagBinding((Chip) rootView, chip);
  }
}
