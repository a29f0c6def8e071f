/*
 * Wraps SharedPreferences into the settings StringStore via
 * PreferencesModuleKt.createSettingsStore, then through ClassNameResolver.checkNotNull.
 */
package app.di4;

import android.content.SharedPreferences;

import app.prefs.StringStore;
import provider.ViewModelKeyProvider;
import util.ClassNameResolver;

public abstract class SettingsModule implements ViewModelKeyProvider {

    public static StringStore provideSettingsStore(final SharedPreferences sharedPreferences) {
        return ClassNameResolver.checkNotNull(PreferencesModuleKt.INSTANCE.createSettingsStore(sharedPreferences));
    }
}
