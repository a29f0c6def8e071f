/*
 * Creates the AndroidX MasterKey for a Context via PreferencesModuleKt.createMasterKey, which the
 * encrypted preferences provider takes as input.
 */
package app.di4;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import provider.ViewModelKeyProvider;
import util.ClassNameResolver;

public abstract class SecurityModule implements ViewModelKeyProvider {

    public static MasterKey provideMasterKey(final Context context) {
        return ClassNameResolver.checkNotNull(PreferencesModuleKt.INSTANCE.createMasterKey(context));
    }
}
