// Stand-in for AdMob's load error (not served by any registry): every load callback gets one,
// since the stand-in loads no ad.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class LoadAdError extends AdError {
  public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
    super(code, message, domain);
  }
}
