// Stand-in for Firebase Auth's account (not served by any registry): one account of the in-memory
// sign-in service in FirebaseAuth. Profile changes and deletion act on that service.
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

public final class FirebaseUser {
  private final FirebaseAuth auth;
  private final String uid;
  volatile String email;
  volatile String displayName;
  volatile Uri photoUrl;

  FirebaseUser(FirebaseAuth auth, String uid, String email, String displayName, Uri photoUrl) {
    this.auth = auth;
    this.uid = uid;
    this.email = email;
    this.displayName = displayName;
    this.photoUrl = photoUrl;
  }

  @NonNull
  public String getUid() {
    return uid;
  }

  @Nullable
  public String getEmail() {
    return email;
  }

  @Nullable
  public String getDisplayName() {
    return displayName;
  }

  @Nullable
  public Uri getPhotoUrl() {
    return photoUrl;
  }

  /** Deletes the account from the service and signs it out if it is the current one. */
  @NonNull
  public Task<Void> delete() {
    return auth.deleteUser(this);
  }

  @NonNull
  public Task<Void> updateProfile(@NonNull UserProfileChangeRequest request) {
    return auth.updateUser(this, request);
  }
}
