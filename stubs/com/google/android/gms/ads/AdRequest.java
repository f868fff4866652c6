// Stand-in for AdMob's ad request (not served by any registry): carries its extras to no ad server.
package com.google.android.gms.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
  public static final int ERROR_CODE_INTERNAL_ERROR = 0;
  public static final int ERROR_CODE_INVALID_REQUEST = 1;
  public static final int ERROR_CODE_NETWORK_ERROR = 2;
  public static final int ERROR_CODE_NO_FILL = 3;

  private final Map<Class<?>, Bundle> networkExtras;

  private AdRequest(Builder builder) {
    this.networkExtras = new HashMap<>(builder.networkExtras);
  }

  public static class Builder {
    private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

    @NonNull
    public Builder addNetworkExtrasBundle(@NonNull Class<?> adapterClass, @NonNull Bundle networkExtras) {
      this.networkExtras.put(adapterClass, networkExtras);
      return this;
    }

    @NonNull
    public AdRequest build() {
      return new AdRequest(this);
    }
  }
}
