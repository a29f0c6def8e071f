/*
 * Hosts an account authenticator inside an Android service and returns its binder to clients that
 * bind.
 */
package com.torteria.backoffice.accounts;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import auth.AccountAuthenticator;

public class AuthenticatorService extends Service {
    public AccountAuthenticator authenticator;

    public AuthenticatorService() {
        super();
    }

    @Override
    public void onCreate() {
        // onCreate runs before onBind, so the authenticator exists when its binder is requested.
        authenticator = new AccountAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
