/*
 * Three named int constants, zero, three and thirty-two, with no behavior.
 */
package app.resources3;

public abstract class Constants {

    public static final int NONE = 0;
    public static final int THREE = 3;
    public static final int THIRTY_TWO = 32;
}
