// Stand-in for Firebase Realtime Database's snapshot (not served by any registry): a copy of the
// value at a location (or query) when it was taken.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataSnapshot {
  private final DatabaseReference ref;
  /** A String, Long, Double or Boolean, a Map of children in order, or null when nothing is here. */
  private final Object value;

  DataSnapshot(DatabaseReference ref, Object value) {
    this.ref = ref;
    this.value = value;
  }

  @Nullable
  public String getKey() {
    return ref.getKey();
  }

  /** The value as String, Long, Double, Boolean or Map of String to such values; null if none. */
  @Nullable
  public Object getValue() {
    return DataStore.copy(value);
  }

  /** The value converted to the given class: a class whose fields get the stored children. */
  @Nullable
  public <T> T getValue(@NonNull Class<T> valueType) {
    return ValueMapper.toClass(value, valueType);
  }
}
