// Stand-in for AdMob's native ad media (not served by any registry).
package com.google.android.gms.ads;

public interface MediaContent {}
