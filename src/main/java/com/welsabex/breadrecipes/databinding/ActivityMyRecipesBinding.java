/*
 * Binds the activity_my_recipes layout to typed fields. inflate builds the view tree, and bind
 * checks in field order that adFrame, addRecipeFAB, the progress indicator, emptyDataTextview,
 * recipesRecyclerView and toolbar all exist below the root. Only when all are found does it return
 * an immutable holder, in which main and getRoot() are the same RelativeLayout. Otherwise it
 * throws a NullPointerException naming the first absent view.
 */
package com.welsabex.breadrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityMyRecipesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * Typed as FloatingActionButton, so a view of another type at this id makes bind throw
   * ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final FloatingActionButton addRecipeFAB;

  @NonNull
  public final LinearProgressIndicator contentLoadingProgressIndicator;

  /**
   * Required like the other children, so bind fails when this id is absent.
   */
  @NonNull
  public final TextView emptyDataTextview;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recipesRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind after its checks; each parameter goes into the field
   * of the same name.
   */
  private ActivityMyRecipesBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull FloatingActionButton addRecipeFAB,
      @NonNull LinearProgressIndicator contentLoadingProgressIndicator,
      @NonNull TextView emptyDataTextview, @NonNull RelativeLayout main,
      @NonNull RecyclerView recipesRecyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.addRecipeFAB = addRecipeFAB;
    this.contentLoadingProgressIndicator = contentLoadingProgressIndicator;
    this.emptyDataTextview = emptyDataTextview;
    this.main = main;
    this.recipesRecyclerView = recipesRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. Passing attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecipesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that was not
    // found, and the code after the block reads it.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.addRecipeFAB;
      FloatingActionButton addRecipeFAB = ViewBindings.findChildViewById(rootView, id);
      if (addRecipeFAB == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressIndicator;
      LinearProgressIndicator contentLoadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressIndicator == null) {
        break missingId;
      }

      id = R.id.emptyDataTextview;
      TextView emptyDataTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recipesRecyclerView;
      RecyclerView recipesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recipesRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMyRecipesBinding((RelativeLayout) rootView, adFrame, addRecipeFAB,
          contentLoadingProgressIndicator, emptyDataTextview, main, recipesRecyclerView, toolbar);
    }
    // Converts the failed integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
