/*
 * Keeps one process-wide holder of the default signed-in account, backed by Storage. The first zbc
 * or zbf call builds it and loads the saved account into memory. Later reads return the cached
 * field, and saving or clearing updates both Storage and the cache under the instance lock.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class zbn {
    public static zbn zbd;
    public final Storage zba;
    public GoogleSignInAccount zbb;

    public zbn(Context context) {
        this.zba = Storage.getInstance(context);
        zbb = zba.getSavedDefaultGoogleSignInAccount();
        zba.getSavedDefaultGoogleSignInOptions();
    }

    public static synchronized zbn zbc(Context context) {
        // Using the application context keeps the singleton from holding a short-lived context
        // such as an activity.
        return zbf(context.getApplicationContext());
    }

    public static synchronized zbn zbf(Context context) {
        // Once the instance exists, it is reused and any later context argument is ignored.
        if (zbd != null) {
            return zbd;
        }
        zbd = new zbn(context);
        return zbd;
    }

    public synchronized final GoogleSignInAccount zba() {
        return zbb;
    }

    public synchronized final void zbd() {
        zba.clear();
        zbb = null;
    }

    public synchronized final void zbe(GoogleSignInOptions options, GoogleSignInAccount account) {
        zba.saveDefaultGoogleSignInAccount(account, options);
        this.zbb = account;
    }
}
