// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInApi, the type of
// Auth.GoogleSignInApi: reads the local sign-in's result Intent (see GoogleSignInClient).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public interface GoogleSignInApi {

    GoogleSignInResult getSignInResultFromIntent(Intent data);
}
