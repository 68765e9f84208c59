// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn: makes the local
// GoogleSignInClient (see GoogleSignInClient for how sign-in results travel).
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }
}
