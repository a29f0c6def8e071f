/*
 * Adds no members; makes captured types a TypeConstructorMarker kind.
 */
package app.types.variance;

public interface CapturedTypeMarker extends TypeConstructorMarker {
}
