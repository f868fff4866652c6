/*
 * Gives typed access to a carousel item layout, R.layout.item_carousel, whose root is a
 * MaskableFrameLayout. inflate loads the layout, optionally attaches it to parent, and passes the
 * root to bind. bind first takes the root as carouselItemContainer, then requires three child
 * views by ID. It throws with the first absent ID, or builds the binding when all are present.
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
import com.google.android.material.carousel.MaskableFrameLayout;

@SuppressWarnings("all")
public final class ItemCarouselBinding implements ViewBinding {
  /**
   * The root is stored twice, here and as carouselItemContainer, both from the same cast in bind.
   */
  @NonNull
  private final MaskableFrameLayout rootView;

  @NonNull
  public final MaskableFrameLayout carouselItemContainer;

  @NonNull
  public final CardView categoryCardView;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final TextView categoryNameTextView;

  private ItemCarouselBinding(@NonNull MaskableFrameLayout rootView,
      @NonNull MaskableFrameLayout carouselItemContainer, @NonNull CardView categoryCardView,
      @NonNull ImageView categoryImageView, @NonNull TextView categoryNameTextView) {
    this.rootView = rootView;
    this.carouselItemContainer = carouselItemContainer;
    this.categoryCardView = categoryCardView;
    this.categoryImageView = categoryImageView;
    this.categoryNameTextView = categoryNameTextView;
  }

  @Override
  @NonNull
  public MaskableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a MaskableFrameLayout: unlike the other bindings, the cast happens before any
   * lookup, so a wrong root type fails immediately with ClassCastException.
   */
  @NonNull
  public static ItemCarouselBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // No id is assigned before this line, but no break precedes the first id assignment either,
      // so id is still definitely assigned wherever the block is left.
      MaskableFrameLayout carouselItemContainer = (MaskableFrameLayout) rootView;

      // The three card lookups run in order; the first one that finds nothing ends the block with
      // id set to its ID.
      id = R.id.categoryCardView;
      CardView categoryCardView = ViewBindings.findChildViewById(rootView, id);
      if (categoryCardView == null) {
        break missingId;
      }

      id = R.id.categoryImageView;
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.categoryNameTextView;
      TextView categoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      return new ItemCarouselBinding((MaskableFrameLayout) rootView, carouselItemContainer,
          categoryCardView, categoryImageView, categoryNameTextView);
    }
    // Example: with categoryCardView present and categoryImageView absent, id holds
    // R.id.categoryImageView, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
