// Stand-in for AdMob's ad listener (not served by any registry): banner and native ad events;
// only onAdFailedToLoad is ever called by the stand-in.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {
  public void onAdClicked() {}

  public void onAdClosed() {}

  public void onAdFailedToLoad(@NonNull LoadAdError error) {}

  public void onAdImpression() {}

  public void onAdLoaded() {}

  public void onAdOpened() {}
}
