// Stand-in for com.google.firebase.auth.AuthResult: the result of a sign-in or link of the
// FirebaseAuth stand-in. Our code reads nothing from it (it asks getCurrentUser() instead).
package com.google.firebase.auth;

public class AuthResult {

    AuthResult() {
    }
}
