// Stand-in for AdMob's banner size (not served by any registry): the leaderboard size and an
// adaptive size computed from the width (height 15% of it, kept between 50 and 90 dp).
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public final class AdSize {
  public static final AdSize LEADERBOARD = new AdSize(728, 90);

  private final int width;
  private final int height;

  private AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @NonNull
  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(
      @NonNull Context context, int width) {
    return getCurrentOrientationInlineAdaptiveBannerAdSize(context, width);
  }

  @NonNull
  public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(
      @NonNull Context context, int width) {
    return new AdSize(width, Math.max(50, Math.min(90, Math.round(width * 0.15f))));
  }

  @NonNull
  @Override
  public String toString() {
    return width + "x" + height;
  }
}
