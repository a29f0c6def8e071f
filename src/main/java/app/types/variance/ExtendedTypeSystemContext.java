/*
 * Adds no members, so implementing it means implementing TypeSystemContext.
 */
package app.types.variance;

public interface ExtendedTypeSystemContext extends TypeSystemContext {
}
