// Stand-in for AdMob's banner size (not served by any registry): the fixed sizes and an adaptive
// size computed from the width (height 15% of it, kept between 50 and 90 dp).
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public final class AdSize {
  public static final AdSize BANNER = new AdSize(320, 50);
  public static final AdSize LARGE_BANNER = new AdSize(320, 100);
  public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
  public static final AdSize FULL_BANNER = new AdSize(468, 60);
  public static final AdSize LEADERBOARD = new AdSize(728, 90);
  public static final AdSize INVALID = new AdSize(0, 0);

  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @NonNull
  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(
      @NonNull Context context, int width) {
    return adaptive(width);
  }

  @NonNull
  public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(
      @NonNull Context context, int width) {
    return adaptive(width);
  }

  private static AdSize adaptive(int width) {
    if (width <= 0) {
      return INVALID;
    }
    return new AdSize(width, Math.max(50, Math.min(90, Math.round(width * 0.15f))));
  }

  /** Width in dp. */
  public int getWidth() {
    return width;
  }

  /** Height in dp. */
  public int getHeight() {
    return height;
  }

  public int getWidthInPixels(@NonNull Context context) {
    return Math.round(width * context.getResources().getDisplayMetrics().density);
  }

  public int getHeightInPixels(@NonNull Context context) {
    return Math.round(height * context.getResources().getDisplayMetrics().density);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AdSize && ((AdSize) other).width == width && ((AdSize) other).height == height;
  }

  @Override
  public int hashCode() {
    return 31 * width + height;
  }

  @NonNull
  @Override
  public String toString() {
    return width + "x" + height;
  }
}
