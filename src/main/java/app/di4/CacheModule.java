/*
 * Wraps a SharedPreferences instance into the cache PreferenceStore via
 * PreferencesModuleKt.createCacheStore, then through ClassNameResolver.checkNotNull.
 */
package app.di4;

import android.content.SharedPreferences;

import app.prefs.PreferenceStore;
import provider.ViewModelKeyProvider;
import util.ClassNameResolver;

public abstract class CacheModule implements ViewModelKeyProvider {

    public static PreferenceStore provideCacheStore(final SharedPreferences sharedPreferences) {
        return ClassNameResolver.checkNotNull(PreferencesModuleKt.INSTANCE.createCacheStore(sharedPreferences));
    }
}
