/*
 * Holds the card root and the label of an inflated item_language layout as final typed fields.
 * Both inflate overloads lead to bind. bind finds the label by id and returns a binding, or throws
 * naming the id when the label is absent.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;

/**
 * Binding for item_language, one language card (LanguageAdapter). languageCardView is the root
 * itself.
 */
public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView languageCardView;

  @NonNull
  public final TextView languageTextView;

  private ItemLanguageBinding(@NonNull CardView rootView, @NonNull CardView languageCardView,
      @NonNull TextView languageTextView) {
    this.rootView = rootView;
    this.languageCardView = languageCardView;
    this.languageTextView = languageTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the inflater then ignores the
    // root's layout attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early-return structure: a failed lookup breaks out to the
    // shared error path below, and a full match returns from inside the block.
    missingId: {
      // languageCardView is the root itself. A root that is not a CardView throws ClassCastException
      // here.
      CardView languageCardView = (CardView) rootView;

      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      return new ItemLanguageBinding((CardView) rootView, languageCardView, languageTextView);
    }
    // Reached only after a break, when id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
