// Stand-in for Firebase Auth's credential type (not served by any registry): what a provider such
// as GoogleAuthProvider hands to FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public abstract class AuthCredential {
  AuthCredential() {}

  @NonNull
  public abstract String getProvider();
}
