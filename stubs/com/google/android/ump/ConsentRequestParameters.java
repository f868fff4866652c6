// Stand-in for UMP's consent request parameters (not served by any registry): kept, not acted on.
package com.google.android.ump;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConsentRequestParameters {
  private final boolean tagForUnderAgeOfConsent;
  private final ConsentDebugSettings consentDebugSettings;

  private ConsentRequestParameters(Builder builder) {
    this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    this.consentDebugSettings = builder.consentDebugSettings;
  }

  public boolean isTagForUnderAgeOfConsent() {
    return tagForUnderAgeOfConsent;
  }

  @Nullable
  public ConsentDebugSettings getConsentDebugSettings() {
    return consentDebugSettings;
  }

  public static final class Builder {
    private boolean tagForUnderAgeOfConsent;
    private ConsentDebugSettings consentDebugSettings;

    @NonNull
    public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
      this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
      return this;
    }

    @NonNull
    public Builder setConsentDebugSettings(@Nullable ConsentDebugSettings consentDebugSettings) {
      this.consentDebugSettings = consentDebugSettings;
      return this;
    }

    @NonNull
    public ConsentRequestParameters build() {
      return new ConsentRequestParameters(this);
    }
  }
}
