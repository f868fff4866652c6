/*
 * Binds the views of the activity_settings layout to typed final fields, so screen code reaches
 * them without its own id lookups. An instance is obtained only through inflate or bind. inflate
 * builds the layout and passes its root to bind, which looks up each required child by id, in
 * alphabetical order of field name, and hands the results to the private constructor. bind either
 * returns a binding whose every field is non-null or throws on the first id it cannot find. Apart
 * from these view references the type keeps no state, and nothing here changes a field after
 * construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsabex.breadrecipes.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Final and with a private constructor, so the static factories below are the only way to build
 * one; implementing ViewBinding lets generic code ask for the root through getRoot.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Holds the same object as the public field main; it is kept private and exposed through
   * getRoot, typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final android.widget.RelativeLayout rootView;

  /**
   * Looked up first in bind, so a root that contains none of the expected ids is reported as
   * missing accountLinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout accountLinearLayout;

  @NonNull
  public final android.widget.FrameLayout adFrame;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  /**
   * The language, membership, notifications and theme groups each have four fields, including a
   * status TextView; the more, personaliseAds, privacy and share groups have three, with no status
   * view.
   */
  @NonNull
  public final android.widget.ImageView languageImageView;

  @NonNull
  public final android.widget.LinearLayout languageLinearLayout;

  @NonNull
  public final android.widget.TextView languageStatusTextView;

  @NonNull
  public final android.widget.TextView languageTextView;

  @NonNull
  public final android.widget.TextView mailTextView;

  /**
   * Not found by id: bind casts the root itself, so main == rootView, and anything set on main
   * applies to the whole layout.
   */
  @NonNull
  public final android.widget.RelativeLayout main;

  @NonNull
  public final android.widget.ImageView membershipImageView;

  @NonNull
  public final android.widget.LinearLayout membershipLinearLayout;

  @NonNull
  public final android.widget.TextView membershipStatusTextView;

  @NonNull
  public final android.widget.TextView membershipTextView;

  @NonNull
  public final android.widget.ImageView moreImageView;

  @NonNull
  public final android.widget.LinearLayout moreLinearLayout;

  @NonNull
  public final android.widget.TextView moreTextView;

  @NonNull
  public final android.widget.TextView nameTextView;

  @NonNull
  public final android.widget.ImageView notificationsImageView;

  @NonNull
  public final android.widget.LinearLayout notificationsLinearLayout;

  @NonNull
  public final android.widget.TextView notificationsStatusTextView;

  @NonNull
  public final android.widget.TextView notificationsTextView;

  @NonNull
  public final android.widget.ImageView personaliseAdsImageView;

  @NonNull
  public final android.widget.LinearLayout personaliseAdsLinearLayout;

  @NonNull
  public final android.widget.TextView personaliseAdsTextView;

  @NonNull
  public final android.widget.ImageView privacyImageView;

  @NonNull
  public final android.widget.LinearLayout privacyLinearLayout;

  @NonNull
  public final android.widget.TextView privacyTextView;

  /**
   * profileImageView, nameTextView, mailTextView and accountLinearLayout share no prefix with the
   * grouped fields, but bind requires each of them like any other view.
   */
  @NonNull
  public final android.widget.ImageView profileImageView;

  @NonNull
  public final android.widget.ImageView shareImageView;

  @NonNull
  public final android.widget.LinearLayout shareLinearLayout;

  @NonNull
  public final android.widget.TextView shareTextView;

  @NonNull
  public final android.widget.ImageView themeImageView;

  @NonNull
  public final android.widget.LinearLayout themeLinearLayout;

  @NonNull
  public final android.widget.TextView themeStatusTextView;

  @NonNull
  public final android.widget.TextView themeTextView;

  /**
   * Last lookup in bind, so a layout missing only the toolbar still runs every earlier lookup
   * before failing.
   */
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  private ActivitySettingsBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull android.widget.LinearLayout accountLinearLayout,
      @NonNull android.widget.FrameLayout adFrame, @NonNull com.google.android.material.appbar.AppBarLayout appBar,
      @NonNull android.widget.ImageView languageImageView,
      @NonNull android.widget.LinearLayout languageLinearLayout,
      @NonNull android.widget.TextView languageStatusTextView,
      @NonNull android.widget.TextView languageTextView, @NonNull android.widget.TextView mailTextView,
      @NonNull android.widget.RelativeLayout main, @NonNull android.widget.ImageView membershipImageView,
      @NonNull android.widget.LinearLayout membershipLinearLayout,
      @NonNull android.widget.TextView membershipStatusTextView,
      @NonNull android.widget.TextView membershipTextView, @NonNull android.widget.ImageView moreImageView,
      @NonNull android.widget.LinearLayout moreLinearLayout,
      @NonNull android.widget.TextView moreTextView, @NonNull android.widget.TextView nameTextView,
      @NonNull android.widget.ImageView notificationsImageView,
      @NonNull android.widget.LinearLayout notificationsLinearLayout,
      @NonNull android.widget.TextView notificationsStatusTextView,
      @NonNull android.widget.TextView notificationsTextView,
      @NonNull android.widget.ImageView personaliseAdsImageView,
      @NonNull android.widget.LinearLayout personaliseAdsLinearLayout,
      @NonNull android.widget.TextView personaliseAdsTextView,
      @NonNull android.widget.ImageView privacyImageView,
      @NonNull android.widget.LinearLayout privacyLinearLayout,
      @NonNull android.widget.TextView privacyTextView, @NonNull android.widget.ImageView profileImageView,
      @NonNull android.widget.ImageView shareImageView,
      @NonNull android.widget.LinearLayout shareLinearLayout,
      @NonNull android.widget.TextView shareTextView, @NonNull android.widget.ImageView themeImageView,
      @NonNull android.widget.LinearLayout themeLinearLayout,
      @NonNull android.widget.TextView themeStatusTextView,
      @NonNull android.widget.TextView themeTextView,
      @NonNull com.google.android.material.appbar.MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.accountLinearLayout = accountLinearLayout;
    this.adFrame = adFrame;
    this.appBar = appBar;
    this.languageImageView = languageImageView;
    this.languageLinearLayout = languageLinearLayout;
    this.languageStatusTextView = languageStatusTextView;
    this.languageTextView = languageTextView;
    this.mailTextView = mailTextView;
    this.main = main;
    this.membershipImageView = membershipImageView;
    this.membershipLinearLayout = membershipLinearLayout;
    this.membershipStatusTextView = membershipStatusTextView;
    this.membershipTextView = membershipTextView;
    this.moreImageView = moreImageView;
    this.moreLinearLayout = moreLinearLayout;
    this.moreTextView = moreTextView;
    this.nameTextView = nameTextView;
    this.notificationsImageView = notificationsImageView;
    this.notificationsLinearLayout = notificationsLinearLayout;
    this.notificationsStatusTextView = notificationsStatusTextView;
    this.notificationsTextView = notificationsTextView;
    this.personaliseAdsImageView = personaliseAdsImageView;
    this.personaliseAdsLinearLayout = personaliseAdsLinearLayout;
    this.personaliseAdsTextView = personaliseAdsTextView;
    this.privacyImageView = privacyImageView;
    this.privacyLinearLayout = privacyLinearLayout;
    this.privacyTextView = privacyTextView;
    this.profileImageView = profileImageView;
    this.shareImageView = shareImageView;
    this.shareLinearLayout = shareLinearLayout;
    this.shareTextView = shareTextView;
    this.themeImageView = themeImageView;
    this.themeLinearLayout = themeLinearLayout;
    this.themeStatusTextView = themeStatusTextView;
    this.themeTextView = themeTextView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the RelativeLayout root itself, the same instance as main, not a wrapper.
   */
  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container and is left detached for the caller to place.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller owns the returned tree; with attachToParent false it is up to the caller to add
   * getRoot() to a view hierarchy.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. false makes inflate return the
    // layout's own root instead of parent, which is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching after inflation has the same effect as inflating with attach enabled but keeps
    // root in hand; parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when an id is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also usable on its own for a view tree inflated elsewhere, as long as the root is a
   * RelativeLayout holding every id below. Each step assigns id first and then breaks out of the
   * labeled block on null, so the code after the block always sees the id that failed. A found
   * view of the wrong class fails with ClassCastException at its assignment, and so does a root
   * that is not a RelativeLayout at the cast for main once the lookups before it succeed; neither
   * produces the missing-view exception.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The label lets every failed lookup jump straight past the constructor call. The only normal
    // exit from the block is the return, so falling out of it always means a view was missing.
    missingId: {
      id = R.id.accountLinearLayout;
      // findChildViewById is generic, so its result type comes from the variable it is assigned
      // to; a view found with this id but of another class throws ClassCastException here rather
      // than yielding null.
      LinearLayout accountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLinearLayout == null) {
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

      id = R.id.languageImageView;
      ImageView languageImageView = ViewBindings.findChildViewById(rootView, id);
      if (languageImageView == null) {
        break missingId;
      }

      id = R.id.languageLinearLayout;
      LinearLayout languageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLinearLayout == null) {
        break missingId;
      }

      id = R.id.languageStatusTextView;
      TextView languageStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageStatusTextView == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.mailTextView;
      TextView mailTextView = ViewBindings.findChildViewById(rootView, id);
      if (mailTextView == null) {
        break missingId;
      }

      // No id is assigned before this cast, so main can never be the view named in the error
      // message; it sits between mailTextView and membershipImageView in the alphabetical order.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.membershipImageView;
      ImageView membershipImageView = ViewBindings.findChildViewById(rootView, id);
      if (membershipImageView == null) {
        break missingId;
      }

      id = R.id.membershipLinearLayout;
      LinearLayout membershipLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (membershipLinearLayout == null) {
        break missingId;
      }

      id = R.id.membershipStatusTextView;
      TextView membershipStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (membershipStatusTextView == null) {
        break missingId;
      }

      id = R.id.membershipTextView;
      TextView membershipTextView = ViewBindings.findChildViewById(rootView, id);
      if (membershipTextView == null) {
        break missingId;
      }

      id = R.id.moreImageView;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.moreLinearLayout;
      LinearLayout moreLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLinearLayout == null) {
        break missingId;
      }

      id = R.id.moreTextView;
      TextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.notificationsImageView;
      ImageView notificationsImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsImageView == null) {
        break missingId;
      }

      id = R.id.notificationsLinearLayout;
      LinearLayout notificationsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLinearLayout == null) {
        break missingId;
      }

      id = R.id.notificationsStatusTextView;
      TextView notificationsStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsStatusTextView == null) {
        break missingId;
      }

      id = R.id.notificationsTextView;
      TextView notificationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTextView == null) {
        break missingId;
      }

      id = R.id.personaliseAdsImageView;
      ImageView personaliseAdsImageView = ViewBindings.findChildViewById(rootView, id);
      if (personaliseAdsImageView == null) {
        break missingId;
      }

      id = R.id.personaliseAdsLinearLayout;
      LinearLayout personaliseAdsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (personaliseAdsLinearLayout == null) {
        break missingId;
      }

      id = R.id.personaliseAdsTextView;
      TextView personaliseAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (personaliseAdsTextView == null) {
        break missingId;
      }

      id = R.id.privacyImageView;
      ImageView privacyImageView = ViewBindings.findChildViewById(rootView, id);
      if (privacyImageView == null) {
        break missingId;
      }

      id = R.id.privacyLinearLayout;
      LinearLayout privacyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLinearLayout == null) {
        break missingId;
      }

      id = R.id.privacyTextView;
      TextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.shareLinearLayout;
      LinearLayout shareLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLinearLayout == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.themeImageView;
      ImageView themeImageView = ViewBindings.findChildViewById(rootView, id);
      if (themeImageView == null) {
        break missingId;
      }

      id = R.id.themeLinearLayout;
      LinearLayout themeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeLinearLayout == null) {
        break missingId;
      }

      id = R.id.themeStatusTextView;
      TextView themeStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeStatusTextView == null) {
        break missingId;
      }

      id = R.id.themeTextView;
      TextView themeTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeTextView == null) {
        break missingId;
      }

      // Once this check passes, every local handed to the constructor is non-null.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and, through main, as a field, so
      // the two references are identical.
      return new ActivitySettingsBinding((RelativeLayout) rootView, accountLinearLayout, adFrame,
          appBar, languageImageView, languageLinearLayout, languageStatusTextView, languageTextView,
          mailTextView, main, membershipImageView, membershipLinearLayout, membershipStatusTextView,
          membershipTextView, moreImageView, moreLinearLayout, moreTextView, nameTextView,
          notificationsImageView, notificationsLinearLayout, notificationsStatusTextView,
          notificationsTextView, personaliseAdsImageView, personaliseAdsLinearLayout,
          personaliseAdsTextView, privacyImageView, privacyLinearLayout, privacyTextView,
          profileImageView, shareImageView, shareLinearLayout, shareTextView, themeImageView,
          themeLinearLayout, themeStatusTextView, themeTextView, toolbar);
    }
    // Reached only through a break. getResourceName gives the full form, e.g.
    // com.welsabex.breadrecipes:id/toolbar when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it reaches callers of inflate and bind without a
    // throws clause; nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
