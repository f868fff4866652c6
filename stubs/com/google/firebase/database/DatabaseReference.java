// Stand-in for Firebase Realtime Database's location (not served by any registry): a "/" path in the
// in-process tree; writes store objects (as maps of their properties) and notify the listeners on
// the main looper.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference extends Query {
  DatabaseReference(FirebaseDatabase database, List<String> path) {
    super(database, path, 0);
  }

  /** The location at a "/"-separated path below this one. */
  @NonNull
  public DatabaseReference child(@NonNull String pathString) {
    List<String> childPath = parsePath(pathString);
    if (childPath.isEmpty()) {
      throw new DatabaseException("Invalid path: the child path is empty");
    }
    List<String> joined = new ArrayList<>(path);
    joined.addAll(childPath);
    return new DatabaseReference(database, Collections.unmodifiableList(joined));
  }

  /** The last part of the path; null at the root. */
  @Nullable
  public String getKey() {
    return path.isEmpty() ? null : path.get(path.size() - 1);
  }

  /** Replaces the value here with the object's getters as a map. */
  @NonNull
  public Task<Void> setValue(@Nullable Object value) {
    database.store.write(path, ValueMapper.toTree(value));
    return Tasks.forResult(null);
  }

  @NonNull
  public Task<Void> removeValue() {
    database.store.write(path, null);
    return Tasks.forResult(null);
  }

  static List<String> parsePath(String pathString) {
    List<String> parts = new ArrayList<>();
    for (String part : pathString.split("/")) {
      if (part.isEmpty()) {
        continue;
      }
      // ".info" is allowed as the first part only (the server's ".info/serverTimeOffset").
      for (int i = parts.isEmpty() && part.equals(".info") ? part.length() : 0; i < part.length(); i++) {
        char c = part.charAt(i);
        if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 0x20 || c == 0x7f) {
          throw new DatabaseException("Invalid Firebase Database path: " + pathString
              + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
      }
      parts.add(part);
    }
    return Collections.unmodifiableList(parts);
  }
}
