/*
 * Adds no members; narrows SimpleKotlinTypeMarker for the capture queries.
 */
package app.types.variance;

public interface SimpleTypeMarker extends SimpleKotlinTypeMarker {
}
