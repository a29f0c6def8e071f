/*
 * Describes one attachment as mutable properties: identity, type, file name, content type,
 * virus-scan status, resource URL, display name and a download permission. Callers either pass
 * every value to the full constructor or use the empty constructor and set properties afterwards.
 * Equality and hashing cover all eight properties.
 */
package applications.domain

import com.torteria.backoffice.attachments.Attachments

class AttachmentDomainModel {

    var id: String? = null
    var attachmentType: String? = null
    var originalName: String? = null
    var contentType: String? = null

    /**
     * Non-null and set to DEFAULT, so an instance built with the empty constructor still has a
     * status.
     */
    var scanningStatus: Attachments.ScanningStatus = Attachments.ScanningStatus.DEFAULT

    var resourceUrl: String? = null
    var displayTypeName: String? = null
    /**
     * Starts as false, so an instance built with the empty constructor is not downloadable until
     * this is set.
     */
    var isCanDownload = false

    /**
     * typeName is stored as displayTypeName and canDownload as isCanDownload. Parameter names differ from
     * the properties, so check the argument order at call sites.
     */
    constructor(
        id: String?,
        attachmentType: String?,
        originalName: String?,
        contentType: String?,
        scanningStatus: Attachments.ScanningStatus,
        resourceUrl: String?,
        typeName: String?,
        canDownload: Boolean
    ) {
        this.id = id
        this.attachmentType = attachmentType
        this.originalName = originalName
        this.contentType = contentType
        this.scanningStatus = scanningStatus
        this.resourceUrl = resourceUrl
        displayTypeName = typeName
        isCanDownload = canDownload
    }
    /**
     * Leaves the nullable properties null, the status at DEFAULT and isCanDownload false.
     */
    constructor()

    /**
     * Compares all eight properties. hashCode uses the same set, so both must change together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachmentDomainModel) return false

        if (id != other.id) return false
        if (attachmentType != other.attachmentType) return false
        if (originalName != other.originalName) return false
        if (contentType != other.contentType) return false
        if (scanningStatus != other.scanningStatus) return false
        if (resourceUrl != other.resourceUrl) return false
        if (displayTypeName != other.displayTypeName) return false
        if (isCanDownload != other.isCanDownload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (attachmentType?.hashCode() ?: 0)
        result = 31 * result + (originalName?.hashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        // scanningStatus can never be null, so it is hashed without the null fallback used for the
        // other fields.
        result = 31 * result + scanningStatus.hashCode()
        result = 31 * result + (resourceUrl?.hashCode() ?: 0)
        result = 31 * result + (displayTypeName?.hashCode() ?: 0)
        result = 31 * result + (if (isCanDownload) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AttachmentDomainModel(id=$id, attachmentType=$attachmentType, originalName=$originalName, contentType=$contentType, " +
                "scanningStatus=$scanningStatus, resourceUrl=$resourceUrl, displayTypeName=$displayTypeName, isCanDownload=$isCanDownload)"
    }
}
