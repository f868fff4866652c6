// Stand-in for Firebase Remote Config (not served by any registry): there is no server, so every
// value comes from the in-app defaults, read for real from the XML resource given to
// setDefaultsAsync (<defaultsMap><entry><key>..</key><value>..</value></entry></defaultsMap>).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
  public static final String DEFAULT_VALUE_FOR_STRING = "";
  public static final long DEFAULT_VALUE_FOR_LONG = 0L;

  private static FirebaseRemoteConfig instance;

  private volatile Map<String, String> defaults = Collections.emptyMap();

  private FirebaseRemoteConfig() {}

  @NonNull
  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  @NonNull
  public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  /** Replaces the defaults with the entries of the given XML resource. */
  @NonNull
  public Task<Void> setDefaultsAsync(int resourceId) {
    try {
      Context context = FirebaseApp.getInstance().getApplicationContext();
      Map<String, String> read = new HashMap<>();
      try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
        String tag = null;
        String key = null;
        String value = null;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
          if (event == XmlPullParser.START_TAG) {
            tag = parser.getName();
            if ("entry".equals(tag)) {
              key = null;
              value = null;
            }
          } else if (event == XmlPullParser.TEXT) {
            if ("key".equals(tag)) {
              key = parser.getText().trim();
            } else if ("value".equals(tag)) {
              value = parser.getText();
            }
          } else if (event == XmlPullParser.END_TAG) {
            if ("entry".equals(parser.getName()) && key != null) {
              read.put(key, value == null ? "" : value);
            }
            tag = null;
          }
          event = parser.next();
        }
      }
      defaults = Collections.unmodifiableMap(read);
      return Tasks.forResult(null);
    } catch (Exception e) {
      return Tasks.forException(e);
    }
  }

  /** Nothing is fetched (there is no server), so nothing new is activated: completes with false. */
  @NonNull
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  @NonNull
  public String getString(@NonNull String key) {
    String value = defaults.get(key);
    return value == null ? DEFAULT_VALUE_FOR_STRING : value;
  }

  public long getLong(@NonNull String key) {
    String value = defaults.get(key);
    if (value == null) {
      return DEFAULT_VALUE_FOR_LONG;
    }
    try {
      return Long.parseLong(value.trim());
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.");
    }
  }
}
