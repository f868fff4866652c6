// Stand-in for UMP's consent information (not served by any registry): a consent update always
// finds that consent is not required, after which ads may be requested.
package com.google.android.ump;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface ConsentInformation {
  void requestConsentInfoUpdate(@NonNull Activity activity,
      @NonNull ConsentRequestParameters params,
      @NonNull OnConsentInfoUpdateSuccessListener onSuccess,
      @NonNull OnConsentInfoUpdateFailureListener onFailure);

  /** One of ConsentStatus's values. */
  int getConsentStatus();

  boolean canRequestAds();

  boolean isConsentFormAvailable();

  @NonNull
  PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

  /** Forgets the consent state, as on a fresh install. */
  void reset();

  /** Values of getConsentStatus. */
  final class ConsentStatus {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    private ConsentStatus() {}
  }

  enum PrivacyOptionsRequirementStatus {
    NOT_REQUIRED,
    REQUIRED,
    UNKNOWN
  }

  interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(@NonNull FormError formError);
  }
}
