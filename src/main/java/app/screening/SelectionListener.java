/*
 * Receives the state, step key and step name of the row the user chose; the key and name are empty
 * when that row has no step.
 */
package app.screening;

public interface SelectionListener {

    void onSelected(final String state, final String key, final String name);

}
