/*
 * Binds the activity_my_recipe_detail layout into one immutable holder. The layout has a
 * RelativeLayout root and 25 required child views: text views, two buttons, three RecyclerViews,
 * separators and more. inflate builds the tree and hands it to bind. bind finds each child by id
 * in field order and stops at the first one missing, throwing a NullPointerException that names
 * it. A returned object therefore has every field non-null, and main is the root itself.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Fields are final and assigned once, so a holder cannot be pointed at another tree; a new tree
 * needs a new bind call.
 */
public final class ActivityMyRecipeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required, so a layout without adFrame cannot be bound; bind checks it first.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView caloriesTextView;

  /**
   * Typed as LinearProgressIndicator, so bind needs that class or a subclass at this id.
   */
  @NonNull
  public final LinearProgressIndicator contentLoadingProgressIndicator;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final TextView directions;

  @NonNull
  public final RecyclerView directionsRecyclerView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final TextView ingredients;

  @NonNull
  public final RecyclerView ingredientsRecyclerView;

  /**
   * Typed as LinearLayout, so the view with this id must be one; any other type fails at its
   * lookup with ClassCastException.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView nutritionalfacts;

  @NonNull
  public final RecyclerView nutritionalfactsRecyclerview;

  @NonNull
  public final TextView recipeAuthorTextView;

  /**
   * Any ImageView subclass at this id satisfies bind.
   */
  @NonNull
  public final ImageView recipeImageView;

  @NonNull
  public final TextView recipeNameTextView;

  /**
   * The separators are typed as plain View, so any view type with these ids satisfies bind; only
   * their presence is checked.
   */
  @NonNull
  public final View separatorView1;

  @NonNull
  public final View separatorView2;

  @NonNull
  public final View separatorView3;

  @NonNull
  public final View separatorView4;

  @NonNull
  public final View separatorView5;

  @NonNull
  public final View separatorView7;

  @NonNull
  public final TextView servingsTextView;

  /**
   * Checked last in bind, so it is named in the error only when every other child is present.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind after all its null checks. The parameter order must
   * match the argument order of the return in bind, because many parameters share a type and a
   * swap would still compile.
   */
  private ActivityMyRecipeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull AppBarLayout appBar,
      @NonNull TextView caloriesTextView,
      @NonNull LinearProgressIndicator contentLoadingProgressIndicator,
      @NonNull MaterialButton deleteButton, @NonNull TextView directions,
      @NonNull RecyclerView directionsRecyclerView, @NonNull TextView durationTextView,
      @NonNull MaterialButton editButton, @NonNull TextView ingredients,
      @NonNull RecyclerView ingredientsRecyclerView, @NonNull LinearLayout linearLayout1,
      @NonNull RelativeLayout main, @NonNull TextView nutritionalfacts,
      @NonNull RecyclerView nutritionalfactsRecyclerview, @NonNull TextView recipeAuthorTextView,
      @NonNull ImageView recipeImageView, @NonNull TextView recipeNameTextView,
      @NonNull View separatorView1, @NonNull View separatorView2, @NonNull View separatorView3,
      @NonNull View separatorView4, @NonNull View separatorView5, @NonNull View separatorView7,
      @NonNull TextView servingsTextView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.appBar = appBar;
    this.caloriesTextView = caloriesTextView;
    this.contentLoadingProgressIndicator = contentLoadingProgressIndicator;
    this.deleteButton = deleteButton;
    this.directions = directions;
    this.directionsRecyclerView = directionsRecyclerView;
    this.durationTextView = durationTextView;
    this.editButton = editButton;
    this.ingredients = ingredients;
    this.ingredientsRecyclerView = ingredientsRecyclerView;
    this.linearLayout1 = linearLayout1;
    this.main = main;
    this.nutritionalfacts = nutritionalfacts;
    this.nutritionalfactsRecyclerview = nutritionalfactsRecyclerview;
    this.recipeAuthorTextView = recipeAuthorTextView;
    this.recipeImageView = recipeImageView;
    this.recipeNameTextView = recipeNameTextView;
    this.separatorView1 = separatorView1;
    this.separatorView2 = separatorView2;
    this.separatorView3 = separatorView3;
    this.separatorView4 = separatorView4;
    this.separatorView5 = separatorView5;
    this.separatorView7 = separatorView7;
    this.servingsTextView = servingsTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_recipe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecipeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup and breaks out on null. After a break, id holds the
    // first missing id in the order below, which matches the field order from adFrame through
    // toolbar.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.caloriesTextView;
      // If a view with this id exists but is not a TextView, this assignment throws
      // ClassCastException before the null check runs; the same holds for every typed lookup here.
      TextView caloriesTextView = ViewBindings.findChildViewById(rootView, id);
      if (caloriesTextView == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressIndicator;
      LinearProgressIndicator contentLoadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressIndicator == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      // deleteButton and editButton must both be MaterialButton. A missing deleteButton is
      // reported before editButton because it is checked first.
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.directions;
      TextView directions = ViewBindings.findChildViewById(rootView, id);
      if (directions == null) {
        break missingId;
      }

      id = R.id.directionsRecyclerView;
      RecyclerView directionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (directionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.editButton;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.ingredients;
      TextView ingredients = ViewBindings.findChildViewById(rootView, id);
      if (ingredients == null) {
        break missingId;
      }

      id = R.id.ingredientsRecyclerView;
      RecyclerView ingredientsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // main is the root itself. The cast throws ClassCastException if the root is not a
      // RelativeLayout, and no null check is made because rootView is declared non-null.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.nutritionalfacts;
      TextView nutritionalfacts = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalfacts == null) {
        break missingId;
      }

      id = R.id.nutritionalfactsRecyclerview;
      RecyclerView nutritionalfactsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalfactsRecyclerview == null) {
        break missingId;
      }

      id = R.id.recipeAuthorTextView;
      TextView recipeAuthorTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipeAuthorTextView == null) {
        break missingId;
      }

      id = R.id.recipeImageView;
      ImageView recipeImageView = ViewBindings.findChildViewById(rootView, id);
      if (recipeImageView == null) {
        break missingId;
      }

      id = R.id.recipeNameTextView;
      TextView recipeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipeNameTextView == null) {
        break missingId;
      }

      // Separators are found as View, so these lookups cannot fail on type, only on absence.
      id = R.id.separatorView1;
      View separatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView1 == null) {
        break missingId;
      }

      id = R.id.separatorView2;
      View separatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView2 == null) {
        break missingId;
      }

      id = R.id.separatorView3;
      View separatorView3 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView3 == null) {
        break missingId;
      }

      id = R.id.separatorView4;
      View separatorView4 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView4 == null) {
        break missingId;
      }

      id = R.id.separatorView5;
      View separatorView5 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView5 == null) {
        break missingId;
      }

      id = R.id.separatorView7;
      View separatorView7 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView7 == null) {
        break missingId;
      }

      // servingsTextView is named in an error only when every earlier view is present.
      id = R.id.servingsTextView;
      TextView servingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (servingsTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the first rootView argument and
      // main refer to the same object.
      return new ActivityMyRecipeDetailBinding((RelativeLayout) rootView, adFrame, appBar,
          caloriesTextView, contentLoadingProgressIndicator, deleteButton, directions,
          directionsRecyclerView, durationTextView, editButton, ingredients, ingredientsRecyclerView,
          linearLayout1, main, nutritionalfacts, nutritionalfactsRecyclerview, recipeAuthorTextView,
          recipeImageView, recipeNameTextView, separatorView1, separatorView2, separatorView3,
          separatorView4, separatorView5, separatorView7, servingsTextView, toolbar);
    }
    // getResourceName converts the failed integer id into its full resource name, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
