/*
 * Describes one attachment as a plain serializable value object with a no-argument constructor,
 * getters and setters. It has no table of its own and reaches the database only inside an
 * AttachmentsEntity blob.
 */
package com.torteria.backoffice.candidates.data;

import java.io.Serializable;

public class AttachmentEntity implements Serializable {
  /**
   * A fixed version id lets previously serialized blobs still deserialize after fields are added.
   * Removing or retyping a field can still break reading stored rows.
   */
  private static final long serialVersionUID = -7012174931870533231L;

  private String attachmentType;

  private boolean canDownload;

  private String contentType;

  private String displayTypeName;

  private String id;

  private String originalName;

  private String resourceUrl;

  private String scanningStatus;

  public AttachmentEntity() {}

  public String getAttachmentType() {
    return attachmentType;
  }

  public String getContentType() {
    return contentType;
  }

  public String getDisplayTypeName() {
    return displayTypeName;
  }

  public String getId() {
    return id;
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

  /**
   * Bean-style getter for the canDownload flag, which is only stored here and never checked by
   * this class.
   */
  public boolean isCanDownload() {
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

  public void setDisplayTypeName(String displayTypeName) {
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
