// Stand-in for AdMob's banner view (not served by any registry): an empty FrameLayout that layouts
// can inflate; loadAd loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AdView extends FrameLayout {
  private String adUnitId;
  private AdSize adSize;

  public AdView(@NonNull Context context) {
    super(context);
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public void loadAd(@NonNull AdRequest adRequest) {}
}
