// Stand-in for com.google.firebase.auth.GoogleAuthProvider: turns the id token of the Google
// Sign-In stand-in ("local-google-id-token:" + email) into a credential for the FirebaseAuth
// stand-in.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    static final String GOOGLE_SIGN_IN_METHOD = "google.com";
    // Must match the id tokens made by com.google.android.gms.auth.api.signin.GoogleSignInClient.
    static final String LOCAL_ID_TOKEN_PREFIX = "local-google-id-token:";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        return new AuthCredential(idToken);
    }
}
