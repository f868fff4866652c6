// Stand-in for Firebase Realtime Database's error report (not served by any registry): what
// onCancelled receives. The in-process tree never cancels a listener by itself.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public final class DatabaseError {
  public static final int DATA_STALE = -1;
  public static final int OPERATION_FAILED = -2;
  public static final int PERMISSION_DENIED = -3;
  public static final int DISCONNECTED = -4;
  public static final int UNKNOWN_ERROR = -999;

  private final int code;
  private final String message;
  private final String details;

  private DatabaseError(int code, String message, String details) {
    this.code = code;
    this.message = message;
    this.details = details == null ? "" : details;
  }

  @NonNull
  public static DatabaseError fromCode(int code) {
    switch (code) {
      case DATA_STALE: return new DatabaseError(code, "The transaction needs to be run again with current data", null);
      case OPERATION_FAILED: return new DatabaseError(code, "The server indicated that this operation failed", null);
      case PERMISSION_DENIED: return new DatabaseError(code, "Client doesn't have permission to access the desired data.", null);
      case DISCONNECTED: return new DatabaseError(code, "The operation had to be aborted due to a network disconnect", null);
      default: return new DatabaseError(UNKNOWN_ERROR, "An unknown error occurred", null);
    }
  }

  @NonNull
  public static DatabaseError fromException(@NonNull Throwable e) {
    return new DatabaseError(UNKNOWN_ERROR, "An unknown error occurred", String.valueOf(e));
  }

  public int getCode() {
    return code;
  }

  @NonNull
  public String getMessage() {
    return message;
  }

  @NonNull
  public String getDetails() {
    return details;
  }

  @NonNull
  public DatabaseException toException() {
    return new DatabaseException("Firebase Database error: " + message);
  }

  @NonNull
  @Override
  public String toString() {
    return "DatabaseError: " + message;
  }
}
