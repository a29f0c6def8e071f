/*
 * Creates encrypted SharedPreferences from a Context and an AndroidX MasterKey through
 * PreferencesModuleKt; SecurityModule.provideMasterKey is one provider of such a key, and the
 * result goes through ClassNameResolver.checkNotNull.
 */
package app.di4;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.MasterKey;

import provider.ViewModelKeyProvider;
import util.ClassNameResolver;

public abstract class EncryptedPreferencesModule implements ViewModelKeyProvider {

    public static SharedPreferences provideEncryptedPreferences(
            final Context context,
            final MasterKey masterKey) {
        return ClassNameResolver.checkNotNull(
                PreferencesModuleKt.INSTANCE.createEncryptedPreferences(context, masterKey));
    }
}
