/*
 * Adds no members; a FlexibleTypeMarker, returned by makeDefinitelyNotNull.
 */
package app.types.variance;

public interface DynamicTypeMarker extends FlexibleTypeMarker {
}
