// Stand-in for Firebase Auth's profile update (not served by any registry): the display name to set
// with FirebaseUser.updateProfile.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UserProfileChangeRequest {
  final String displayName;

  private UserProfileChangeRequest(String displayName) {
    this.displayName = displayName;
  }

  public static final class Builder {
    private String displayName;

    @NonNull
    public Builder setDisplayName(@Nullable String displayName) {
      this.displayName = displayName;
      return this;
    }

    @NonNull
    public UserProfileChangeRequest build() {
      return new UserProfileChangeRequest(displayName);
    }
  }
}
