/*
 * Serializable value object that describes one attached file. Instances are carried inside an
 * Attachments list and stored as part of that serialized blob on Application or Candidate.
 */
package com.torteria.backoffice.candidates.data;

import java.io.Serializable;

public class Attachment implements Serializable {

    /**
     * Fixed so that Attachment objects inside stored Attachments blobs still deserialize after
     * recompiling; changing it makes those stored values unreadable.
     */
    private static final long serialVersionUID = -7012174931870533231L;

    private String attachmentType;
    private String contentType;
    private String originalName;
    private String id;
    private String resourceUrl;
    private String displayTypeName;
    private String scanningStatus;
    /**
     * Primitive, so a newly built attachment reports false from getCanDownload until
     * setCanDownload(true) is called.
     */
    private boolean canDownload;


    public String getAttachmentType() {
        return attachmentType;
    }

    public String getContentType() {
        return contentType;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getScanningStatus() {
        return scanningStatus;
    }

    public boolean getCanDownload() {
        return canDownload;
    }


    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setCanDownload(boolean canDownload) {
        this.canDownload = canDownload;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDisplayTypeName(String displayTypeName){
        this.displayTypeName = displayTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setScanningStatus(String scanningStatus) {
        this.scanningStatus = scanningStatus;
    }

}
