// Stand-in for AdMob's ad request (not served by any registry): goes to no ad server.
package com.google.android.gms.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class AdRequest {
  public static final int ERROR_CODE_NO_FILL = 3;

  public static class Builder {
    @NonNull
    public Builder addNetworkExtrasBundle(@NonNull Class<?> adapterClass, @NonNull Bundle networkExtras) {
      return this;
    }

    @NonNull
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
