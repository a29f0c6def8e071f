/*
 * Holds one final static int, a compile-time constant copied into each caller.
 */
package app.resources;

public abstract class Flags {
    public static final int defaultCode = 33;
}
