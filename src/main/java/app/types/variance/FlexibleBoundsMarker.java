/*
 * Adds no members; a FlexibleTypeMarker, returned by flexibleBoundsOf.
 */
package app.types.variance;

public interface FlexibleBoundsMarker extends FlexibleTypeMarker {
}
