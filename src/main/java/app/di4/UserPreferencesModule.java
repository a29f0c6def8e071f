/*
 * Wraps SharedPreferences into the user PreferenceStore via PreferencesModuleKt.createUserStore,
 * then through ClassNameResolver.checkNotNull.
 */
package app.di4;

import android.content.SharedPreferences;

import app.prefs.PreferenceStore;
import provider.ViewModelKeyProvider;
import util.ClassNameResolver;

public abstract class UserPreferencesModule implements ViewModelKeyProvider {

    public static PreferenceStore provideUserStore(final SharedPreferences sharedPreferences) {
        return ClassNameResolver.checkNotNull(PreferencesModuleKt.INSTANCE.createUserStore(sharedPreferences));
    }
}
