// Stand-in for Firebase Auth's error type (not served by any registry): the email already belongs
// to an account.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
  public FirebaseAuthUserCollisionException(@NonNull String errorCode, @NonNull String message) {
    super(errorCode, message);
  }
}
