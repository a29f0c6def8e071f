package com.torteria.backoffice.accounts;

import static org.junit.Assert.assertSame;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The system binds the authenticator service and gets the authenticator it made in onCreate. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorServiceTest {

    @Test
    public void bindingGivesTheAuthenticatorsBinder() {
        AuthenticatorService service = Robolectric.buildService(AuthenticatorService.class).create().get();
        assertSame(service.authenticator.getIBinder(), service.onBind(new Intent("android.accounts.AccountAuthenticator")));
    }
}
