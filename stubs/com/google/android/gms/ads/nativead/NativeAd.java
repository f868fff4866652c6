// Stand-in for AdMob's native ad (not served by any registry): never made, since AdLoader loads no
// ad; it exists for the code that would fill a NativeAdView with one.
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
  @Nullable
  public abstract String getHeadline();

  @Nullable
  public abstract String getCallToAction();

  @Nullable
  public abstract MediaContent getMediaContent();

  public abstract void destroy();

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(@NonNull NativeAd nativeAd);
  }
}
