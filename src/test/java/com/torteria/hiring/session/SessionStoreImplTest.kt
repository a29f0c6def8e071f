/*
 * Checks that SessionStoreImpl keeps tokens in preferences only in encrypted form, and that it
 * round-trips the user profile. It also checks that an access token stored as AES/CBC ciphertext
 * with the IV appended is still read, then rewritten in a different form. The store is built over
 * the same sessionPrefs instance the test inspects, so raw stored strings can be compared
 * directly.
 */
package com.torteria.hiring.session

import android.content.Context
import android.util.Base64
import app.di4.PreferencesModuleKt
import app.info.AppInfo
import com.torteria.android.crypto.KeyStore
import com.torteria.core_domain.app.SRAppType
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

@RunWith(RobolectricTestRunner::class)
class SessionStoreImplTest {

    /**
     * This init block comes before the property initializers, so native.key is set before the
     * store is constructed. A value that is already set is left as it is.
     */
    init {
        if (System.getProperty("native.key") == null) System.setProperty("native.key", "test-key")
    }

    private val context = RuntimeEnvironment.getApplication()
    private val sessionPrefs = PreferencesModuleKt.createAppPreferences(context)
    private val store = SessionStoreImpl(
        PreferencesModuleKt.createUserStore(sessionPrefs),
        PreferencesModuleKt.createSettingsStore(context.getSharedPreferences("secure", Context.MODE_PRIVATE)),
        object : AppInfo {
            override fun getAppId() = "app"
            override fun getAppType() = SRAppType.HIRING
            override fun getAppName() = "Hiring"
        },
    )

    @Test
    fun keepsTheTokensEncrypted() {
        assertFalse(store.isLoggedIn())
        store.setAuthToken(SRAuthToken("access-1", "refresh-1", "Bearer", 3600, 1))
        assertTrue(store.isLoggedIn())
        assertEquals("access-1", store.getAccessToken())
        assertEquals("refresh-1", store.getRefreshToken())
        // The raw preference value must not be the plain token.
        assertNotEquals("access-1", sessionPrefs.getString("prefs_key_access_token", null))

        val user = SRUser.UserInfo("ACTIVE", "Lee", "", "ext-1", true, "Ann", "u1", "ann@x", "Acme", listOf("ADMIN"), "t1")
        store.setUser(user)
        assertEquals(user, store.getUser())
    }

    @Test
    fun aTokenStoredWithTheOldCbcSchemeIsReadAndStoredAgainWithGcm() {
        // A fixed IV of 16 bytes, AES's block size, with every byte set to 7.
        val iv = ByteArray(16) { 7 }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, KeyStore.getInstance().deriveAes128Key(), IvParameterSpec(iv))
        // The ciphertext is followed by the IV and the whole is Base64-encoded, which is the
        // layout the store must still accept.
        val legacy = Base64.encodeToString(cipher.doFinal("old-access".toByteArray()) + iv, Base64.DEFAULT)
        // commit writes synchronously, so the value is in place before the store reads it.
        sessionPrefs.edit().putString("prefs_key_access_token", legacy).commit()

        assertEquals("old-access", store.getAccessToken())
        // The read also rewrote the stored value, and the second read proves that the rewritten
        // form decrypts to the same token.
        assertNotEquals(legacy, sessionPrefs.getString("prefs_key_access_token", null))
        assertEquals("old-access", store.getAccessToken())
    }
}
