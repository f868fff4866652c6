// Stand-in for AdMob's native ad options (not served by any registry): kept, not acted on.
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;

public final class NativeAdOptions {
  public static final int ADCHOICES_TOP_LEFT = 0;
  public static final int ADCHOICES_TOP_RIGHT = 1;
  public static final int ADCHOICES_BOTTOM_RIGHT = 2;
  public static final int ADCHOICES_BOTTOM_LEFT = 3;

  private final int adChoicesPlacement;

  private NativeAdOptions(Builder builder) {
    this.adChoicesPlacement = builder.adChoicesPlacement;
  }

  public int getAdChoicesPlacement() {
    return adChoicesPlacement;
  }

  public static final class Builder {
    private int adChoicesPlacement = ADCHOICES_TOP_RIGHT;

    @NonNull
    public Builder setAdChoicesPlacement(int placement) {
      this.adChoicesPlacement = placement;
      return this;
    }

    @NonNull
    public NativeAdOptions build() {
      return new NativeAdOptions(this);
    }
  }
}
