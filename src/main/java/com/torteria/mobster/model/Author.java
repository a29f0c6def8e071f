/*
 * Describes who wrote something (two identifiers, first and last name, a kind and an avatar URL)
 * as a bean that Gson maps to JSON. The kind is an enum written and read as its string value
 * through the nested Adapter, and an unknown string reads back as null. Values are set through
 * void setters or chaining methods that return this, and equals, hashCode and toString all cover
 * the same six fields.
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

public class Author  implements Serializable {
  /**
   * Keys here are mostly camelCase matching the field names, but the avatar key further down is
   * snake_case (avatar_url), so there the Java field name and the JSON key differ.
   */
  public static final String SERIALIZED_NAME_AUTHOR_EXTERNAL_ID = "authorExternalId";
  @SerializedName(SERIALIZED_NAME_AUTHOR_EXTERNAL_ID)
  private String authorExternalId;

  public static final String SERIALIZED_NAME_AUTHOR_ID = "authorId";
  @SerializedName(SERIALIZED_NAME_AUTHOR_ID)
  private String authorId;

  public static final String SERIALIZED_NAME_FIRST_NAME = "firstName";
  @SerializedName(SERIALIZED_NAME_FIRST_NAME)
  private String firstName;

  public static final String SERIALIZED_NAME_LAST_NAME = "lastName";
  @SerializedName(SERIALIZED_NAME_LAST_NAME)
  private String lastName;

  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    UNKNOWN("UNKNOWN"),
    EMPLOYEE("EMPLOYEE"),
    CANDIDATE("CANDIDATE");

    private String value;

    TypeEnum(String value) {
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
     * Case-sensitive scan: "CANDIDATE" matches the third constant, while "candidate" or a null
     * input matches nothing and returns null.
     */
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(JsonWriter jsonWriter, TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(JsonReader jsonReader) throws IOException {
        // Requires a string token and passes it to fromValue, so the type field ends up null for
        // any value outside the three listed.
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private TypeEnum type;

  public static final String SERIALIZED_NAME_AVATAR_URL = "avatar_url";
  @SerializedName(SERIALIZED_NAME_AVATAR_URL)
  private String avatarUrl;

  /**
   * Fluent setters return the same instance, so an Author can be built in one chained expression
   * such as new Author().authorId("a1").type(TypeEnum.EMPLOYEE).
   */
  public Author authorExternalId(String authorExternalId) {
    this.authorExternalId = authorExternalId;
    return this;
  }

  public Author authorId(String authorId) {
    this.authorId = authorId;
    return this;
  }

  public Author avatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
    return this;
  }

  /**
   * Null-safe comparison of all six fields; the getClass test means a subclass instance is never
   * equal to an Author, even with equal fields.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Author author = (Author) o;
    return Objects.equals(this.authorExternalId, author.authorExternalId) &&
        Objects.equals(this.authorId, author.authorId) &&
        Objects.equals(this.firstName, author.firstName) &&
        Objects.equals(this.lastName, author.lastName) &&
        Objects.equals(this.type, author.type) &&
        Objects.equals(this.avatarUrl, author.avatarUrl);
  }

  public Author firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }


  /**
   * Get authorExternalId
   *
   * @return authorExternalId
   */
  @ApiModelProperty(value = "")
  public String getAuthorExternalId() {
    return authorExternalId;
  }

  /**
   * Get authorId
   *
   * @return authorId
   */
  @ApiModelProperty(value = "")
  public String getAuthorId() {
    return authorId;
  }

  /**
   * Get avatarUrl
   *
   * @return avatarUrl
   */
  @ApiModelProperty(value = "")
  public String getAvatarUrl() {
    return avatarUrl;
  }

  /**
   * Get firstName
   *
   * @return firstName
   */
  @ApiModelProperty(value = "")
  public String getFirstName() {
    return firstName;
  }

  /**
   * Get lastName
   *
   * @return lastName
   */
  @ApiModelProperty(value = "")
  public String getLastName() {
    return lastName;
  }

  /**
   * Get type
   *
   * @return type
   */
  @ApiModelProperty(value = "")
  public TypeEnum getType() {
    return type;
  }

  @Override
  public int hashCode() {
    // Covers the same six fields as equals, so equal authors always hash alike.
    return Objects.hash(authorExternalId, authorId, firstName, lastName, type, avatarUrl);
  }

  public Author lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public void setAuthorExternalId(String authorExternalId) {
    this.authorExternalId = authorExternalId;
  }

  public void setAuthorId(String authorId) {
    this.authorId = authorId;
  }

  public void setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  @Override
  public String toString() {

    // The type prints through its toString, which gives the JSON string such as EMPLOYEE; unset
    // fields print as null.
    String sb = "class Author {\n" +
        "    authorExternalId: " + toIndentedString(authorExternalId) + "\n" +
        "    authorId: " + toIndentedString(authorId) + "\n" +
        "    firstName: " + toIndentedString(firstName) + "\n" +
        "    lastName: " + toIndentedString(lastName) + "\n" +
        "    type: " + toIndentedString(type) + "\n" +
        "    avatarUrl: " + toIndentedString(avatarUrl) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Pads every newline in a nested value with four spaces so it lines up under its field.
    return o.toString().replace("\n", "\n    ");
  }

  public Author type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Serial version pinned at 1 for Java serialization.
   */
  private static final long serialVersionUID = 1L;
}
