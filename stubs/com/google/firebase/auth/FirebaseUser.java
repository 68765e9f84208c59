// Stand-in for com.google.firebase.auth.FirebaseUser: a local account of the FirebaseAuth stand-in
// (anonymous until a Google credential is linked to it).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    private final FirebaseAuth auth;
    final String uid;
    // Email of the linked Google account, null while the user is anonymous.
    String googleEmail;
    boolean isAnonymous;

    FirebaseUser(FirebaseAuth auth, String uid, String googleEmail) {
        this.auth = auth;
        this.uid = uid;
        this.googleEmail = googleEmail;
        this.isAnonymous = googleEmail == null;
    }

    public String getUid() {
        return uid;
    }

    /** Removes the account; if it was the signed-in user, nobody is signed in any more. */
    public Task<Void> delete() {
        if (!auth.users.containsKey(uid)) {
            return Tasks.forException(new Exception("There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        auth.removeUser(this);
        return Tasks.forResult(null);
    }

    /** Links a Google credential; fails when this user already has one or another account owns it. */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        String email = credential.email();
        if (email == null) {
            return Tasks.forException(new Exception("The supplied auth credential is malformed or has expired."));
        }
        if (!auth.users.containsKey(uid)) {
            return Tasks.forException(new Exception("There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        if (googleEmail != null) {
            return Tasks.forException(new Exception("User has already been linked to the given provider."));
        }
        if (auth.findGoogleUser(email) != null) {
            return Tasks.forException(new Exception("This credential is already associated with a different user account."));
        }
        googleEmail = email;
        isAnonymous = false;
        return Tasks.forResult(new AuthResult());
    }
}
