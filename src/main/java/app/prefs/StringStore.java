/*
 * Minimal key-value contract limited to strings: put, get and clear.
 */
package app.prefs;

public interface StringStore {

    void clear();

    void putString(String key, String value);

    String getString(String key);
}
