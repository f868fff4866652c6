// Stand-in for FirebaseApp (not served by any registry): holds the application context that the
// other Firebase stand-ins (Remote Config) need. No project configuration is read.
package com.google.firebase;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseApp {
  private static FirebaseApp defaultApp;

  private Context applicationContext;

  private FirebaseApp(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  /**
   * Creates the default app, or returns the existing one. The stored context is refreshed to the
   * given one's application context, so a new Application (a new Robolectric test) is picked up.
   */
  @Nullable
  public static synchronized FirebaseApp initializeApp(@NonNull Context context) {
    Context appContext = context.getApplicationContext() != null
        ? context.getApplicationContext() : context;
    if (defaultApp == null) {
      defaultApp = new FirebaseApp(appContext);
    } else {
      defaultApp.applicationContext = appContext;
    }
    return defaultApp;
  }

  /**
   * The default app. Like the real SDK's start-up provider, an app not yet initialised is
   * initialised from the running Application when there is one.
   */
  @NonNull
  public static synchronized FirebaseApp getInstance() {
    if (defaultApp == null) {
      Context current = currentApplication();
      if (current == null) {
        throw new IllegalStateException(
            "Default FirebaseApp is not initialized in this process. Call FirebaseApp.initializeApp(Context) first.");
      }
      defaultApp = new FirebaseApp(current);
    }
    return defaultApp;
  }

  @NonNull
  public Context getApplicationContext() {
    return applicationContext;
  }

  private static Context currentApplication() {
    try {
      Object app = Class.forName("android.app.ActivityThread")
          .getMethod("currentApplication").invoke(null);
      return app instanceof Context ? (Context) app : null;
    } catch (ReflectiveOperationException | RuntimeException e) {
      return null;
    }
  }
}
