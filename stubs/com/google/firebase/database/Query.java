// Stand-in for Firebase Realtime Database's query (not served by any registry): a location's
// children ordered by key (the default) or by a child's value, optionally cut to the first or last
// N, with listeners that the in-process tree calls on the main looper.
package com.google.firebase.database;

import androidx.annotation.NonNull;

import java.util.List;

public class Query {
  final FirebaseDatabase database;
  final List<String> path;
  /** Child path that orders the children, or null to order by key. */
  final List<String> orderByChild;
  /** 0 for no limit. */
  final int limit;
  final boolean limitToLast;

  Query(FirebaseDatabase database, List<String> path, List<String> orderByChild, int limit,
      boolean limitToLast) {
    this.database = database;
    this.path = path;
    this.orderByChild = orderByChild;
    this.limit = limit;
    this.limitToLast = limitToLast;
  }

  /** Listens for the whole value: delivers the current value now and the new value after each change. */
  @NonNull
  public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
    database.store.addValueListener(this, listener, false);
    return listener;
  }

  /** Delivers the current value once. */
  public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
    database.store.addValueListener(this, listener, true);
  }

  /** Delivers onChildAdded for each current child now, then child events after each change. */
  @NonNull
  public ChildEventListener addChildEventListener(@NonNull ChildEventListener listener) {
    database.store.addChildListener(this, listener);
    return listener;
  }

  public void removeEventListener(@NonNull ValueEventListener listener) {
    database.store.removeListener(path, listener);
  }

  public void removeEventListener(@NonNull ChildEventListener listener) {
    database.store.removeListener(path, listener);
  }

  @NonNull
  public Query orderByKey() {
    return new Query(database, path, null, limit, limitToLast);
  }

  @NonNull
  public Query orderByChild(@NonNull String childPath) {
    List<String> parsed = DatabaseReference.parsePath(childPath);
    if (parsed.isEmpty()) {
      throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
    }
    return new Query(database, path, parsed, limit, limitToLast);
  }

  @NonNull
  public Query limitToFirst(int limit) {
    return withLimit(limit, false);
  }

  @NonNull
  public Query limitToLast(int limit) {
    return withLimit(limit, true);
  }

  @NonNull
  public DatabaseReference getRef() {
    return new DatabaseReference(database, path);
  }

  private Query withLimit(int newLimit, boolean last) {
    if (newLimit <= 0) {
      throw new IllegalArgumentException("Limit must be a positive integer!");
    }
    if (limit != 0) {
      throw new IllegalArgumentException("Can't call limitToFirst or limitToLast on a query with a previously set limit!");
    }
    return new Query(database, path, orderByChild, newLimit, last);
  }
}
