// Stand-in for Firebase Auth's error type (not served by any registry): the password is too short.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
  public FirebaseAuthWeakPasswordException(@NonNull String errorCode, @NonNull String message) {
    super(errorCode, message);
  }
}
