// Stand-in for Firebase Realtime Database's snapshot (not served by any registry): a copy of the
// value at a location (or query) when it was taken, with its children in the query's order.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

  @NonNull
  public DatabaseReference getRef() {
    return ref;
  }

  public boolean exists() {
    return value != null;
  }

  /** The value as String, Long, Double, Boolean or Map of String to such values; null if none. */
  @Nullable
  public Object getValue() {
    return ValueMapper.toPlain(value);
  }

  /**
   * The value converted to the given class: a String, number or Boolean type, a Map or List, or a
   * class with a no-argument constructor whose setters or fields get the stored children.
   */
  @Nullable
  public <T> T getValue(@NonNull Class<T> valueType) {
    return ValueMapper.toClass(value, valueType);
  }

  @NonNull
  public DataSnapshot child(@NonNull String path) {
    DatabaseReference childRef = ref.child(path);
    Object current = value;
    for (String key : DatabaseReference.parsePath(path)) {
      current = current instanceof Map ? ((Map<?, ?>) current).get(key) : null;
    }
    return new DataSnapshot(childRef, current);
  }

  public boolean hasChild(@NonNull String path) {
    return child(path).exists();
  }

  public boolean hasChildren() {
    return value instanceof Map && !((Map<?, ?>) value).isEmpty();
  }

  public long getChildrenCount() {
    return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
  }

  /** The children in the query's order (key order for a plain location). */
  @NonNull
  public Iterable<DataSnapshot> getChildren() {
    List<DataSnapshot> children = new ArrayList<>();
    if (value instanceof Map) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        children.add(new DataSnapshot(ref.child((String) entry.getKey()), entry.getValue()));
      }
    }
    return children;
  }

  @NonNull
  @Override
  public String toString() {
    return "DataSnapshot { key = " + getKey() + ", value = " + value + " }";
  }
}
