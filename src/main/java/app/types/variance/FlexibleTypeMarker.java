/*
 * Adds no members; the KotlinTypeMarker kind whose bounds TypeSystemContext reads.
 */
package app.types.variance;

public interface FlexibleTypeMarker extends KotlinTypeMarker {
}
