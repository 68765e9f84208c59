// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication is not served here).
// A local, in-process account store: anonymous sign-in creates a local user with a random uid,
// a Google credential (from the Google Sign-In stand-in) signs in or creates the account for its
// email. Answers come through real play-services Tasks, so listeners run on the main looper.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth {

    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseAuth instance;

    // Every account of this process by uid.
    final Map<String, FirebaseUser> users = new LinkedHashMap<>();
    private FirebaseUser currentUser;
    // The Google email of an account an administrator has disabled (set by tests), or null.
    private String disabledEmail;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** For tests: forget every local account and the signed-in user. */
    public static synchronized void resetForTest() {
        instance = null;
    }

    /** For tests: the account of this Google email is disabled, so signing in with it fails. */
    public static void disableForTest(String googleEmail) {
        getInstance().disabledEmail = googleEmail;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Keeps the current anonymous user, as Firebase does; otherwise creates a new one. */
    public Task<AuthResult> signInAnonymously() {
        if (currentUser == null || !currentUser.isAnonymous) {
            currentUser = newUser(null);
        }
        return Tasks.forResult(new AuthResult());
    }

    /** Signs in the account linked to the credential's Google email, creating it if there is none. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String email = credential.email();
        if (email == null) {
            return Tasks.forException(new Exception("The supplied auth credential is malformed or has expired."));
        }
        if (email.equals(disabledEmail)) {
            return Tasks.forException(new Exception("The user account has been disabled by an administrator."));
        }
        FirebaseUser user = findGoogleUser(email);
        if (user == null) {
            user = newUser(email);
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult());
    }

    /** ["google.com"] when an account is linked to a Google account with this email, else empty. */
    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        if (email == null || email.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        List<String> methods = new ArrayList<>();
        if (findGoogleUser(email) != null) {
            methods.add(GoogleAuthProvider.GOOGLE_SIGN_IN_METHOD);
        }
        return Tasks.forResult(new SignInMethodQueryResult(Collections.unmodifiableList(methods)));
    }

    public void signOut() {
        currentUser = null;
    }

    FirebaseUser findGoogleUser(String email) {
        for (FirebaseUser user : users.values()) {
            if (email.equals(user.googleEmail)) {
                return user;
            }
        }
        return null;
    }

    void removeUser(FirebaseUser user) {
        users.remove(user.uid);
        if (currentUser == user) {
            currentUser = null;
        }
    }

    private FirebaseUser newUser(String googleEmail) {
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) {
            uid.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
        }
        FirebaseUser user = new FirebaseUser(this, uid.toString(), googleEmail);
        users.put(user.uid, user);
        return user;
    }
}
