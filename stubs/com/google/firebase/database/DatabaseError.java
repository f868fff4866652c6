// Stand-in for Firebase Realtime Database's error report (not served by any registry): what
// onCancelled would receive. The in-process tree never cancels a listener, so none is made.
package com.google.firebase.database;

public final class DatabaseError {
  private DatabaseError() {}
}
