// Stand-in for Firebase Auth's credential type (not served by any registry): what a provider such
// as GoogleAuthProvider hands to FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public abstract class AuthCredential {
  AuthCredential() {}
}
