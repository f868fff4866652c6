// Stand-in for UMP, Google's consent SDK (not served by any registry): no consent form ever shows;
// callbacks run on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class UserMessagingPlatform {
  private static final ConsentInformation CONSENT_INFORMATION =
      () -> ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN;

  private UserMessagingPlatform() {}

  @NonNull
  public static ConsentInformation getConsentInformation(@NonNull Context context) {
    return CONSENT_INFORMATION;
  }

  /** Privacy options are not required, so there is no form to show: the listener gets an error. */
  public static void showPrivacyOptionsForm(@NonNull Activity activity,
      @NonNull ConsentForm.OnConsentFormDismissedListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(new FormError(
        FormError.ErrorCode.INVALID_OPERATION, "Privacy options form is not required.")));
  }
}
