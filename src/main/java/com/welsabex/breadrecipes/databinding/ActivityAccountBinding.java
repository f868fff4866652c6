/*
 * Gives typed, non-null references to the views of the account screen layout, so a caller looks
 * each view up once instead of calling findViewById again and again. The two inflate methods
 * inflate R.layout.activity_account and pass the resulting root to bind, and bind can also be
 * called directly on a root inflated elsewhere. bind resolves each ID in a fixed order and throws
 * a NullPointerException naming the first ID it cannot find, so the private constructor only ever
 * receives a complete set of views. All fields are final, so one instance stays tied to the single
 * view tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object as main, since bind passes the
   * root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accountCreationImageView;

  @NonNull
  public final TextView accountDeletionTextView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView communityCardView;

  @NonNull
  public final ImageView communityImageView;

  @NonNull
  public final TextView communityTextView;

  @NonNull
  public final MaterialButton emailSignInButton;

  /**
   * Typed as the Play services SignInButton, so the view under this ID must be of that class; a
   * view of another class makes the assignment in bind throw ClassCastException rather than return
   * null.
   */
  @NonNull
  public final SignInButton googleSignInButton;

  /**
   * Unlike the other fields, this is not found by a child lookup: bind casts the root view itself,
   * because the child search only looks at views below the root.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CardView myRecipesCardView;

  @NonNull
  public final ImageView myRecipesImageView;

  @NonNull
  public final TextView myRecipesTextView;

  @NonNull
  public final LinearLayout notSignedLinearLayout;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final MaterialCardView profilePicCardView;

  @NonNull
  public final ImageView profilePicImageView;

  @NonNull
  public final MaterialButton signOutButton;

  @NonNull
  public final LinearLayout signedLinearLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Callers cannot reach this; bind is its only caller and passes views it has already checked for
   * null, in parameter order, which must match field by field because several parameters share a
   * type.
   */
  private ActivityAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accountCreationImageView, @NonNull TextView accountDeletionTextView,
      @NonNull FrameLayout adFrame, @NonNull AppBarLayout appBar,
      @NonNull CardView communityCardView, @NonNull ImageView communityImageView,
      @NonNull TextView communityTextView, @NonNull MaterialButton emailSignInButton,
      @NonNull SignInButton googleSignInButton, @NonNull RelativeLayout main,
      @NonNull CardView myRecipesCardView, @NonNull ImageView myRecipesImageView,
      @NonNull TextView myRecipesTextView, @NonNull LinearLayout notSignedLinearLayout,
      @NonNull TextView privacyPolicyTextView, @NonNull TextView profileNameTextView,
      @NonNull MaterialCardView profilePicCardView, @NonNull ImageView profilePicImageView,
      @NonNull MaterialButton signOutButton, @NonNull LinearLayout signedLinearLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.accountCreationImageView = accountCreationImageView;
    this.accountDeletionTextView = accountDeletionTextView;
    this.adFrame = adFrame;
    this.appBar = appBar;
    this.communityCardView = communityCardView;
    this.communityImageView = communityImageView;
    this.communityTextView = communityTextView;
    this.emailSignInButton = emailSignInButton;
    this.googleSignInButton = googleSignInButton;
    this.main = main;
    this.myRecipesCardView = myRecipesCardView;
    this.myRecipesImageView = myRecipesImageView;
    this.myRecipesTextView = myRecipesTextView;
    this.notSignedLinearLayout = notSignedLinearLayout;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.profileNameTextView = profileNameTextView;
    this.profilePicCardView = profilePicCardView;
    this.profilePicImageView = profilePicImageView;
    this.signOutButton = signOutButton;
    this.signedLinearLayout = signedLinearLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the next step, so the inflater returns the layout's own root;
    // with attaching it would return the parent, and bind would then search and cast the wrong
    // view. The parent is still passed so suitable LayoutParams are built.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block, and the only normal exit is the return at its
    // end. Example: if R.id.adFrame is absent, the first two lookups succeed, id is left at
    // R.id.adFrame, and the error names adFrame.
    missingId: {
      id = R.id.accountCreationImageView;
      ImageView accountCreationImageView = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationImageView == null) {
        break missingId;
      }

      id = R.id.accountDeletionTextView;
      TextView accountDeletionTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletionTextView == null) {
        break missingId;
      }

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

      id = R.id.communityCardView;
      CardView communityCardView = ViewBindings.findChildViewById(rootView, id);
      if (communityCardView == null) {
        break missingId;
      }

      id = R.id.communityImageView;
      ImageView communityImageView = ViewBindings.findChildViewById(rootView, id);
      if (communityImageView == null) {
        break missingId;
      }

      id = R.id.communityTextView;
      TextView communityTextView = ViewBindings.findChildViewById(rootView, id);
      if (communityTextView == null) {
        break missingId;
      }

      id = R.id.emailSignInButton;
      MaterialButton emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.googleSignInButton;
      SignInButton googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after the first
      // nine lookups have already succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.myRecipesCardView;
      CardView myRecipesCardView = ViewBindings.findChildViewById(rootView, id);
      if (myRecipesCardView == null) {
        break missingId;
      }

      id = R.id.myRecipesImageView;
      ImageView myRecipesImageView = ViewBindings.findChildViewById(rootView, id);
      if (myRecipesImageView == null) {
        break missingId;
      }

      id = R.id.myRecipesTextView;
      TextView myRecipesTextView = ViewBindings.findChildViewById(rootView, id);
      if (myRecipesTextView == null) {
        break missingId;
      }

      id = R.id.notSignedLinearLayout;
      LinearLayout notSignedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSignedLinearLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.profileNameTextView;
      TextView profileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTextView == null) {
        break missingId;
      }

      id = R.id.profilePicCardView;
      MaterialCardView profilePicCardView = ViewBindings.findChildViewById(rootView, id);
      if (profilePicCardView == null) {
        break missingId;
      }

      id = R.id.profilePicImageView;
      ImageView profilePicImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePicImageView == null) {
        break missingId;
      }

      id = R.id.signOutButton;
      MaterialButton signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.signedLinearLayout;
      LinearLayout signedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (signedLinearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so every constructor argument is non-null.
      return new ActivityAccountBinding((RelativeLayout) rootView, accountCreationImageView,
          accountDeletionTextView, adFrame, appBar, communityCardView, communityImageView,
          communityTextView, emailSignInButton, googleSignInButton, main, myRecipesCardView,
          myRecipesImageView, myRecipesTextView, notSignedLinearLayout, privacyPolicyTextView,
          profileNameTextView, profilePicCardView, profilePicImageView, signOutButton,
          signedLinearLayout, toolbar);
    }
    // getResourceName returns the full name in package:type/entry form, for example ending in
    // id/toolbar when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
