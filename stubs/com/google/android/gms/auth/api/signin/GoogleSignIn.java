/** Stand-in for the Google sign-in entry: the account comes from the sign-in step's result data and is kept until sign-out. */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    /** Status code of a cancelled sign-in. */
    private static final int SIGN_IN_CANCELLED = 12501;

    static volatile GoogleSignInAccount signedIn;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /**
     * Memory only here, so lost on restart; Google Sign-In stores the account.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    /** The account carried in the sign-in result (extras "id", "idToken", "email"); no data or no id = cancelled. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("id") == null) {
            return Task.forException(new ApiException(SIGN_IN_CANCELLED));
        }
        signedIn = new GoogleSignInAccount(data.getStringExtra("id"), data.getStringExtra("idToken"),
                data.getStringExtra("email"));
        return Task.forResult(signedIn);
    }
}
