/*
 * Single subtype test between two simple types, inherited by TypeSystemContext.
 */
package app.types.variance;

public interface TypeSystemSubtypeChecker {
    boolean isSubtypeOf(SimpleKotlinTypeMarker subType, SimpleKotlinTypeMarker superType);
}
