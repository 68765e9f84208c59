// Stand-in for com.google.android.gms.auth.api.Auth: only Auth.GoogleSignInApi, which reads the
// local Google sign-in's result Intent (format at the top of signin/GoogleSignInClient.java).
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

public final class Auth {

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            return GoogleSignInClient.resultFromIntent(data);
        }
    };

    private Auth() {
    }
}
