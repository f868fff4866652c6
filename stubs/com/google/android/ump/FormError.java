// Stand-in for UMP's form error (not served by any registry): why a consent form could not load or
// show.
package com.google.android.ump;

import androidx.annotation.NonNull;

public class FormError {
  public FormError(int errorCode, @NonNull String message) {}

  /** Error codes. */
  public static final class ErrorCode {
    public static final int INVALID_OPERATION = 3;

    private ErrorCode() {}
  }
}
