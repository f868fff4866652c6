// Stand-in for Firebase Auth's error type (not served by any registry): no account for the email,
// or the account was deleted.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
  public FirebaseAuthInvalidUserException(@NonNull String errorCode, @NonNull String message) {
    super(errorCode, message);
  }
}
