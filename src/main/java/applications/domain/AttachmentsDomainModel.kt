/*
 * Wraps an attachment list that may itself be null, with data-class equality over the list.
 */
package applications.domain

data class AttachmentsDomainModel(
        val list: List<AttachmentDomainModel>?
)
