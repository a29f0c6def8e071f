/*
 * Hilt hands out three SharedPreferences told apart by qualifier: none for "prefs", "default" and
 * "encrypted". Each is a singleton. The encrypted file needs the MasterKey, so the key is provided
 * first, and stores wrap the files: two PreferenceStores over the plain ones and one StringStore
 * over the encrypted one.
 */
package app.di4

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.preferences.SharedPreferencesStore
import app.preferences.SharedStringStore
import app.prefs.PreferenceStore
import app.prefs.StringStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

/**
 * The app's preference files: the app's "prefs" file (session and feature flags), the default preferences, and the encrypted
 * "secure_prefs" file (user profile) under the default master key; and the stores over them.
 */
@Module
@InstallIn(SingletonComponent::class)
object PreferencesModuleKt {

    /**
     * Unqualified, so this is the file that createCacheStore and any unqualified SharedPreferences
     * injection receive.
     */
    @Provides
    @Singleton
    fun createAppPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE)

    /**
     * The package's default preferences file, kept apart from "prefs" only by its qualifier.
     */
    @Provides
    @Singleton
    @Named("default")
    fun createDefaultPreferences(@ApplicationContext context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Built under the default alias with the AES256-GCM scheme, and the key itself stays in the
     * Android Keystore.
     */
    @Provides
    @Singleton
    fun createMasterKey(@ApplicationContext context: Context): MasterKey =
        MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

    /**
     * Key names use deterministic AES256-SIV, so the same name always maps to the same stored
     * entry, and values use AES256-GCM.
     */
    @Provides
    @Singleton
    @Named("encrypted")
    fun createEncryptedPreferences(@ApplicationContext context: Context, masterKey: MasterKey): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            "secure_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    /**
     * The unqualified PreferenceStore over "prefs", which ApplicationComponent passes to the
     * feature flag classes.
     */
    @Provides
    @Singleton
    fun createCacheStore(sharedPreferences: SharedPreferences): PreferenceStore =
        SharedPreferencesStore(sharedPreferences)

    /**
     * The only StringStore binding, so string settings go to the encrypted file.
     */
    @Provides
    @Singleton
    fun createSettingsStore(@Named("encrypted") sharedPreferences: SharedPreferences): StringStore =
        SharedStringStore(sharedPreferences)

    /**
     * A second PreferenceStore over the default file, reached only by asking for "default".
     */
    @Provides
    @Singleton
    @Named("default")
    fun createUserStore(@Named("default") sharedPreferences: SharedPreferences): PreferenceStore =
        SharedPreferencesStore(sharedPreferences)
}
