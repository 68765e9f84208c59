// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google Sign-In needs
// Google's servers). It signs in a local Google account of this device.
//
// How the sign-in result travels (the contract for the app and for tests):
// getSignInIntent() gives an Intent (action "com.google.android.gms.auth.GOOGLE_SIGN_IN") whose
// extras already hold a successful sign-in of the local account:
//   "googleSignIn.status"         int     0 = success; any other value is a failed sign-in with that
//                                         status code (12501 = cancelled, 12500 = failed)
//   "googleSignIn.email"          String  the account's email (local.player@example.com)
//   "googleSignIn.displayName"    String  the account's display name (Local Player)
//   "googleSignIn.requestEmail"   boolean the options asked for the email
//   "googleSignIn.requestIdToken" boolean the options asked for an id token
// The sign-in screen's answer is that same Intent handed back as the activity result data: a
// test delivers it unchanged for a successful sign-in, with other email/displayName extras for
// another Google account, or with "googleSignIn.status" set to e.g. 12501 (or an empty Intent,
// which counts as cancelled) for a failed one. Auth.GoogleSignInApi.getSignInResultFromIntent
// reads it back (null data gives null, as in Google's library). The id token is
// "local-google-id-token:" + email, which the FirebaseAuth stand-in's GoogleAuthProvider accepts.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_STATUS = "googleSignIn.status";
    static final String EXTRA_EMAIL = "googleSignIn.email";
    static final String EXTRA_DISPLAY_NAME = "googleSignIn.displayName";
    static final String EXTRA_REQUEST_EMAIL = "googleSignIn.requestEmail";
    static final String EXTRA_REQUEST_ID_TOKEN = "googleSignIn.requestIdToken";
    static final String LOCAL_EMAIL = "local.player@example.com";
    static final String LOCAL_DISPLAY_NAME = "Local Player";
    static final String ID_TOKEN_PREFIX = "local-google-id-token:";
    static final int STATUS_SUCCESS = 0;
    static final int STATUS_SIGN_IN_FAILED = 12500;
    static final int STATUS_SIGN_IN_CANCELLED = 12501;

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        intent.putExtra(EXTRA_STATUS, STATUS_SUCCESS);
        intent.putExtra(EXTRA_EMAIL, LOCAL_EMAIL);
        intent.putExtra(EXTRA_DISPLAY_NAME, LOCAL_DISPLAY_NAME);
        intent.putExtra(EXTRA_REQUEST_EMAIL, options.requestEmail);
        intent.putExtra(EXTRA_REQUEST_ID_TOKEN, options.idTokenClientId != null);
        return intent;
    }

    /** Nothing is remembered between sign-ins here, so signing out only answers success. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    /**
     * Reads a result Intent as described at the top of this file. Not a member of Google's
     * library: the stand-in's Auth.GoogleSignInApi (another package) calls it.
     */
    public static GoogleSignInResult resultFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        int status = data.getIntExtra(EXTRA_STATUS, STATUS_SIGN_IN_CANCELLED);
        String email = data.getStringExtra(EXTRA_EMAIL);
        if (status != STATUS_SUCCESS) {
            return new GoogleSignInResult(null, status);
        }
        if (email == null) {
            return new GoogleSignInResult(null, STATUS_SIGN_IN_FAILED);
        }
        String idToken = data.getBooleanExtra(EXTRA_REQUEST_ID_TOKEN, false) ? ID_TOKEN_PREFIX + email : null;
        String shownEmail = data.getBooleanExtra(EXTRA_REQUEST_EMAIL, false) ? email : null;
        GoogleSignInAccount account = new GoogleSignInAccount(shownEmail,
                data.getStringExtra(EXTRA_DISPLAY_NAME), idToken);
        return new GoogleSignInResult(account, STATUS_SUCCESS);
    }
}
