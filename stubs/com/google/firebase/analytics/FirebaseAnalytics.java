// Stand-in for Firebase Analytics (not served by any registry): events are written to the log and
// sent nowhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseAnalytics {
  private static final String TAG = "FirebaseAnalytics";
  private static FirebaseAnalytics instance;

  private FirebaseAnalytics() {}

  @NonNull
  public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void logEvent(@NonNull String name, @Nullable Bundle params) {
    Log.d(TAG, "event " + name + (params == null ? "" : " " + params));
  }

  /** Parameter names. */
  public static final class Param {
    public static final String SCREEN_CLASS = "screen_class";

    private Param() {}
  }
}
