// Stand-in for AdMob's error (not served by any registry): why an ad did not load or show.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdError {
  public AdError(int code, @NonNull String message, @NonNull String domain) {}
}
