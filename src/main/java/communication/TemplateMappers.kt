/*
 * Maps template DTOs to the messages module's models: one template keeps its id, subject, name and
 * content, and a template list keeps only the items that have an id.
 */
package communication

import app.messages.model.MessageTemplate
import app.messages.model.MessageTemplateListItem
import app.messages.model.TemplateProvider
import com.torteria.communicationData.model.MessageTemplateDto
import com.torteria.communicationData.model.MessageTemplateListDto

fun MessageTemplateDto.toTemplate() = MessageTemplate(id, subject, name, content)

fun MessageTemplateListDto.toTemplateList() =
  TemplateProvider(templates.mapNotNull { item ->
    item.id?.let { id ->
      MessageTemplateListItem(id, item.name)
    }
  })
