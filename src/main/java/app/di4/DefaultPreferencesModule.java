/*
 * Provides the default SharedPreferences for a Context via
 * PreferencesModuleKt.createDefaultPreferences, then through ClassNameResolver.checkNotNull.
 */
package app.di4;

import android.content.Context;
import android.content.SharedPreferences;

import provider.ViewModelKeyProvider;
import util.ClassNameResolver;

public abstract class DefaultPreferencesModule implements ViewModelKeyProvider {

    public static SharedPreferences provideDefaultPreferences(final Context context) {
        return ClassNameResolver.checkNotNull(PreferencesModuleKt.INSTANCE.createDefaultPreferences(context));
    }
}
