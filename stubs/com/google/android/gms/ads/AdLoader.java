// Stand-in for AdMob's native ad loader (not served by any registry): loadAd loads no ad, so the
// native ad listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
  public void loadAd(@NonNull AdRequest adRequest) {}

  public static class Builder {
    public Builder(@NonNull Context context, @NonNull String adUnitId) {}

    @NonNull
    public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener listener) {
      return this;
    }

    @NonNull
    public AdLoader build() {
      return new AdLoader();
    }
  }
}
