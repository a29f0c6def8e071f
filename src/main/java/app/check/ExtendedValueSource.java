/*
 * A ValueSource that can also hand back another ValueSource through getSource.
 */
package app.check;

public interface ExtendedValueSource extends ValueSource {

  ValueSource getSource();
}
