/*
 * Holds the description of one attachment as a mutable bean that Gson maps to and from JSON, with
 * each field's key fixed by the SERIALIZED_NAME_* constant just above it. The attachment kind and
 * the scan state are enums whose nested adapters write each constant's string value and read it
 * back through fromValue, so a string with no matching constant becomes null instead of failing.
 * Fields are set either by void setters or by fluent methods that return this for chaining, and
 * equals, hashCode and toString all cover the same nine fields.
 */
package com.torteria.mobster.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.IOException;
import java.io.Serializable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * AttachmentV2
 */
public class AttachmentV2 implements Serializable {
  /**
   * Public key constants let other code name the JSON keys without repeating the literals; keys in
   * this class are snake_case, such as attachment_type for the attachmentType field.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  /**
   * Gets or Sets attachmentType
   */
  @JsonAdapter(AttachmentTypeEnum.Adapter.class)
  public enum AttachmentTypeEnum {
    GENERIC_FILE("GENERIC_FILE"),
    IMAGE("IMAGE"),
    URL("URL"),
    AVATAR("AVATAR"),
    AVATAR_BIG("AVATAR_BIG"),
    RESUME("RESUME"),
    COVER_LETTER("COVER_LETTER"),
    LOGO("LOGO"),
    ASSESSMENT_RESULT("ASSESSMENT_RESULT"),
    OFFER("OFFER");

    private String value;

    AttachmentTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear, case-sensitive scan over all constants: "IMAGE" matches on the second pass, while
     * "image", a null input or any unlisted string falls through every comparison and yields null.
     */
    public static AttachmentTypeEnum fromValue(String input) {
      for (AttachmentTypeEnum b : AttachmentTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<AttachmentTypeEnum> {
      @Override
      public void write(JsonWriter jsonWriter, AttachmentTypeEnum enumeration) throws IOException {
        // Writes the bare string value, so OFFER appears in JSON as "OFFER".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public AttachmentTypeEnum read(JsonReader jsonReader) throws IOException {
        // Expects a JSON string token; the result of fromValue is returned unchanged, so an
        // unrecognised value leaves the field null rather than raising an error.
        String value = jsonReader.nextString();
        return AttachmentTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ATTACHMENT_TYPE = "attachment_type";
  @SerializedName(SERIALIZED_NAME_ATTACHMENT_TYPE)
  private AttachmentTypeEnum attachmentType;

  public static final String SERIALIZED_NAME_ORIGINAL_FILENAME = "original_filename";
  @SerializedName(SERIALIZED_NAME_ORIGINAL_FILENAME)
  private String originalFilename;

  public static final String SERIALIZED_NAME_CONTENT_TYPE = "content_type";
  @SerializedName(SERIALIZED_NAME_CONTENT_TYPE)
  private String contentType;

  /**
   * Gets or Sets scanningStatus
   */
  @JsonAdapter(ScanningStatusEnum.Adapter.class)
  public enum ScanningStatusEnum {
    /**
     * UNKNOWN is an ordinary constant that must arrive as the literal "UNKNOWN"; it is not what an
     * unlisted string maps to.
     */
    NOT_SCHEDULED("NOT_SCHEDULED"),
    SCHEDULED("SCHEDULED"),
    PASSED("PASSED"),
    MALWARE_DETECTED("MALWARE_DETECTED"),
    ERROR("ERROR"),
    UNKNOWN("UNKNOWN");

    private String value;

    ScanningStatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Same lookup as the attachment type: for the input "QUEUED" none of the six values match, so
     * the result is null, not UNKNOWN.
     */
    public static ScanningStatusEnum fromValue(String input) {
      for (ScanningStatusEnum b : ScanningStatusEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ScanningStatusEnum> {
      @Override
      public void write(JsonWriter jsonWriter, ScanningStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ScanningStatusEnum read(JsonReader jsonReader) throws IOException {
        // Reads through fromValue, so code using the status must handle null as well as the six
        // constants.
        String value = jsonReader.nextString();
        return ScanningStatusEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_SCANNING_STATUS = "scanning_status";
  @SerializedName(SERIALIZED_NAME_SCANNING_STATUS)
  private ScanningStatusEnum scanningStatus;

  public static final String SERIALIZED_NAME_RESOURCE_URL = "resource_url";
  @SerializedName(SERIALIZED_NAME_RESOURCE_URL)
  private String resourceUrl;

  public static final String SERIALIZED_NAME_DISPLAY_TYPE_NAME = "display_type_name";
  @SerializedName(SERIALIZED_NAME_DISPLAY_TYPE_NAME)
  private String displayTypeName;

  public static final String SERIALIZED_NAME_CAN_DOWNLOAD = "can_download";
  /**
   * Boxed Boolean, so the flag has three states: true, false, and null when it was never set or
   * the key was absent.
   */
  @SerializedName(SERIALIZED_NAME_CAN_DOWNLOAD)
  private Boolean canDownload;

  public static final String SERIALIZED_NAME_NO_DOWNLOAD_REASON = "no_download_reason";
  @SerializedName(SERIALIZED_NAME_NO_DOWNLOAD_REASON)
  private String noDownloadReason;

  /**
   * Fluent setter: assigns and returns this so calls chain, e.g. new
   * AttachmentV2().id("a1").attachmentType(AttachmentTypeEnum.IMAGE) builds an instance in one
   * expression.
   */
  public AttachmentV2 attachmentType(AttachmentTypeEnum attachmentType) {
    this.attachmentType = attachmentType;
    return this;
  }

  public AttachmentV2 canDownload(Boolean canDownload) {
    this.canDownload = canDownload;
    return this;
  }

  public AttachmentV2 contentType(String contentType) {
    this.contentType = contentType;
    return this;
  }

  public AttachmentV2 displayTypeName(String displayTypeName) {
    this.displayTypeName = displayTypeName;
    return this;
  }

  /**
   * Compares all nine fields with Objects.equals, so two nulls count as equal; the getClass check
   * means an instance of a subclass never equals an AttachmentV2.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AttachmentV2 attachmentV2 = (AttachmentV2) o;
    return Objects.equals(this.id, attachmentV2.id) &&
        Objects.equals(this.attachmentType, attachmentV2.attachmentType) &&
        Objects.equals(this.originalFilename, attachmentV2.originalFilename) &&
        Objects.equals(this.contentType, attachmentV2.contentType) &&
        Objects.equals(this.scanningStatus, attachmentV2.scanningStatus) &&
        Objects.equals(this.resourceUrl, attachmentV2.resourceUrl) &&
        Objects.equals(this.displayTypeName, attachmentV2.displayTypeName) &&
        Objects.equals(this.canDownload, attachmentV2.canDownload) &&
        Objects.equals(this.noDownloadReason, attachmentV2.noDownloadReason);
  }


  /**
   * Get attachmentType
   *
   * @return attachmentType
   */
  @ApiModelProperty(value = "")
  public AttachmentTypeEnum getAttachmentType() {
    return attachmentType;
  }

  /**
   * Get canDownload
   *
   * @return canDownload
   */
  @ApiModelProperty(value = "")
  public Boolean getCanDownload() {
    return canDownload;
  }

  /**
   * Get contentType
   *
   * @return contentType
   */
  @ApiModelProperty(value = "")
  public String getContentType() {
    return contentType;
  }

  /**
   * Human readable description of what kind of attachment it is.
   *
   * @return displayTypeName
   */
  @ApiModelProperty(value = "Human readable description of what kind of attachment it is.")
  public String getDisplayTypeName() {
    return displayTypeName;
  }

  /**
   * Get id
   *
   * @return id
   */
  @ApiModelProperty(value = "")
  public String getId() {
    return id;
  }

  /**
   * Get noDownloadReason
   *
   * @return noDownloadReason
   */
  @ApiModelProperty(value = "")
  public String getNoDownloadReason() {
    return noDownloadReason;
  }

  /**
   * Get originalFilename
   *
   * @return originalFilename
   */
  @ApiModelProperty(value = "")
  public String getOriginalFilename() {
    return originalFilename;
  }

  /**
   * Get resourceUrl
   *
   * @return resourceUrl
   */
  @ApiModelProperty(value = "")
  public String getResourceUrl() {
    return resourceUrl;
  }

  /**
   * Get scanningStatus
   *
   * @return scanningStatus
   */
  @ApiModelProperty(value = "")
  public ScanningStatusEnum getScanningStatus() {
    return scanningStatus;
  }

  /**
   * Hashes the same nine fields that equals compares, keeping equal objects on equal hash codes; a
   * field changed after the object is used as a HashMap key or HashSet element changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, attachmentType, originalFilename, contentType, scanningStatus, resourceUrl, displayTypeName, canDownload, noDownloadReason);
  }

  public AttachmentV2 id(String id) {
    this.id = id;
    return this;
  }

  public AttachmentV2 noDownloadReason(String noDownloadReason) {
    this.noDownloadReason = noDownloadReason;
    return this;
  }

  public AttachmentV2 originalFilename(String originalFilename) {
    this.originalFilename = originalFilename;
    return this;
  }

  public AttachmentV2 resourceUrl(String resourceUrl) {
    this.resourceUrl = resourceUrl;
    return this;
  }

  public AttachmentV2 scanningStatus(ScanningStatusEnum scanningStatus) {
    this.scanningStatus = scanningStatus;
    return this;
  }

  /**
   * Plain setters make the same assignment as the fluent methods but return nothing; both forms
   * accept null.
   */
  public void setAttachmentType(AttachmentTypeEnum attachmentType) {
    this.attachmentType = attachmentType;
  }

  public void setCanDownload(Boolean canDownload) {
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

  public void setNoDownloadReason(String noDownloadReason) {
    this.noDownloadReason = noDownloadReason;
  }

  public void setOriginalFilename(String originalFilename) {
    this.originalFilename = originalFilename;
  }

  public void setResourceUrl(String resourceUrl) {
    this.resourceUrl = resourceUrl;
  }

  public void setScanningStatus(ScanningStatusEnum scanningStatus) {
    this.scanningStatus = scanningStatus;
  }


  @Override
  public String toString() {

    // Builds a multi-line dump with one field per line; enums print through their toString, which
    // gives the JSON string value, and unset fields print as null.
    String sb = "class AttachmentV2 {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    attachmentType: " + toIndentedString(attachmentType) + "\n" +
        "    originalFilename: " + toIndentedString(originalFilename) + "\n" +
        "    contentType: " + toIndentedString(contentType) + "\n" +
        "    scanningStatus: " + toIndentedString(scanningStatus) + "\n" +
        "    resourceUrl: " + toIndentedString(resourceUrl) + "\n" +
        "    displayTypeName: " + toIndentedString(displayTypeName) + "\n" +
        "    canDownload: " + toIndentedString(canDownload) + "\n" +
        "    noDownloadReason: " + toIndentedString(noDownloadReason) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Rendering null as the text "null" keeps the dump from throwing on unset fields.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines of nested values: "a\nb" becomes "a\n    b", so a nested object's
    // lines sit under its field name.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Fixed version for Java serialization; changing it makes previously serialized instances fail
   * to deserialize.
   */
  private static final long serialVersionUID = 1L;
}
