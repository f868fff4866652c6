// Stand-in for UMP's consent form (not served by any registry): none is ever shown, only its
// dismissal listener is used.
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {
  interface OnConsentFormDismissedListener {
    /** formError is null when the form closed normally or was not needed. */
    void onConsentFormDismissed(@Nullable FormError formError);
  }
}
