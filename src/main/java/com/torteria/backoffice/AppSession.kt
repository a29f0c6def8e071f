/*
 * Reads the user profile that is stored as JSON in encrypted shared preferences and returns two of
 * its fields. Each getter falls back to an empty string when no profile is stored.
 */
package com.torteria.backoffice

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.torteria.core_domain.profile.SRUser

object AppSession {
    fun getUserToken(context: Context): String {
        return readStoredUser(context)?.externalId ?: ""
    }

    fun getUserName(context: Context): String {
        return readStoredUser(context)?.id ?: ""
    }

    /**
     * Builds the AES256-GCM master key, opens the preferences and parses the JSON with Gson on
     * every call. If the key is absent, json is null and Gson returns null.
     */
    fun readStoredUser(context: Context): SRUser.UserInfo? {
        val masterKey = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        val prefs = EncryptedSharedPreferences.create(
            context,
            "secure_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        val json = prefs.getString("hiring_user_profile", null)
        return Gson().fromJson(json, SRUser.UserInfo::class.java)
    }
}
