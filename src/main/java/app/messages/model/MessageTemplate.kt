/*
 * Immutable template record holding id, subject, display name and body text, all non-null.
 */
package app.messages.model

data class MessageTemplate(
    val id: String,
    val subject: String,
    val name: String,
    val content: String
)
