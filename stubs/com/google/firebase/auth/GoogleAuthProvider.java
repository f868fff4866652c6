// Stand-in for Firebase Auth's Google provider (not served by any registry): wraps the Google ID
// token for FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GoogleAuthProvider {
  public static final String PROVIDER_ID = "google.com";

  private GoogleAuthProvider() {}

  @NonNull
  public static AuthCredential getCredential(@Nullable String idToken, @Nullable String accessToken) {
    return new GoogleAuthCredential(idToken, accessToken);
  }

  static final class GoogleAuthCredential extends AuthCredential {
    final String idToken;
    final String accessToken;

    GoogleAuthCredential(String idToken, String accessToken) {
      this.idToken = idToken;
      this.accessToken = accessToken;
    }

    @NonNull
    @Override
    public String getProvider() {
      return PROVIDER_ID;
    }
  }
}
