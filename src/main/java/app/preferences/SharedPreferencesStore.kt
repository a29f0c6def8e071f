/*
 * Implements PreferenceStore over Android SharedPreferences. Each write opens its own editor and
 * applies it through the KTX edit helper. Reads return null for an absent key instead of a type
 * default.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import app.prefs.PreferenceStore

class SharedPreferencesStore(
    private val prefs: SharedPreferences
) : PreferenceStore {
    override fun clear() = prefs.edit { clear() }
    override fun putInt(key: String, value: Int) = prefs.edit { putInt(key, value) }
    override fun putBoolean(key: String, value: Boolean) = prefs.edit { putBoolean(key, value) }
    override fun putLong(key: String, value: Long) = prefs.edit { putLong(key, value) }
    override fun putString(key: String, value: String) = prefs.edit { putString(key, value) }
    override fun putStringSet(key: String, value: Set<String>) = prefs.edit { putStringSet(key, value) }
    override fun remove(key: String) = prefs.edit { remove(key) }
    /**
     * getString already uses null as its default, so no contains check is needed.
     */
    override fun getString(key: String) = prefs.getString(key, null)
    /**
     * The contains check separates an absent key from a stored 0: an unset key yields null, not 0.
     * A key that holds another type still makes the typed getter throw ClassCastException.
     */
    override fun getInt(key: String) = if (prefs.contains(key)) prefs.getInt(key, 0) else null
    override fun getBoolean(key: String) = if (prefs.contains(key)) prefs.getBoolean(key, false) else null
    override fun getLong(key: String) = if (prefs.contains(key)) prefs.getLong(key, 0) else null
    override fun getStringSet(key: String) = if (prefs.contains(key)) prefs.getStringSet(key, setOf()) else null
}
