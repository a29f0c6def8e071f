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

/**
 * The app's preference files: the session file, the default preferences, and the encrypted
 * "secure_prefs" file (user profile) under the default master key; and the stores over them.
 */
object PreferencesModuleKt {

    fun createAppPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("session.prefs", Context.MODE_PRIVATE)

    fun createDefaultPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    fun createMasterKey(context: Context): MasterKey =
        MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

    fun createEncryptedPreferences(context: Context, masterKey: MasterKey): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            "secure_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    fun createCacheStore(sharedPreferences: SharedPreferences): PreferenceStore =
        SharedPreferencesStore(sharedPreferences)

    fun createSettingsStore(sharedPreferences: SharedPreferences): StringStore =
        SharedStringStore(sharedPreferences)

    fun createUserStore(sharedPreferences: SharedPreferences): PreferenceStore =
        SharedPreferencesStore(sharedPreferences)
}
