// Stand-in for Firebase Auth's sign-in result (not served by any registry).
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public interface AuthResult {
  /** The account now signed in. */
  @Nullable
  FirebaseUser getUser();
}
