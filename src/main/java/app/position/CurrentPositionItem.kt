/*
 * Holds a position and employer pair; either value may be null.
 */
package app.position

data class CurrentPositionItem(
    val position: String?,
    val employer: String?,
)
