// Stand-in for UMP's consent form (not served by any registry): none is ever available, since
// consent is not required here.
package com.google.android.ump;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ConsentForm {
  void show(@NonNull Activity activity, @NonNull OnConsentFormDismissedListener listener);

  interface OnConsentFormDismissedListener {
    /** formError is null when the form closed normally or was not needed. */
    void onConsentFormDismissed(@Nullable FormError formError);
  }
}
