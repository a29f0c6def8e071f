/*
 * Builds the settings store on encrypted preferences created with a master key for the Robolectric
 * application. It then writes a string under one key and reads the same value back.
 */
package app.di4

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesModuleKtTest {
    @Test
    fun encryptedPreferencesKeepAValue() {
        val context = RuntimeEnvironment.getApplication()
        val store = PreferencesModuleKt.createSettingsStore(
            PreferencesModuleKt.createEncryptedPreferences(context, PreferencesModuleKt.createMasterKey(context)))
        store.putString("hiring_user_profile", "{}")
        assertEquals("{}", store.getString("hiring_user_profile"))
    }
}
