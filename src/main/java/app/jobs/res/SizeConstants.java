/*
 * Unlike the sibling id holders, these are final compile-time constants: 0, 14, 16 and 32.
 */
package app.jobs.res;

public abstract class SizeConstants {

    public static final int ZERO = 0;
    public static final int SMALL = 14;
    public static final int MEDIUM = 16;
    public static final int LARGE = 32;
}
