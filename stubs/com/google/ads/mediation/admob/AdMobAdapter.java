// Stand-in for AdMob's own mediation adapter class (not served by any registry): only its class
// is used, as the key of AdRequest.Builder.addNetworkExtrasBundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
  private AdMobAdapter() {}
}
