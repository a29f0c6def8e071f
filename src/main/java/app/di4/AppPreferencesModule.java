/*
 * Provides the app SharedPreferences for a Context by delegating to
 * PreferencesModuleKt.createAppPreferences, then passing the result through
 * ClassNameResolver.checkNotNull.
 */
package app.di4;

import android.content.Context;
import android.content.SharedPreferences;

import provider.ViewModelKeyProvider;
import util.ClassNameResolver;

public abstract class AppPreferencesModule implements ViewModelKeyProvider {

    public static SharedPreferences provideAppPreferences(final Context context) {
        return ClassNameResolver.checkNotNull(PreferencesModuleKt.INSTANCE.createAppPreferences(context));
    }
}
