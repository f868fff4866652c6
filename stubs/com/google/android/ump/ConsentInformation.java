// Stand-in for UMP's consent information (not served by any registry): no consent update is ever
// requested here, so the privacy options requirement stays unknown.
package com.google.android.ump;

import androidx.annotation.NonNull;

public interface ConsentInformation {
  @NonNull
  PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

  enum PrivacyOptionsRequirementStatus {
    REQUIRED,
    UNKNOWN
  }
}
