// Stand-in for Firebase Auth's error type (not served by any registry): carries the error code of
// a failed sign-in service call.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
  private final String errorCode;

  public FirebaseAuthException(@NonNull String errorCode, @NonNull String message) {
    super(message);
    this.errorCode = errorCode;
  }

  @NonNull
  public String getErrorCode() {
    return errorCode;
  }
}
