// Stand-in for Firebase Auth's profile update (not served by any registry): the display name and
// photo to set with FirebaseUser.updateProfile. A field not set on the Builder is left unchanged.
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UserProfileChangeRequest {
  private final String displayName;
  private final Uri photoUri;
  final boolean displayNameSet;
  final boolean photoUriSet;

  private UserProfileChangeRequest(Builder builder) {
    this.displayName = builder.displayName;
    this.photoUri = builder.photoUri;
    this.displayNameSet = builder.displayNameSet;
    this.photoUriSet = builder.photoUriSet;
  }

  @Nullable
  public String getDisplayName() {
    return displayName;
  }

  @Nullable
  public Uri getPhotoUri() {
    return photoUri;
  }

  public static final class Builder {
    private String displayName;
    private Uri photoUri;
    private boolean displayNameSet;
    private boolean photoUriSet;

    @NonNull
    public Builder setDisplayName(@Nullable String displayName) {
      this.displayName = displayName;
      this.displayNameSet = true;
      return this;
    }

    @NonNull
    public Builder setPhotoUri(@Nullable Uri photoUri) {
      this.photoUri = photoUri;
      this.photoUriSet = true;
      return this;
    }

    @NonNull
    public UserProfileChangeRequest build() {
      return new UserProfileChangeRequest(this);
    }
  }
}
