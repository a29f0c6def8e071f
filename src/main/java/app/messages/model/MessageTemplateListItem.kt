/*
 * Lightweight list entry for a template; name may be null.
 */
package app.messages.model

data class MessageTemplateListItem(
    val id: String,
    val name: String?,
)
