/*
 * Gives typed references to the views of the add-recipe screen layout: eight text inputs, each
 * bound as an edit text plus its TextInputLayout, along with buttons, image views, a progress
 * indicator, an ad container and the toolbar. inflate builds the tree from
 * R.layout.activity_add_recipe and passes its root to bind, which can also be called on a root
 * inflated elsewhere. bind looks up every ID in a fixed order and throws a NullPointerException
 * naming the first one missing, so an instance exists only when the layout supplied every view.
 * The references are final and point into that one tree.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAddRecipeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind passes the same root object for this field and for
   * main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * Each input is bound twice: the edit text, which holds the typed text, and its enclosing
   * TextInputLayout under a separate ID, which carries the hint and error display. Both lookups
   * must succeed for bind to return.
   */
  @NonNull
  public final TextInputEditText caloriesTextInputEditText;

  @NonNull
  public final TextInputLayout caloriesTextInputLayout;

  @NonNull
  public final TextInputEditText categoriesTextInputEditText;

  @NonNull
  public final TextInputLayout categoriesTextInputLayout;

  /**
   * Found by ID like the rest; this class only holds the reference and sets no visibility or
   * progress on it.
   */
  @NonNull
  public final LinearProgressIndicator contentLoadingProgressIndicator;

  @NonNull
  public final TextInputEditText directionsTextInputEditText;

  @NonNull
  public final TextInputLayout directionsTextInputLayout;

  @NonNull
  public final TextInputEditText durationTextInputEditText;

  @NonNull
  public final TextInputLayout durationTextInputLayout;

  @NonNull
  public final TextInputEditText ingredientTextInputEditText;

  @NonNull
  public final TextInputLayout ingredientTextInputLayout;

  /**
   * Taken from the root view itself rather than from a child lookup, because the child search
   * covers only views below the root.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MaterialButton nutritionButton;

  /**
   * Bound under R.id.or like any other TextView; nothing in this class reads or sets its text.
   */
  @NonNull
  public final TextView or;

  @NonNull
  public final MaterialButton recipeImageButton;

  /**
   * The URL input is bound separately from recipeImageButton and recipeImageView; this class does
   * not link them, so any link between them lies with the code using the binding.
   */
  @NonNull
  public final TextInputEditText recipeImageURLTextInputEditText;

  @NonNull
  public final TextInputLayout recipeImageURLTextInputLayout;

  @NonNull
  public final ImageView recipeImageView;

  @NonNull
  public final TextInputEditText recipeNameTextInputEditText;

  @NonNull
  public final TextInputLayout recipeNameTextInputLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputEditText servingsTextInputEditText;

  @NonNull
  public final TextInputLayout servingsTextInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Private; bind is its only caller and passes views it has checked for null. The argument order
   * must match the parameter list exactly, because many parameters share a type and a swap would
   * still compile.
   */
  private ActivityAddRecipeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull TextInputEditText caloriesTextInputEditText,
      @NonNull TextInputLayout caloriesTextInputLayout,
      @NonNull TextInputEditText categoriesTextInputEditText,
      @NonNull TextInputLayout categoriesTextInputLayout,
      @NonNull LinearProgressIndicator contentLoadingProgressIndicator,
      @NonNull TextInputEditText directionsTextInputEditText,
      @NonNull TextInputLayout directionsTextInputLayout,
      @NonNull TextInputEditText durationTextInputEditText,
      @NonNull TextInputLayout durationTextInputLayout,
      @NonNull TextInputEditText ingredientTextInputEditText,
      @NonNull TextInputLayout ingredientTextInputLayout, @NonNull RelativeLayout main,
      @NonNull MaterialButton nutritionButton, @NonNull TextView or,
      @NonNull MaterialButton recipeImageButton,
      @NonNull TextInputEditText recipeImageURLTextInputEditText,
      @NonNull TextInputLayout recipeImageURLTextInputLayout,
      @NonNull ImageView recipeImageView, @NonNull TextInputEditText recipeNameTextInputEditText,
      @NonNull TextInputLayout recipeNameTextInputLayout, @NonNull MaterialButton saveButton,
      @NonNull TextInputEditText servingsTextInputEditText,
      @NonNull TextInputLayout servingsTextInputLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ImageView userImageView, @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.caloriesTextInputEditText = caloriesTextInputEditText;
    this.caloriesTextInputLayout = caloriesTextInputLayout;
    this.categoriesTextInputEditText = categoriesTextInputEditText;
    this.categoriesTextInputLayout = categoriesTextInputLayout;
    this.contentLoadingProgressIndicator = contentLoadingProgressIndicator;
    this.directionsTextInputEditText = directionsTextInputEditText;
    this.directionsTextInputLayout = directionsTextInputLayout;
    this.durationTextInputEditText = durationTextInputEditText;
    this.durationTextInputLayout = durationTextInputLayout;
    this.ingredientTextInputEditText = ingredientTextInputEditText;
    this.ingredientTextInputLayout = ingredientTextInputLayout;
    this.main = main;
    this.nutritionButton = nutritionButton;
    this.or = or;
    this.recipeImageButton = recipeImageButton;
    this.recipeImageURLTextInputEditText = recipeImageURLTextInputEditText;
    this.recipeImageURLTextInputLayout = recipeImageURLTextInputLayout;
    this.recipeImageView = recipeImageView;
    this.recipeNameTextInputEditText = recipeNameTextInputEditText;
    this.recipeNameTextInputLayout = recipeNameTextInputLayout;
    this.saveButton = saveButton;
    this.servingsTextInputEditText = servingsTextInputEditText;
    this.servingsTextInputLayout = servingsTextInputLayout;
    this.toolbar = toolbar;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root; with true
    // it would return the parent, and bind would then search the wrong tree and cast the parent.
    View root = inflater.inflate(R.layout.activity_add_recipe, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRecipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves by break and skips the return, and the order of lookups decides
    // which ID is reported. Example: if both recipeNameTextInputLayout and saveButton are missing,
    // the earlier lookup breaks first and only recipeNameTextInputLayout is named.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.caloriesTextInputEditText;
      TextInputEditText caloriesTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (caloriesTextInputEditText == null) {
        break missingId;
      }

      id = R.id.caloriesTextInputLayout;
      TextInputLayout caloriesTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (caloriesTextInputLayout == null) {
        break missingId;
      }

      id = R.id.categoriesTextInputEditText;
      TextInputEditText categoriesTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTextInputEditText == null) {
        break missingId;
      }

      id = R.id.categoriesTextInputLayout;
      TextInputLayout categoriesTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTextInputLayout == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressIndicator;
      LinearProgressIndicator contentLoadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressIndicator == null) {
        break missingId;
      }

      id = R.id.directionsTextInputEditText;
      TextInputEditText directionsTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (directionsTextInputEditText == null) {
        break missingId;
      }

      id = R.id.directionsTextInputLayout;
      TextInputLayout directionsTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (directionsTextInputLayout == null) {
        break missingId;
      }

      id = R.id.durationTextInputEditText;
      TextInputEditText durationTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (durationTextInputEditText == null) {
        break missingId;
      }

      id = R.id.durationTextInputLayout;
      TextInputLayout durationTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationTextInputLayout == null) {
        break missingId;
      }

      id = R.id.ingredientTextInputEditText;
      TextInputEditText ingredientTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (ingredientTextInputEditText == null) {
        break missingId;
      }

      id = R.id.ingredientTextInputLayout;
      TextInputLayout ingredientTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ingredientTextInputLayout == null) {
        break missingId;
      }

      // A cast of the root, not a lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, after twelve successful lookups.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.nutritionButton;
      MaterialButton nutritionButton = ViewBindings.findChildViewById(rootView, id);
      if (nutritionButton == null) {
        break missingId;
      }

      // The type of the result comes from the variable it is assigned to, so a view under R.id.or
      // that is not a TextView fails with ClassCastException rather than yielding null.
      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.recipeImageButton;
      MaterialButton recipeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (recipeImageButton == null) {
        break missingId;
      }

      id = R.id.recipeImageURLTextInputEditText;
      TextInputEditText recipeImageURLTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (recipeImageURLTextInputEditText == null) {
        break missingId;
      }

      id = R.id.recipeImageURLTextInputLayout;
      TextInputLayout recipeImageURLTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeImageURLTextInputLayout == null) {
        break missingId;
      }

      id = R.id.recipeImageView;
      ImageView recipeImageView = ViewBindings.findChildViewById(rootView, id);
      if (recipeImageView == null) {
        break missingId;
      }

      id = R.id.recipeNameTextInputEditText;
      TextInputEditText recipeNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (recipeNameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.recipeNameTextInputLayout;
      TextInputLayout recipeNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.servingsTextInputEditText;
      TextInputEditText servingsTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (servingsTextInputEditText == null) {
        break missingId;
      }

      id = R.id.servingsTextInputLayout;
      TextInputLayout servingsTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (servingsTextInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Only reached when all twenty-six lookups returned a view, so no argument is null.
      return new ActivityAddRecipeBinding((RelativeLayout) rootView, adFrame,
          caloriesTextInputEditText, caloriesTextInputLayout, categoriesTextInputEditText,
          categoriesTextInputLayout, contentLoadingProgressIndicator, directionsTextInputEditText,
          directionsTextInputLayout, durationTextInputEditText, durationTextInputLayout,
          ingredientTextInputEditText, ingredientTextInputLayout, main, nutritionButton, or,
          recipeImageButton, recipeImageURLTextInputEditText, recipeImageURLTextInputLayout,
          recipeImageView, recipeNameTextInputEditText, recipeNameTextInputLayout, saveButton,
          servingsTextInputEditText, servingsTextInputLayout, toolbar, userImageView, userNameTextView);
    }
    // getResourceName gives the name in package:type/entry form, for example ending in
    // id/saveButton when the save button is absent; the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that lacks an ID fails when inflate or bind runs
    // rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
