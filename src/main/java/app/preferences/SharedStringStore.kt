/*
 * Implements StringStore over SharedPreferences. Each write is applied in its own editor, and a
 * missing key reads as null.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import app.prefs.StringStore

class SharedStringStore(
    private val prefs: SharedPreferences
) : StringStore {
    override fun clear() = prefs.edit { clear() }
    override fun putString(key: String, value: String) = prefs.edit { putString(key, value) }
    override fun getString(key: String): String? = prefs.getString(key, null)
}
