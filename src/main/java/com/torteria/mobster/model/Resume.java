/*
 * Describes one stored resume attachment (its id, type, file name, content type, resource
 * location, display label and download permission) as a mutable Gson bean. Its JSON keys are
 * snake_case, such as attachment_type, while the Java fields are camelCase, and each
 * @SerializedName fixes that mapping. Each field has a fluent setter that returns the same object,
 * a getter and a plain setter. equals, hashCode and toString cover the same eight fields.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Supplies the Swagger model description, which affects only the generated API docs and not
 * serialization.
 */
@ApiModel(
   description = "Interviewee's resume"
)
public class Resume implements Serializable {
   private static final long serialVersionUID = 1L;
   public static final String SERIALIZED_NAME_ID = "id";
   @SerializedName("id")
   private String id;
   public static final String SERIALIZED_NAME_ATTACHMENT_TYPE = "attachment_type";
   /**
    * The constant and the annotation hold the same JSON key; renaming one without the other makes
    * the constant name a key that Gson no longer reads or writes.
    */
   @SerializedName("attachment_type")
   private String attachmentType;
   public static final String SERIALIZED_NAME_ORIGINAL_NAME = "original_name";
   @SerializedName("original_name")
   private String originalName;
   public static final String SERIALIZED_NAME_CONTENT_TYPE = "content_type";
   @SerializedName("content_type")
   private String contentType;
   public static final String SERIALIZED_NAME_RESOURCE_URL = "resource_url";
   @SerializedName("resource_url")
   private String resourceUrl;
   public static final String SERIALIZED_NAME_DISPLAY_TYPE_NAME = "display_type_name";
   @SerializedName("display_type_name")
   private String displayTypeName;
   public static final String SERIALIZED_NAME_CAN_DOWNLOAD = "can_download";
   /**
    * Boxed Boolean, so it is null when the JSON lacks the key, which is neither true nor false;
    * unboxing getCanDownload() into a boolean then throws NullPointerException.
    */
   @SerializedName("can_download")
   private Boolean canDownload;
   public static final String SERIALIZED_NAME_NO_DOWNLOAD_REASON = "no_download_reason";
   /**
    * Kept beside canDownload, but nothing here ties the two together, so a reason may be present
    * while canDownload is true or null.
    */
   @SerializedName("no_download_reason")
   private String noDownloadReason;

   public Resume id(String id) {
      this.id = id;
      return this;
   }

   @ApiModelProperty("")
   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public Resume attachmentType(String attachmentType) {
      this.attachmentType = attachmentType;
      return this;
   }

   @ApiModelProperty("")
   public String getAttachmentType() {
      return this.attachmentType;
   }

   public void setAttachmentType(String attachmentType) {
      this.attachmentType = attachmentType;
   }

   public Resume originalName(String originalName) {
      this.originalName = originalName;
      return this;
   }

   @ApiModelProperty("")
   public String getOriginalName() {
      return this.originalName;
   }

   public void setOriginalName(String originalName) {
      this.originalName = originalName;
   }

   public Resume contentType(String contentType) {
      this.contentType = contentType;
      return this;
   }

   @ApiModelProperty("")
   public String getContentType() {
      return this.contentType;
   }

   public void setContentType(String contentType) {
      this.contentType = contentType;
   }

   public Resume resourceUrl(String resourceUrl) {
      this.resourceUrl = resourceUrl;
      return this;
   }

   @ApiModelProperty("")
   public String getResourceUrl() {
      return this.resourceUrl;
   }

   public void setResourceUrl(String resourceUrl) {
      this.resourceUrl = resourceUrl;
   }

   public Resume displayTypeName(String displayTypeName) {
      this.displayTypeName = displayTypeName;
      return this;
   }

   @ApiModelProperty("")
   public String getDisplayTypeName() {
      return this.displayTypeName;
   }

   public void setDisplayTypeName(String displayTypeName) {
      this.displayTypeName = displayTypeName;
   }

   public Resume canDownload(Boolean canDownload) {
      this.canDownload = canDownload;
      return this;
   }

   @ApiModelProperty("")
   public Boolean getCanDownload() {
      return this.canDownload;
   }

   public void setCanDownload(Boolean canDownload) {
      this.canDownload = canDownload;
   }

   public Resume noDownloadReason(String noDownloadReason) {
      this.noDownloadReason = noDownloadReason;
      return this;
   }

   @ApiModelProperty("")
   public String getNoDownloadReason() {
      return this.noDownloadReason;
   }

   public void setNoDownloadReason(String noDownloadReason) {
      this.noDownloadReason = noDownloadReason;
   }

   /**
    * Equal only to an object of exactly this class with all eight fields equal; the string fields
    * compare case-sensitively through String.equals.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         Resume resume = (Resume)o;
         return Objects.equals(this.id, resume.id) && Objects.equals(this.attachmentType, resume.attachmentType) && Objects.equals(this.originalName, resume.originalName) && Objects.equals(this.contentType, resume.contentType) && Objects.equals(this.resourceUrl, resume.resourceUrl) && Objects.equals(this.displayTypeName, resume.displayTypeName) && Objects.equals(this.canDownload, resume.canDownload) && Objects.equals(this.noDownloadReason, resume.noDownloadReason);
      } else {
         return false;
      }
   }

   /**
    * Hashes the eight fields that equals uses, so equal resumes hash alike; changing a field after
    * putting a Resume in a hash-based collection leaves it under its old hash.
    */
   @Override
   public int hashCode() {
      return Objects.hash(new Object[]{this.id, this.attachmentType, this.originalName, this.contentType, this.resourceUrl, this.displayTypeName, this.canDownload, this.noDownloadReason});
   }

   /**
    * Prints the camelCase Java names, not the snake_case JSON keys, one per line.
    */
   @Override
   public String toString() {
      return "class Resume {\n    id: " + this.toIndentedString(this.id) + "\n    attachmentType: " + this.toIndentedString(this.attachmentType) + "\n    originalName: " + this.toIndentedString(this.originalName) + "\n    contentType: " + this.toIndentedString(this.contentType) + "\n    resourceUrl: " + this.toIndentedString(this.resourceUrl) + "\n    displayTypeName: " + this.toIndentedString(this.displayTypeName) + "\n    canDownload: " + this.toIndentedString(this.canDownload) + "\n    noDownloadReason: " + this.toIndentedString(this.noDownloadReason) + "\n}";
   }

   /**
    * Returns "null" for null, otherwise inserts four spaces after each newline so that multi-line
    * values, such as a file name holding a newline, stay inside the block.
    */
   private String toIndentedString(Object o) {
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }
}
