package app.feature;

/**
 * A function that check if a given string meet a certain criteria.
 */
public interface StringValidator {
    /**
     * Checks if a given string meets certain criteria.
     *
     * @param string the string to check.
     * @return the result of the check. `true` if the string meets the criteria. `false` otherwise.
     */
    boolean accepts(String string);
}
