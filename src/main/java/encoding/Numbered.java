/*
 * Contract for objects exposing an int number through getNumber.
 */
package encoding;

public interface Numbered {
    int getNumber();
}
