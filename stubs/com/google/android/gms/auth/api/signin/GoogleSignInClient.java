/**
 * Stand-in for the Google sign-in client. getSignInIntent() names the sign-in step (action STANDIN_SIGN_IN, with
 * what is asked as extras "serverClientId" and "requestEmail"); whoever plays the account picker (a test, the
 * launcher) hands back result data with extras "id", "idToken", "email". signOut/revokeAccess forget the account.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.STANDIN_SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra("serverClientId", options.serverClientId)
                .putExtra("requestEmail", options.requestEmail);
    }

    public Task<Void> signOut() {
        GoogleSignIn.signedIn = null;
        return Task.forResult(null);
    }

    /**
     * Here only forgets the account; Google Sign-In also revokes granted access.
     */
    public Task<Void> revokeAccess() {
        GoogleSignIn.signedIn = null;
        return Task.forResult(null);
    }
}
