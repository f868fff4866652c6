// Stand-in for Firebase Cloud Messaging topics (not served by any registry): subscriptions are
// kept in memory in this process; no push is ever received.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
  private static FirebaseMessaging instance;

  private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());
  private volatile boolean reachable = true;

  private FirebaseMessaging() {}

  @NonNull
  public static synchronized FirebaseMessaging getInstance() {
    if (instance == null) {
      instance = new FirebaseMessaging();
    }
    return instance;
  }

  @NonNull
  public Task<Void> subscribeToTopic(@NonNull String topic) {
    if (!reachable) return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    topics.add(topic);
    return Tasks.forResult(null);
  }

  @NonNull
  public Task<Void> unsubscribeFromTopic(@NonNull String topic) {
    if (!reachable) return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    topics.remove(topic);
    return Tasks.forResult(null);
  }

  /** Stand-in only: false makes topic calls fail as the service does with no network. */
  public void setReachable(boolean reachable) {
    this.reachable = reachable;
  }

  /** Stand-in only (the real SDK has no such call): the topics subscribed to in this process. */
  @NonNull
  public Set<String> getSubscribedTopics() {
    synchronized (topics) {
      return Collections.unmodifiableSet(new LinkedHashSet<>(topics));
    }
  }
}
