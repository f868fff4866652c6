// Stand-in for Firebase Realtime Database (not served by any registry): one small working tree kept
// in memory in this process (see DataStore), reached through DatabaseReference paths.
package com.google.firebase.database;

import androidx.annotation.NonNull;

import java.util.Collections;

public final class FirebaseDatabase {
  private static FirebaseDatabase instance;

  final DataStore store = new DataStore();

  private FirebaseDatabase() {}

  @NonNull
  public static synchronized FirebaseDatabase getInstance() {
    if (instance == null) {
      instance = new FirebaseDatabase();
    }
    return instance;
  }

  /** The root of the tree. */
  @NonNull
  public DatabaseReference getReference() {
    return new DatabaseReference(this, Collections.emptyList());
  }

  /** The location at a "/"-separated path from the root, such as "community/r1/messages". */
  @NonNull
  public DatabaseReference getReference(@NonNull String path) {
    return new DatabaseReference(this, DatabaseReference.parsePath(path));
  }
}
