// Stand-in for Firebase Realtime Database's query (not served by any registry): a location's
// children in key order, optionally cut to the last N, with listeners that the in-process tree
// calls on the main looper.
package com.google.firebase.database;

import androidx.annotation.NonNull;

import java.util.List;

public class Query {
  final FirebaseDatabase database;
  final List<String> path;
  /** 0 for no limit. */
  final int limit;

  Query(FirebaseDatabase database, List<String> path, int limit) {
    this.database = database;
    this.path = path;
    this.limit = limit;
  }

  /** Delivers the current value once. */
  public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
    database.store.addSingleValueListener(this, listener);
  }

  /** Delivers onChildAdded for each current child now, then child events after each change. */
  @NonNull
  public ChildEventListener addChildEventListener(@NonNull ChildEventListener listener) {
    database.store.addChildListener(this, listener);
    return listener;
  }

  public void removeEventListener(@NonNull ChildEventListener listener) {
    database.store.removeListener(path, listener);
  }

  @NonNull
  public Query orderByKey() {
    return this;
  }

  @NonNull
  public Query limitToLast(int limit) {
    return new Query(database, path, limit);
  }

  @NonNull
  public DatabaseReference getRef() {
    return new DatabaseReference(database, path);
  }
}
