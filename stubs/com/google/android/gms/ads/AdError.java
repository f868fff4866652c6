// Stand-in for AdMob's error (not served by any registry): why an ad did not load or show.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdError {
  private final int code;
  private final String message;
  private final String domain;

  public AdError(int code, @NonNull String message, @NonNull String domain) {
    this.code = code;
    this.message = message;
    this.domain = domain;
  }

  public int getCode() {
    return code;
  }

  @NonNull
  public String getMessage() {
    return message;
  }

  @NonNull
  public String getDomain() {
    return domain;
  }

  @NonNull
  @Override
  public String toString() {
    return "AdError { code = " + code + ", message = " + message + ", domain = " + domain + " }";
  }
}
