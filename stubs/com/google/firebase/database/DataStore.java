// Part of the Firebase Realtime Database stand-in (not served by any registry): the in-memory tree
// and its child listeners. Each write recomputes what every registered listener sees and posts the
// differences to the main looper, so Robolectric runs them when the main looper idles.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.regex.Pattern;

final class DataStore {
  private static final Pattern INT_KEY = Pattern.compile("-?(0|[1-9][0-9]{0,9})");

  /** Keys that are 32-bit integers come first, in numeric order; then the rest as strings. */
  static final Comparator<String> KEY_ORDER = (a, b) -> {
    Integer ia = asInt(a);
    Integer ib = asInt(b);
    if (ia != null && ib != null) {
      return Integer.compare(ia, ib);
    }
    if (ia != null) {
      return -1;
    }
    if (ib != null) {
      return 1;
    }
    return a.compareTo(b);
  };

  private static final class Registration {
    final Query query;
    final ChildEventListener listener;
    Object lastView;
    volatile boolean active = true;

    Registration(Query query, ChildEventListener listener) {
      this.query = query;
      this.listener = listener;
    }
  }

  /** The whole tree: a TreeMap (KEY_ORDER) of children, a leaf value, or null when empty. */
  private Object root;
  private final List<Registration> registrations = new ArrayList<>();

  synchronized void write(List<String> path, Object treeValue) {
    root = write(root, path, 0, treeValue);
    for (Registration registration : new ArrayList<>(registrations)) {
      Object view = view(registration.query);
      Object old = registration.lastView;
      if (!Objects.equals(view, old)) {
        registration.lastView = view;
        postChildChanges(registration, children(old), children(view));
      }
    }
  }

  synchronized void addSingleValueListener(Query query, ValueEventListener listener) {
    DataSnapshot snapshot = new DataSnapshot(query.getRef(), view(query));
    new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
  }

  synchronized void addChildListener(Query query, ChildEventListener listener) {
    Registration registration = new Registration(query, listener);
    registration.lastView = view(query);
    registrations.add(registration);
    postChildChanges(registration, Collections.emptyMap(), children(registration.lastView));
  }

  synchronized void removeListener(List<String> path, ChildEventListener listener) {
    for (Registration registration : new ArrayList<>(registrations)) {
      if (registration.query.path.equals(path) && registration.listener == listener) {
        registration.active = false;
        registrations.remove(registration);
      }
    }
  }

  /**
   * What a query sees: the value at its path, children limited to the last N, copied so that later
   * writes do not change it.
   */
  private Object view(Query query) {
    if (!query.path.isEmpty() && query.path.get(0).equals(".info")) {
      // The tree lives in this process, so the server's clock is this one: offset 0.
      return query.path.equals(Arrays.asList(".info", "serverTimeOffset")) ? 0L : null;
    }
    Object value = root;
    for (String key : query.path) {
      value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    }
    if (!(value instanceof Map)) {
      return value;
    }
    Map<String, Object> out = new LinkedHashMap<>();
    int skip = query.limit > 0 ? ((Map<?, ?>) value).size() - query.limit : 0;
    for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
      if (skip-- <= 0) {
        out.put((String) entry.getKey(), copy(entry.getValue()));
      }
    }
    return out;
  }

  /** Removed, added and changed children; in key order a kept child never moves. */
  private static void postChildChanges(Registration registration,
      Map<String, Object> oldChildren, Map<String, Object> newChildren) {
    ChildEventListener listener = registration.listener;
    DatabaseReference ref = registration.query.getRef();
    List<Runnable> events = new ArrayList<>();
    for (Map.Entry<String, Object> entry : oldChildren.entrySet()) {
      if (!newChildren.containsKey(entry.getKey())) {
        DataSnapshot snapshot = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
        events.add(() -> listener.onChildRemoved(snapshot));
      }
    }
    String previous = null;
    for (Map.Entry<String, Object> entry : newChildren.entrySet()) {
      String key = entry.getKey();
      DataSnapshot snapshot = new DataSnapshot(ref.child(key), entry.getValue());
      String previousKey = previous;
      if (!oldChildren.containsKey(key)) {
        events.add(() -> listener.onChildAdded(snapshot, previousKey));
      } else if (!Objects.equals(oldChildren.get(key), entry.getValue())) {
        events.add(() -> listener.onChildChanged(snapshot, previousKey));
      }
      previous = key;
    }
    Handler main = new Handler(Looper.getMainLooper());
    for (Runnable event : events) {
      main.post(() -> {
        if (registration.active) {
          event.run();
        }
      });
    }
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> children(Object view) {
    return view instanceof Map ? (Map<String, Object>) view : Collections.emptyMap();
  }

  /** Writes value at path below node and returns the new node; empty maps disappear. */
  @SuppressWarnings("unchecked")
  private static Object write(Object node, List<String> path, int index, Object value) {
    if (index == path.size()) {
      return value;
    }
    TreeMap<String, Object> map = node instanceof TreeMap
        ? (TreeMap<String, Object>) node : new TreeMap<>(KEY_ORDER);
    String key = path.get(index);
    Object child = write(map.get(key), path, index + 1, value);
    if (child == null) {
      map.remove(key);
    } else {
      map.put(key, child);
    }
    return map.isEmpty() ? null : map;
  }

  /** Copy of a tree value; maps become LinkedHashMaps in the same order. */
  static Object copy(Object value) {
    if (!(value instanceof Map)) {
      return value;
    }
    Map<String, Object> out = new LinkedHashMap<>();
    for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
      out.put((String) entry.getKey(), copy(entry.getValue()));
    }
    return out;
  }

  private static Integer asInt(String key) {
    if (!INT_KEY.matcher(key).matches() || key.equals("-0")) {
      return null;
    }
    long parsed = Long.parseLong(key);
    return parsed < Integer.MIN_VALUE || parsed > Integer.MAX_VALUE ? null : (int) parsed;
  }
}
