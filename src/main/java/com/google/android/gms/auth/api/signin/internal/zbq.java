/*
 * Routes incoming binder transactions for the sign-in callbacks interface to abstract handlers.
 * Codes 101, 102 and 103 each read their arguments from the parcel in a fixed order and then call
 * exactly one handler. Any other code returns false without writing a reply.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class zbq extends com.google.android.gms.internal.auth_api.zbb implements zbr {
    public zbq() {
        // The descriptor string names the interface this stub answers for, so it must match the
        // caller's side of the binder.
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean zba(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 101 carries an account followed by a status, and they are read in that order before
        // zbd runs.
        if (code == 101) {
            GoogleSignInAccount account = (GoogleSignInAccount) com.google.android.gms.internal.auth_api.zbc.zba(data, GoogleSignInAccount.CREATOR);
            Status status = (Status) com.google.android.gms.internal.auth_api.zbc.zba(data, Status.CREATOR);
            com.google.android.gms.internal.auth_api.zbc.zbb(data);
            zbd(account, status);
        } else if (code == 102) {
            Status status = (Status) com.google.android.gms.internal.auth_api.zbc.zba(data, Status.CREATOR);
            com.google.android.gms.internal.auth_api.zbc.zbb(data);
            zbc(status);
        } else if (code != 103) {
            return false;
        } else {
            Status status = (Status) com.google.android.gms.internal.auth_api.zbc.zba(data, Status.CREATOR);
            com.google.android.gms.internal.auth_api.zbc.zbb(data);
            zbb(status);
        }
        // Reaching here means one handler ran, and the reply records that no exception occurred.
        reply.writeNoException();
        return true;
    }
}
