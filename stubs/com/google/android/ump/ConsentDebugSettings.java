// Stand-in for UMP's debug settings (not served by any registry): kept, not acted on.
package com.google.android.ump;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConsentDebugSettings {
  private final int debugGeography;
  private final List<String> testDeviceHashedIds;

  private ConsentDebugSettings(Builder builder) {
    this.debugGeography = builder.debugGeography;
    this.testDeviceHashedIds = Collections.unmodifiableList(new ArrayList<>(builder.testDeviceHashedIds));
  }

  public int getDebugGeography() {
    return debugGeography;
  }

  @NonNull
  public List<String> getTestDeviceHashedIds() {
    return testDeviceHashedIds;
  }

  /** Values of getDebugGeography. */
  public static final class DebugGeography {
    public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
    public static final int DEBUG_GEOGRAPHY_EEA = 1;
    public static final int DEBUG_GEOGRAPHY_NOT_EEA = 2;

    private DebugGeography() {}
  }

  public static final class Builder {
    private int debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
    private final List<String> testDeviceHashedIds = new ArrayList<>();

    public Builder(@NonNull Context context) {}

    @NonNull
    public Builder setDebugGeography(int debugGeography) {
      this.debugGeography = debugGeography;
      return this;
    }

    @NonNull
    public Builder addTestDeviceHashedId(@NonNull String hashedId) {
      testDeviceHashedIds.add(hashedId);
      return this;
    }

    @NonNull
    public ConsentDebugSettings build() {
      return new ConsentDebugSettings(this);
    }
  }
}
