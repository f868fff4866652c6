// Stand-in for Firebase Auth's Google provider (not served by any registry): wraps the Google ID
// token for FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GoogleAuthProvider {
  private GoogleAuthProvider() {}

  @NonNull
  public static AuthCredential getCredential(@Nullable String idToken, @Nullable String accessToken) {
    return new GoogleAuthCredential(idToken);
  }

  static final class GoogleAuthCredential extends AuthCredential {
    final String idToken;

    GoogleAuthCredential(String idToken) {
      this.idToken = idToken;
    }
  }
}
