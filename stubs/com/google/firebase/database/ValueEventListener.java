// Stand-in for Firebase Realtime Database's value listener (not served by any registry).
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {
  /** The whole value at the location (or query) now. */
  void onDataChange(@NonNull DataSnapshot snapshot);

  void onCancelled(@NonNull DatabaseError error);
}
