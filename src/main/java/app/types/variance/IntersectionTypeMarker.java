/*
 * Adds no members; usable wherever a TypeConstructorMarker is expected.
 */
package app.types.variance;

public interface IntersectionTypeMarker extends TypeConstructorMarker {
}
