// Stand-in for UMP, Google's consent SDK (not served by any registry): consent is never required
// here, so no form ever shows; every callback runs on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class UserMessagingPlatform {
  private static final StandInConsentInformation CONSENT_INFORMATION = new StandInConsentInformation();

  private UserMessagingPlatform() {}

  @NonNull
  public static ConsentInformation getConsentInformation(@NonNull Context context) {
    return CONSENT_INFORMATION;
  }

  /** No form is required, so the listener is called with no error. */
  public static void loadAndShowConsentFormIfRequired(@NonNull Activity activity,
      @NonNull ConsentForm.OnConsentFormDismissedListener listener) {
    post(() -> listener.onConsentFormDismissed(null));
  }

  /** Privacy options are not required, so there is no form to show: the listener gets an error. */
  public static void showPrivacyOptionsForm(@NonNull Activity activity,
      @NonNull ConsentForm.OnConsentFormDismissedListener listener) {
    post(() -> listener.onConsentFormDismissed(new FormError(
        FormError.ErrorCode.INVALID_OPERATION, "Privacy options form is not required.")));
  }

  /** There is no form to load: the failure listener is called. */
  public static void loadConsentForm(@NonNull Context context,
      @NonNull OnConsentFormLoadSuccessListener onSuccess,
      @NonNull OnConsentFormLoadFailureListener onFailure) {
    post(() -> onFailure.onConsentFormLoadFailure(new FormError(
        FormError.ErrorCode.INVALID_OPERATION, "No consent form is available: consent is not required.")));
  }

  public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(@NonNull ConsentForm consentForm);
  }

  public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(@NonNull FormError formError);
  }

  private static void post(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }

  private static final class StandInConsentInformation implements ConsentInformation {
    private volatile int consentStatus = ConsentStatus.UNKNOWN;

    @Override
    public void requestConsentInfoUpdate(@NonNull Activity activity,
        @NonNull ConsentRequestParameters params,
        @NonNull OnConsentInfoUpdateSuccessListener onSuccess,
        @NonNull OnConsentInfoUpdateFailureListener onFailure) {
      consentStatus = ConsentStatus.NOT_REQUIRED;
      post(onSuccess::onConsentInfoUpdateSuccess);
    }

    @Override
    public int getConsentStatus() {
      return consentStatus;
    }

    @Override
    public boolean canRequestAds() {
      int status = consentStatus;
      return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }

    @Override
    public boolean isConsentFormAvailable() {
      return false;
    }

    @NonNull
    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
      return consentStatus == ConsentStatus.UNKNOWN
          ? PrivacyOptionsRequirementStatus.UNKNOWN : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    @Override
    public void reset() {
      consentStatus = ConsentStatus.UNKNOWN;
    }
  }
}
