// Stand-in for AdMob's full-screen ad callback (not served by any registry): never called, since
// no full-screen ad ever loads.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class FullScreenContentCallback {
  public void onAdDismissedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {}

  public void onAdShowedFullScreenContent() {}
}
