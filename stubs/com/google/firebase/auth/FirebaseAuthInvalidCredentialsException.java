// Stand-in for Firebase Auth's error type (not served by any registry): malformed email, wrong
// password or unusable credential.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
  public FirebaseAuthInvalidCredentialsException(@NonNull String errorCode, @NonNull String message) {
    super(errorCode, message);
  }
}
