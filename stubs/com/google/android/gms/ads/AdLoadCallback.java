// Stand-in for AdMob's load callback (not served by any registry): the stand-in always calls
// onAdFailedToLoad.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdLoadCallback<AdT> {
  public void onAdLoaded(@NonNull AdT ad) {}

  public void onAdFailedToLoad(@NonNull LoadAdError error) {}
}
