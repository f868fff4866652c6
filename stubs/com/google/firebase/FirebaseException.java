// Stand-in for FirebaseException (not served by any registry): base type of the errors that the
// Firebase stand-ins put into failed Tasks.
package com.google.firebase;

import androidx.annotation.NonNull;

public class FirebaseException extends Exception {
  public FirebaseException(@NonNull String message) {
    super(message);
  }
}
