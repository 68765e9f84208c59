// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInResult: success or failure of
// the local Google sign-in, read from the result Intent (see GoogleSignInClient).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {

    private final GoogleSignInAccount account;
    private final int statusCode;

    GoogleSignInResult(GoogleSignInAccount account, int statusCode) {
        this.account = account;
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode == GoogleSignInClient.STATUS_SUCCESS;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
