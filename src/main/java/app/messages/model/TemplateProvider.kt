package app.messages.model

/**
 * The message templates offered for one job.
 */
data class TemplateProvider(val templates: List<MessageTemplateListItem>)
