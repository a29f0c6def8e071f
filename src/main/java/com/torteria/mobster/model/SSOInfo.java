/*
 * Carries one login page URL, read from and written to the JSON key loginUrl, settable through a
 * chainable method that returns this or a plain setter.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * SSO login information
 */
@ApiModel(description = "SSO login information")

public class SSOInfo  implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_LOGIN_URL = "loginUrl";
  @SerializedName(SERIALIZED_NAME_LOGIN_URL)
  private String loginUrl;


  public SSOInfo loginUrl(String loginUrl) {

    this.loginUrl = loginUrl;
    return this;
  }

   /**
   * URL of login page
   * @return loginUrl
  **/
  @ApiModelProperty("URL of login page")

  public String getLoginUrl() {
    return loginUrl;
  }


  public void setLoginUrl(String loginUrl) {
    this.loginUrl = loginUrl;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SSOInfo SSOInfo = (SSOInfo) o;
    // Instances are equal when both URLs are equal strings or both are null; hashCode below hashes
    // the same single field, so equal objects hash alike.
    return Objects.equals(this.loginUrl, SSOInfo.loginUrl);
  }

  @Override
  public int hashCode() {
    return Objects.hash(loginUrl);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SSOInfo {\n");
    sb.append("    loginUrl: ").append(toIndentedString(loginUrl)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Only line breaks are rewritten, so a single-line URL prints unchanged and a null one prints
    // as null.
    return o.toString().replace("\n", "\n    ");
  }

}
