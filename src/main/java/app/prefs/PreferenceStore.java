/*
 * Typed key-value store contract with put and get for strings, booleans, longs and ints, a put for
 * string sets, and removal of one key or clearing of all keys. Its getters return boxed types.
 */
package app.prefs;

import java.util.Set;

public interface PreferenceStore {

    void clear();

    void putString(String key, String value);

    String getString(String key);

    void putStringSet(String key, Set<String> values);

    void putBoolean(String key, boolean value);

    Boolean getBoolean(String key);

    void putLong(String key, long value);

    Long getLong(String key);

    Set<String> getStringSet(String key);

    void putInt(String key, int value);

    Integer getInt(String key);

    void remove(String key);
}
