/*
 * Holds one shared integer constant, zero, under the name NONE.
 */
package resources;

public abstract class Defaults {

    public static final int NONE = 0;
}
