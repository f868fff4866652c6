// Stand-in for Firebase Realtime Database's child listener (not served by any registry).
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ChildEventListener {
  /** previousChildName is the key of the child before it in the query's order, or null. */
  void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName);

  void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName);

  void onChildRemoved(@NonNull DataSnapshot snapshot);

  void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName);

  void onCancelled(@NonNull DatabaseError error);
}
