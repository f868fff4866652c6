// Part of the Firebase Realtime Database stand-in (not served by any registry): the in-memory tree
// and its listeners. Each write recomputes what every registered listener sees and posts the
// differences to the main looper, so Robolectric runs them when the main looper idles.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.regex.Pattern;

final class DataStore {
  private static final Pattern INT_KEY = Pattern.compile("-?(0|[1-9][0-9]{0,9})");
  private static final String PUSH_CHARS =
      "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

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
    final ValueEventListener valueListener;
    final ChildEventListener childListener;
    Object lastView;
    volatile boolean active = true;

    Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener) {
      this.query = query;
      this.valueListener = valueListener;
      this.childListener = childListener;
    }
  }

  /** The whole tree: a TreeMap (KEY_ORDER) of children, a leaf value, or null when empty. */
  private Object root;
  private final List<Registration> registrations = new ArrayList<>();
  private final SecureRandom random = new SecureRandom();
  private long lastPushTime;
  private final int[] lastPushRandom = new int[12];

  synchronized void write(List<String> path, Object treeValue) {
    root = write(root, path, 0, treeValue);
    for (Registration registration : new ArrayList<>(registrations)) {
      Object view = view(registration.query);
      Object old = registration.lastView;
      if (Objects.equals(view, old)) {
        continue;
      }
      registration.lastView = view;
      DatabaseReference ref = registration.query.getRef();
      if (registration.valueListener != null) {
        DataSnapshot snapshot = new DataSnapshot(ref, view);
        post(registration, () -> registration.valueListener.onDataChange(snapshot));
      } else {
        postChildChanges(registration, ref, children(old), children(view));
      }
    }
  }

  synchronized void addValueListener(Query query, ValueEventListener listener, boolean once) {
    Object view = view(query);
    Registration registration = new Registration(query, listener, null);
    registration.lastView = view;
    if (!once) {
      registrations.add(registration);
    }
    DataSnapshot snapshot = new DataSnapshot(query.getRef(), view);
    post(registration, () -> listener.onDataChange(snapshot));
  }

  synchronized void addChildListener(Query query, ChildEventListener listener) {
    Registration registration = new Registration(query, null, listener);
    registration.lastView = view(query);
    registrations.add(registration);
    postChildChanges(registration, query.getRef(), Collections.emptyMap(),
        children(registration.lastView));
  }

  synchronized void removeListener(List<String> path, Object listener) {
    for (Registration registration : new ArrayList<>(registrations)) {
      if (registration.query.path.equals(path)
          && (registration.valueListener == listener || registration.childListener == listener)) {
        registration.active = false;
        registrations.remove(registration);
      }
    }
  }

  /** A key of 20 characters: 8 from the time, 12 random, incremented within one millisecond. */
  synchronized String nextPushId() {
    long now = System.currentTimeMillis();
    if (now == lastPushTime) {
      int i = lastPushRandom.length - 1;
      while (i >= 0 && lastPushRandom[i] == 63) {
        lastPushRandom[i] = 0;
        i--;
      }
      if (i >= 0) {
        lastPushRandom[i]++;
      }
    } else {
      for (int i = 0; i < lastPushRandom.length; i++) {
        lastPushRandom[i] = random.nextInt(64);
      }
      lastPushTime = now;
    }
    char[] id = new char[20];
    long time = now;
    for (int i = 7; i >= 0; i--) {
      id[i] = PUSH_CHARS.charAt((int) (time % 64));
      time /= 64;
    }
    for (int i = 0; i < 12; i++) {
      id[8 + i] = PUSH_CHARS.charAt(lastPushRandom[i]);
    }
    return new String(id);
  }

  /**
   * What a query sees: the value at its path, children ordered and limited, copied so that later
   * writes do not change it.
   */
  private Object view(Query query) {
    if (!query.path.isEmpty() && query.path.get(0).equals(".info")) {
      // The tree lives in this process, so the server's clock is this one: offset 0.
      return query.path.equals(java.util.Arrays.asList(".info", "serverTimeOffset")) ? 0L : null;
    }
    Object value = root;
    for (String key : query.path) {
      value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    }
    if (!(value instanceof Map)) {
      return value;
    }
    List<Map.Entry<String, Object>> entries = new ArrayList<>();
    for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
      entries.add(new AbstractMap.SimpleEntry<>((String) entry.getKey(), entry.getValue()));
    }
    if (query.orderByChild != null) {
      entries.sort((a, b) -> {
        int byValue = compareValues(childAt(a.getValue(), query.orderByChild),
            childAt(b.getValue(), query.orderByChild));
        return byValue != 0 ? byValue : KEY_ORDER.compare(a.getKey(), b.getKey());
      });
    }
    if (query.limit > 0 && entries.size() > query.limit) {
      entries = query.limitToLast
          ? entries.subList(entries.size() - query.limit, entries.size())
          : entries.subList(0, query.limit);
    }
    Map<String, Object> out = new LinkedHashMap<>();
    for (Map.Entry<String, Object> entry : entries) {
      out.put(entry.getKey(), copy(entry.getValue()));
    }
    return out;
  }

  private void postChildChanges(Registration registration, DatabaseReference ref,
      Map<String, Object> oldChildren, Map<String, Object> newChildren) {
    ChildEventListener listener = registration.childListener;
    List<Runnable> events = new ArrayList<>();
    for (Map.Entry<String, Object> entry : oldChildren.entrySet()) {
      if (!newChildren.containsKey(entry.getKey())) {
        DataSnapshot snapshot = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
        events.add(() -> listener.onChildRemoved(snapshot));
      }
    }
    Map<String, String> oldPrevious = previousAmongCommon(oldChildren, newChildren);
    Map<String, String> newPrevious = previousAmongCommon(newChildren, oldChildren);
    String previous = null;
    for (Map.Entry<String, Object> entry : newChildren.entrySet()) {
      String key = entry.getKey();
      DataSnapshot snapshot = new DataSnapshot(ref.child(key), entry.getValue());
      String previousKey = previous;
      if (!oldChildren.containsKey(key)) {
        events.add(() -> listener.onChildAdded(snapshot, previousKey));
      } else {
        if (!Objects.equals(oldChildren.get(key), entry.getValue())) {
          events.add(() -> listener.onChildChanged(snapshot, previousKey));
        }
        if (!Objects.equals(oldPrevious.get(key), newPrevious.get(key))) {
          events.add(() -> listener.onChildMoved(snapshot, previousKey));
        }
      }
      previous = key;
    }
    for (Runnable event : events) {
      post(registration, event);
    }
  }

  /** For each key of children also in other: the key before it, counting only such keys. */
  private static Map<String, String> previousAmongCommon(
      Map<String, Object> children, Map<String, Object> other) {
    Map<String, String> previous = new HashMap<>();
    String last = null;
    for (String key : children.keySet()) {
      if (other.containsKey(key)) {
        previous.put(key, last);
        last = key;
      }
    }
    return previous;
  }

  private static void post(Registration registration, Runnable event) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (registration.active) {
        event.run();
      }
    });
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

  private static Object childAt(Object node, List<String> path) {
    Object value = node;
    for (String key : path) {
      value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    }
    return value;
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

  /** Order of child values: null, false, true, numbers, strings, then objects. */
  private static int compareValues(Object a, Object b) {
    int rankA = rank(a);
    int rankB = rank(b);
    if (rankA != rankB) {
      return Integer.compare(rankA, rankB);
    }
    if (a instanceof Boolean) {
      return Boolean.compare((Boolean) a, (Boolean) b);
    }
    if (a instanceof Long && b instanceof Long) {
      return Long.compare((Long) a, (Long) b);
    }
    if (a instanceof Number) {
      return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }
    if (a instanceof String) {
      return ((String) a).compareTo((String) b);
    }
    return 0;
  }

  private static int rank(Object value) {
    if (value == null) {
      return 0;
    }
    if (value instanceof Boolean) {
      return 1;
    }
    if (value instanceof Number) {
      return 2;
    }
    if (value instanceof String) {
      return 3;
    }
    return 4;
  }

  private static Integer asInt(String key) {
    if (!INT_KEY.matcher(key).matches() || key.equals("-0")) {
      return null;
    }
    long parsed = Long.parseLong(key);
    return parsed < Integer.MIN_VALUE || parsed > Integer.MAX_VALUE ? null : (int) parsed;
  }
}
