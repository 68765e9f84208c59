// Stand-in for com.google.firebase.auth.AuthCredential: a Google credential made by the
// GoogleAuthProvider stand-in from the Google Sign-In stand-in's id token.
package com.google.firebase.auth;

public class AuthCredential {

    private final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }

    /** The Google account email carried by a local id token, or null for any other token. */
    String email() {
        if (idToken == null || !idToken.startsWith(GoogleAuthProvider.LOCAL_ID_TOKEN_PREFIX)) {
            return null;
        }
        String email = idToken.substring(GoogleAuthProvider.LOCAL_ID_TOKEN_PREFIX.length());
        return email.isEmpty() ? null : email;
    }
}
