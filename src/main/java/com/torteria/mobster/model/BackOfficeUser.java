/*
 * Carries a back-office user's identity and contact details (id, external id, names, email, image
 * URL and company name) as seven String fields that Gson maps by the camelCase keys in the
 * constants. Each field has a getter, a void setter and a fluent method returning this. Nothing is
 * checked or required, so any field can be null, and equals, hashCode and toString all cover the
 * same seven fields.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * User
 */
@ApiModel(description = "User")
public class BackOfficeUser  implements Serializable {
  /**
   * Key constants are public so other code can refer to the JSON names; all seven keys match their
   * Java field names.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_EXTERNAL_ID = "externalId";
  @SerializedName(SERIALIZED_NAME_EXTERNAL_ID)
  private String externalId;

  public static final String SERIALIZED_NAME_FIRST_NAME = "firstName";
  @SerializedName(SERIALIZED_NAME_FIRST_NAME)
  private String firstName;

  public static final String SERIALIZED_NAME_LAST_NAME = "lastName";
  @SerializedName(SERIALIZED_NAME_LAST_NAME)
  private String lastName;

  public static final String SERIALIZED_NAME_EMAIL = "email";
  @SerializedName(SERIALIZED_NAME_EMAIL)
  private String email;

  public static final String SERIALIZED_NAME_IMAGE = "image";
  @SerializedName(SERIALIZED_NAME_IMAGE)
  private String image;

  public static final String SERIALIZED_NAME_COMPANY_NAME = "companyName";
  @SerializedName(SERIALIZED_NAME_COMPANY_NAME)
  private String companyName;

  /**
   * Chaining setter, e.g. new BackOfficeUser().id("u1").companyName(null) builds a user in one
   * expression with an explicitly unset company.
   */
  public BackOfficeUser companyName(String companyName) {
    this.companyName = companyName;
    return this;
  }

  public BackOfficeUser email(String email) {
    this.email = email;
    return this;
  }

  /**
   * Null-safe comparison of all seven fields; the getClass test means a subclass instance is never
   * equal to a BackOfficeUser, even with equal fields.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackOfficeUser user = (BackOfficeUser) o;
    return Objects.equals(this.id, user.id) &&
        Objects.equals(this.externalId, user.externalId) &&
        Objects.equals(this.firstName, user.firstName) &&
        Objects.equals(this.lastName, user.lastName) &&
        Objects.equals(this.email, user.email) &&
        Objects.equals(this.image, user.image) &&
        Objects.equals(this.companyName, user.companyName);
  }

  public BackOfficeUser externalId(String externalId) {
    this.externalId = externalId;
    return this;
  }

  public BackOfficeUser firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * Company name
   *
   * @return companyName
   */
  @ApiModelProperty(value = "Company name")
  public String getCompanyName() {
    return companyName;
  }

  /**
   * User email address
   *
   * @return email
   */
  @ApiModelProperty(value = "User email address")
  public String getEmail() {
    return email;
  }

  /**
   * User external ID
   *
   * @return externalId
   */
  @ApiModelProperty(value = "User external ID")
  public String getExternalId() {
    return externalId;
  }

  /**
   * User first name
   *
   * @return firstName
   */
  @ApiModelProperty(value = "User first name")
  public String getFirstName() {
    return firstName;
  }

  /**
   * User ID
   *
   * @return id
   */
  @ApiModelProperty(value = "User ID")
  public String getId() {
    return id;
  }

  /**
   * User image URL
   *
   * @return image
   */
  @ApiModelProperty(value = "User image URL")
  public String getImage() {
    return image;
  }

  /**
   * User last name
   *
   * @return lastName
   */
  @ApiModelProperty(value = "User last name")
  public String getLastName() {
    return lastName;
  }

  @Override
  public int hashCode() {
    // Must hash exactly the fields that equals compares; adding a field to one without the other
    // breaks lookups in HashMap and HashSet.
    return Objects.hash(id, externalId, firstName, lastName, email, image, companyName);
  }

  public BackOfficeUser id(String id) {
    this.id = id;
    return this;
  }

  public BackOfficeUser image(String image) {
    this.image = image;
    return this;
  }

  public BackOfficeUser lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  @Override
  public String toString() {
    // One line per field; a null field prints as the word null, not as an empty string.
    String sb = "class BackOfficeUser {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    externalId: " + toIndentedString(externalId) + "\n" +
        "    firstName: " + toIndentedString(firstName) + "\n" +
        "    lastName: " + toIndentedString(lastName) + "\n" +
        "    email: " + toIndentedString(email) + "\n" +
        "    image: " + toIndentedString(image) + "\n" +
        "    companyName: " + toIndentedString(companyName) + "\n" +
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
    // Indents nested lines by four spaces, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Serial version pinned at 1 for Java serialization.
   */
  private static final long serialVersionUID = 1L;
}
