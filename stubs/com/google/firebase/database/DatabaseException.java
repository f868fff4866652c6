// Stand-in for Firebase Realtime Database's error type (not served by any registry): thrown for
// invalid paths and values that cannot be stored or converted.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class DatabaseException extends RuntimeException {
  public DatabaseException(@NonNull String message) {
    super(message);
  }
}
