// Stand-in for AdMob's native ad loader (not served by any registry): loadAd loads no ad and
// reports no fill to the AdListener on the main looper; the native ad listener is never called.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
  private final AdListener adListener;

  private AdLoader(Builder builder) {
    this.adListener = builder.adListener;
  }

  public void loadAd(@NonNull AdRequest adRequest) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adListener != null) {
        adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
            "No fill: no ad service is reachable here.", "com.google.android.gms.ads"));
      }
    });
  }

  public boolean isLoading() {
    return false;
  }

  public static class Builder {
    private AdListener adListener;

    public Builder(@NonNull Context context, @NonNull String adUnitId) {}

    @NonNull
    public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener listener) {
      return this;
    }

    @NonNull
    public Builder withAdListener(@NonNull AdListener listener) {
      this.adListener = listener;
      return this;
    }

    @NonNull
    public Builder withNativeAdOptions(@NonNull NativeAdOptions options) {
      return this;
    }

    @NonNull
    public AdLoader build() {
      return new AdLoader(this);
    }
  }
}
