// Stand-in for UMP's form error (not served by any registry): why a consent form could not load or
// show.
package com.google.android.ump;

import androidx.annotation.NonNull;

public class FormError {
  private final int errorCode;
  private final String message;

  public FormError(int errorCode, @NonNull String message) {
    this.errorCode = errorCode;
    this.message = message;
  }

  public int getErrorCode() {
    return errorCode;
  }

  @NonNull
  public String getMessage() {
    return message;
  }

  /** Values of getErrorCode. */
  public static final class ErrorCode {
    public static final int INTERNAL_ERROR = 1;
    public static final int INTERNET_ERROR = 2;
    public static final int INVALID_OPERATION = 3;
    public static final int TIME_OUT = 4;

    private ErrorCode() {}
  }
}
