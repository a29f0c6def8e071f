/*
 * Adds no members; the KotlinTypeMarker kind that isSubtypeOf compares.
 */
package app.types.variance;

public interface SimpleKotlinTypeMarker extends KotlinTypeMarker {
}
