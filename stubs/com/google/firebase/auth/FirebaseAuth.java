// Stand-in for Firebase Auth (not served by any registry): accounts kept in memory in this process,
// with the service's checks (malformed email, weak password, taken email, unknown account, wrong
// password), each failing the Task with the matching exception.
package com.google.firebase.auth;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Keeps accounts, password hashes and the signed-in user in this process's memory and reaches no
 * server, unlike Firebase Auth; all of it is lost when the process ends, so no user stays signed
 * in across restarts.
 */
public final class FirebaseAuth {
  private static final Pattern EMAIL =
      Pattern.compile("^[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
  private static final int MIN_PASSWORD_LENGTH = 6;
  private static final String UID_CHARS =
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

  private static FirebaseAuth instance;

  /** Accounts by uid; each one's email (lower case) and password hash, when it has them. */
  private final Map<String, FirebaseUser> usersByUid = new HashMap<>();
  private final Map<String, String> uidByEmail = new HashMap<>();
  private final Map<String, String> passwordHashByUid = new HashMap<>();
  private final Map<String, String> uidByGoogleSubject = new HashMap<>();
  private final SecureRandom random = new SecureRandom();

  private FirebaseUser currentUser;

  private FirebaseAuth() {}

  @NonNull
  public static synchronized FirebaseAuth getInstance() {
    if (instance == null) {
      instance = new FirebaseAuth();
    }
    return instance;
  }

  @Nullable
  public synchronized FirebaseUser getCurrentUser() {
    // Only a sign-in made earlier in this process is returned; Firebase Auth also restores the
    // user saved from an earlier run.
    return currentUser;
  }

  @NonNull
  public synchronized Task<AuthResult> createUserWithEmailAndPassword(
      @NonNull String email, @NonNull String password) {
    requireNotEmpty(email);
    requireNotEmpty(password);
    if (!isWellFormed(email)) {
      return Tasks.forException(badEmail());
    }
    if (password.length() < MIN_PASSWORD_LENGTH) {
      return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
          "The given password is invalid. [ Password should be at least 6 characters ]"));
    }
    String key = email.toLowerCase(Locale.ROOT);
    if (uidByEmail.containsKey(key)) {
      return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
          "The email address is already in use by another account."));
    }
    FirebaseUser user = newUser(key, null, null);
    passwordHashByUid.put(user.getUid(), hash(password));
    return signedIn(user);
  }

  @NonNull
  public synchronized Task<AuthResult> signInWithEmailAndPassword(
      @NonNull String email, @NonNull String password) {
    requireNotEmpty(email);
    requireNotEmpty(password);
    if (!isWellFormed(email)) {
      return Tasks.forException(badEmail());
    }
    String uid = uidByEmail.get(email.toLowerCase(Locale.ROOT));
    if (uid == null) {
      return Tasks.forException(noSuchUser());
    }
    String stored = passwordHashByUid.get(uid);
    if (stored == null || !stored.equals(hash(password))) {
      return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
          "The password is invalid or the user does not have a password."));
    }
    return signedIn(usersByUid.get(uid));
  }

  /**
   * Signs in with a Google credential. A token in JWT form gives the account's Google subject,
   * email, name and picture from its payload; any other non-empty token is taken as the subject.
   * A Google email that already has an account signs in to that account.
   */
  @NonNull
  public synchronized Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
    if (!(credential instanceof GoogleAuthProvider.GoogleAuthCredential)
        || TextUtils.isEmpty(((GoogleAuthProvider.GoogleAuthCredential) credential).idToken)) {
      return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
          "ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired."));
    }
    String idToken = ((GoogleAuthProvider.GoogleAuthCredential) credential).idToken;
    String subject = idToken;
    String email = null;
    String name = null;
    String picture = null;
    String[] parts = idToken.split("\\.");
    // A token that is not in three dot-separated parts is used directly as the subject; Firebase
    // Auth would reject such a token.
    if (parts.length == 3) {
      try {
        // The token's payload is read without checking its signature, issuer or expiry, whereas
        // Firebase Auth has the server verify the Google ID token.
        JSONObject payload = new JSONObject(
            new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        subject = payload.optString("sub", idToken);
        email = payload.has("email") ? payload.getString("email").toLowerCase(Locale.ROOT) : null;
        name = payload.has("name") ? payload.getString("name") : null;
        picture = payload.has("picture") ? payload.getString("picture") : null;
      } catch (Exception e) {
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
            "ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired."));
      }
    }
    String uid = uidByGoogleSubject.get(subject);
    if (uid == null && email != null) {
      uid = uidByEmail.get(email);
    }
    FirebaseUser user = uid == null ? null : usersByUid.get(uid);
    if (user == null) {
      user = newUser(email, name, picture == null ? null : Uri.parse(picture));
    } else {
      if (user.displayName == null) {
        user.displayName = name;
      }
      if (user.photoUrl == null && picture != null) {
        user.photoUrl = Uri.parse(picture);
      }
    }
    uidByGoogleSubject.put(subject, user.getUid());
    return signedIn(user);
  }

  @NonNull
  public synchronized Task<Void> sendPasswordResetEmail(@NonNull String email) {
    requireNotEmpty(email);
    if (!isWellFormed(email)) {
      return Tasks.forException(badEmail());
    }
    if (!uidByEmail.containsKey(email.toLowerCase(Locale.ROOT))) {
      return Tasks.forException(noSuchUser());
    }
    // No mail leaves this process; the account is known, so the request succeeds.
    return Tasks.forResult(null);
  }

  public synchronized void signOut() {
    currentUser = null;
  }

  synchronized Task<Void> deleteUser(FirebaseUser user) {
    if (usersByUid.remove(user.getUid()) == null) {
      return Tasks.forException(noSuchUser());
    }
    uidByEmail.values().remove(user.getUid());
    uidByGoogleSubject.values().remove(user.getUid());
    passwordHashByUid.remove(user.getUid());
    if (currentUser == user) {
      currentUser = null;
    }
    return Tasks.forResult(null);
  }

  synchronized Task<Void> updateUser(FirebaseUser user, UserProfileChangeRequest request) {
    if (!usersByUid.containsKey(user.getUid())) {
      return Tasks.forException(noSuchUser());
    }
    // A request built without setDisplayName clears the name here, while Firebase Auth leaves an
    // unset name unchanged.
    user.displayName = request.displayName;
    return Tasks.forResult(null);
  }

  private FirebaseUser newUser(String email, String displayName, Uri photoUrl) {
    StringBuilder uid = new StringBuilder();
    do {
      uid.setLength(0);
      for (int i = 0; i < 28; i++) {
        uid.append(UID_CHARS.charAt(random.nextInt(UID_CHARS.length())));
      }
    } while (usersByUid.containsKey(uid.toString()));
    FirebaseUser user = new FirebaseUser(this, uid.toString(), email, displayName, photoUrl);
    usersByUid.put(user.getUid(), user);
    if (email != null) {
      uidByEmail.put(email, user.getUid());
    }
    return user;
  }

  private Task<AuthResult> signedIn(FirebaseUser user) {
    currentUser = user;
    // The Task is already complete when it is returned, unlike Firebase Auth, whose Tasks finish
    // later after a server call.
    return Tasks.forResult(() -> user);
  }

  private static void requireNotEmpty(String value) {
    if (TextUtils.isEmpty(value)) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
  }

  private static boolean isWellFormed(String email) {
    return EMAIL.matcher(email).matches();
  }

  private static FirebaseAuthInvalidCredentialsException badEmail() {
    return new FirebaseAuthInvalidCredentialsException(
        "ERROR_INVALID_EMAIL", "The email address is badly formatted.");
  }

  private static FirebaseAuthInvalidUserException noSuchUser() {
    return new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
        "There is no user record corresponding to this identifier. The user may have been deleted.");
  }

  private static String hash(String password) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256")
          .digest(password.getBytes(StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder();
      for (byte b : digest) {
        hex.append(String.format(Locale.ROOT, "%02x", b));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
