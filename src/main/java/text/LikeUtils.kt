/*
 * Wraps text in % for a SQL LIKE substring match, so "ab" becomes "%ab%".
 */
package text

internal fun String.toLikePattern(): String = "%$this%"
