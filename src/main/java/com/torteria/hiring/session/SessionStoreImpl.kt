/*
 * Persists the session's auth token and the user profile in preference stores. Access and refresh
 * tokens are written GCM-encrypted through CryptoHelper, while token type, expiry and creation
 * time are kept as plain values. Reads decrypt on demand and migrate older CBC-encrypted values to
 * GCM. The user profile is stored as JSON in a secure store, under a key chosen by app type.
 */
package com.torteria.hiring.session

import com.google.gson.Gson
import com.torteria.android.crypto.CryptoException
import com.torteria.core_domain.app.SRAppType
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import app.crypto.CryptoHelper
import app.info.AppInfo
import app.prefs.PreferenceStore
import app.prefs.StringStore
import app.session.SessionStore

class SessionStoreImpl(
  private val sessionPreference: PreferenceStore,
  private val securePreference: StringStore,
  private val appInformationProvider: AppInfo
) : SessionStore {

  override fun setAuthToken(authToken: SRAuthToken) {
    storeEncrypted(PREF_KEY_ACCESS_TOKEN, authToken.accessToken)
    storeEncrypted(PREF_KEY_REFRESH_TOKEN, authToken.refreshToken)
    sessionPreference.putString(PREF_KEY_ACCESS_TOKEN_TYPE, authToken.tokenType)
    sessionPreference.putLong(PREF_KEY_ACCESS_TOKEN_EXPIRATION_TIME, authToken.expiresIn)
    sessionPreference.putLong(PREF_KEY_REFRESH_TOKEN_CREATED_TIME, authToken.currentTime)
    sessionPreference.putBoolean(PREF_KEY_ALREADY_ENCODED, true)
  }

  override fun getRefreshToken(): String = readDecrypted(PREF_KEY_REFRESH_TOKEN)

  /**
   * Checks only that both encrypted strings are present and non-empty, without decrypting them; a
   * token saved after a failed encryption is empty and so reads as logged out.
   */
  override fun isLoggedIn(): Boolean =
      !sessionPreference.getString(PREF_KEY_ACCESS_TOKEN).isNullOrEmpty() &&
          !sessionPreference.getString(PREF_KEY_REFRESH_TOKEN).isNullOrEmpty()

  override fun getAccessToken(): String = readDecrypted(PREF_KEY_ACCESS_TOKEN)

  override fun setUser(srUser: SRUser) {
    // HIRING uses its own key, and every other app type shares the field recruit key; getUser
    // picks the key the same way.
    if (appInformationProvider.getAppType() == SRAppType.HIRING) {
      securePreference.putString(HIRING_APP_USER, Gson().toJson(srUser))
    } else {
      securePreference.putString(FIELD_RECRUIT_APP_USER, Gson().toJson(srUser))
    }
  }

  override fun getUser(): SRUser? {
    val storedResponse =
        if (appInformationProvider.getAppType() == SRAppType.HIRING) {
          securePreference.getString(HIRING_APP_USER)
        } else {
          securePreference.getString(FIELD_RECRUIT_APP_USER)
        }
    return storedResponse?.let {
      // Stored JSON is read back as SRUser.UserInfo, and a missing entry yields null.
      Gson().fromJson(it, SRUser.UserInfo::class.java)
    }
  }

  fun storeEncrypted(
    tokenKey: String,
    token: String
  ) {
    // If encryption throws, this empty initial value is what gets stored.
    var encryptedToken = ""
    try {
      encryptedToken = CryptoHelper.encryptGcm(token)
    } catch (e: CryptoException) {
      // do nothing
    }

    sessionPreference.putString(tokenKey, encryptedToken)
  }

  // Falls back to values stored with CBC and re-stores them with GCM.
  fun readDecrypted(prefKeyToken: String): String {
    // For example, a value written with CBC fails GCM decryption here, is then decrypted with CBC
    // and rewritten, so the next read succeeds on this first path. If both modes fail, the result
    // is an empty string.
    return try {
      CryptoHelper.decryptGcm(sessionPreference.getString(prefKeyToken))
    } catch (ce: CryptoException) {
      try {
        val cbcEncryptedString = sessionPreference.getString(prefKeyToken)
        val getCbcDecryptedData = CryptoHelper.decryptCbc(cbcEncryptedString)
        storeEncrypted(prefKeyToken, getCbcDecryptedData)
        getCbcDecryptedData
      } catch (ex: CryptoException) {
        ""
      }
    }
  }

  companion object {
    private const val HIRING_APP_USER = "hiring_user_profile"
    private const val FIELD_RECRUIT_APP_USER = "field_recruit_app_user"
    private const val PREF_KEY_ACCESS_TOKEN = "prefs_key_access_token"
    private const val PREF_KEY_REFRESH_TOKEN = "prefs_key_refresh_token"
    private const val PREF_KEY_ACCESS_TOKEN_TYPE = "prefs_key_access_token_type"
    private const val PREF_KEY_ACCESS_TOKEN_EXPIRATION_TIME =
      "prefs_key_access_token_expiration_time"
    private const val PREF_KEY_REFRESH_TOKEN_CREATED_TIME = "prefs_key_refresh_token_created_time"
    private const val PREF_KEY_ALREADY_ENCODED = "prefs_key_already_encoded"
  }
}
