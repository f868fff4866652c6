/*
 * Gives typed access to the views of the activity_detail layout, a RelativeLayout whose
 * descendants include an AppBarLayout, a toolbar, many TextViews, four RecyclerViews, a linear
 * progress indicator, an ad container and eight plain separator views. inflate inflates the layout
 * without letting the inflater attach it, optionally adds the result to a parent, and always hands
 * the root to bind. bind resolves thirty children by id in a fixed order and constructs the
 * binding only when every lookup succeeds, so no public field of an instance is null; otherwise it
 * throws with the first id that was not found. main is not looked up but is the root itself.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in main, so both fields hold one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView caloriesTextView;

  /**
   * Distinct from commentsTextView below; the two ids differ only by an s and are looked up
   * separately.
   */
  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView commentsTextView;

  /**
   * Typed as LinearProgressIndicator; if the layout element with this id is a different class,
   * bind throws ClassCastException at its assignment rather than returning null.
   */
  @NonNull
  public final LinearProgressIndicator contentLoadingProgressIndicator;

  @NonNull
  public final TextView directions;

  @NonNull
  public final RecyclerView directionsRecyclerView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView ingredients;

  @NonNull
  public final RecyclerView ingredientsRecyclerView;

  /**
   * Found by id like the others; a LinearLayout nested anywhere below the root satisfies the
   * lookup, not only a direct child.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView morerecipesTextView;

  @NonNull
  public final TextView nutritionalfacts;

  @NonNull
  public final RecyclerView nutritionalfactsRecyclerview;

  @NonNull
  public final TextView recipeAuthorTextView;

  @NonNull
  public final ImageView recipeImageView;

  @NonNull
  public final TextView recipeNameTextView;

  @NonNull
  public final RecyclerView relatedRecipesRecyclerView;

  @NonNull
  public final TextView reportRecipe;

  /**
   * The separators are typed as plain View, so any element with these ids passes the lookup
   * without a cast failure; each of the eight is still required, and a missing one aborts bind.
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
  public final View separatorView6;

  @NonNull
  public final View separatorView7;

  @NonNull
  public final View separatorView8;

  @NonNull
  public final TextView servingsTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so callers cannot build a binding with null views; only bind calls it, after all its
   * checks.
   */
  private ActivityDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull AppBarLayout appBar, @NonNull TextView caloriesTextView,
      @NonNull TextView commentTextView, @NonNull TextView commentsTextView,
      @NonNull LinearProgressIndicator contentLoadingProgressIndicator,
      @NonNull TextView directions, @NonNull RecyclerView directionsRecyclerView,
      @NonNull TextView durationTextView, @NonNull TextView ingredients,
      @NonNull RecyclerView ingredientsRecyclerView, @NonNull LinearLayout linearLayout1,
      @NonNull RelativeLayout main, @NonNull TextView morerecipesTextView,
      @NonNull TextView nutritionalfacts, @NonNull RecyclerView nutritionalfactsRecyclerview,
      @NonNull TextView recipeAuthorTextView, @NonNull ImageView recipeImageView,
      @NonNull TextView recipeNameTextView, @NonNull RecyclerView relatedRecipesRecyclerView,
      @NonNull TextView reportRecipe, @NonNull View separatorView1, @NonNull View separatorView2,
      @NonNull View separatorView3, @NonNull View separatorView4, @NonNull View separatorView5,
      @NonNull View separatorView6, @NonNull View separatorView7, @NonNull View separatorView8,
      @NonNull TextView servingsTextView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.appBar = appBar;
    this.caloriesTextView = caloriesTextView;
    this.commentTextView = commentTextView;
    this.commentsTextView = commentsTextView;
    this.contentLoadingProgressIndicator = contentLoadingProgressIndicator;
    this.directions = directions;
    this.directionsRecyclerView = directionsRecyclerView;
    this.durationTextView = durationTextView;
    this.ingredients = ingredients;
    this.ingredientsRecyclerView = ingredientsRecyclerView;
    this.linearLayout1 = linearLayout1;
    this.main = main;
    this.morerecipesTextView = morerecipesTextView;
    this.nutritionalfacts = nutritionalfacts;
    this.nutritionalfactsRecyclerview = nutritionalfactsRecyclerview;
    this.recipeAuthorTextView = recipeAuthorTextView;
    this.recipeImageView = recipeImageView;
    this.recipeNameTextView = recipeNameTextView;
    this.relatedRecipesRecyclerView = relatedRecipesRecyclerView;
    this.reportRecipe = reportRecipe;
    this.separatorView1 = separatorView1;
    this.separatorView2 = separatorView2;
    this.separatorView3 = separatorView3;
    this.separatorView4 = separatorView4;
    this.separatorView5 = separatorView5;
    this.separatorView6 = separatorView6;
    this.separatorView7 = separatorView7;
    this.separatorView8 = separatorView8;
    this.servingsTextView = servingsTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_ attributes without a container to resolve
    // them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the inflated root, which bind needs,
    // while a non-null parent still supplies the layout params type.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // Precondition: parent is non-null whenever attachToParent is true, because addView is called
    // on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching and breaks out of this block on a null result, so
    // after the block id names the missing view. Lookups follow field order, so with
    // separatorView3 and toolbar both absent the message names separatorView3 only.
    missingId: {
      // findChildViewById searches the root's children and their subtrees for the id. A root that
      // is not a ViewGroup makes every lookup return null, so the first id, adFrame, would be
      // reported.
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
      TextView caloriesTextView = ViewBindings.findChildViewById(rootView, id);
      if (caloriesTextView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.commentsTextView;
      TextView commentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentsTextView == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressIndicator;
      LinearProgressIndicator contentLoadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressIndicator == null) {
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

      // main is the root, so it is cast rather than searched: findChildViewById starts at the
      // root's children and would never match the root itself. A root of another ViewGroup type
      // throws ClassCastException here, after the twelve lookups above have already run.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.morerecipesTextView;
      TextView morerecipesTextView = ViewBindings.findChildViewById(rootView, id);
      if (morerecipesTextView == null) {
        break missingId;
      }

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

      id = R.id.relatedRecipesRecyclerView;
      RecyclerView relatedRecipesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecipesRecyclerView == null) {
        break missingId;
      }

      id = R.id.reportRecipe;
      TextView reportRecipe = ViewBindings.findChildViewById(rootView, id);
      if (reportRecipe == null) {
        break missingId;
      }

      // From here eight separator lookups run in numeric order; if several separators are missing,
      // the lowest numbered one is reported.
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

      id = R.id.separatorView6;
      View separatorView6 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView6 == null) {
        break missingId;
      }

      id = R.id.separatorView7;
      View separatorView7 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView7 == null) {
        break missingId;
      }

      id = R.id.separatorView8;
      View separatorView8 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView8 == null) {
        break missingId;
      }

      // The last two lookups; servingsTextView and toolbar are checked only once all separators
      // are present.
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

      // Reached only after all thirty lookups succeed; the arguments follow the constructor's
      // parameter order, and rootView appears twice, cast once here as the root and once earlier
      // as main.
      return new ActivityDetailBinding((RelativeLayout) rootView, adFrame, appBar, caloriesTextView,
          commentTextView, commentsTextView, contentLoadingProgressIndicator, directions,
          directionsRecyclerView, durationTextView, ingredients, ingredientsRecyclerView,
          linearLayout1, main, morerecipesTextView, nutritionalfacts, nutritionalfactsRecyclerview,
          recipeAuthorTextView, recipeImageView, recipeNameTextView, relatedRecipesRecyclerView,
          reportRecipe, separatorView1, separatorView2, separatorView3, separatorView4,
          separatorView5, separatorView6, separatorView7, separatorView8, servingsTextView, toolbar);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null;
    // getResourceName converts it into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than left as a null field, so a
    // layout that lacks any required id fails at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
