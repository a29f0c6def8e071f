/*
 * Carries a reason code string and an Email object as a mutable Gson bean, with fluent setters
 * that return the same object so both fields can be set in one chained expression.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RejectApplications implements Serializable {
   private static final long serialVersionUID = 1L;
   public static final String SERIALIZED_NAME_REASON_CODE = "reasonCode";
   @SerializedName("reasonCode")
   private String reasonCode;
   public static final String SERIALIZED_NAME_EMAIL = "email";
   /**
    * Explicitly starts as null, the same default Java would give; equals, hashCode and toString
    * all accept the null, and toString prints it as "null".
    */
   @SerializedName("email")
   private Email email = null;

   public RejectApplications reasonCode(String reasonCode) {
      this.reasonCode = reasonCode;
      return this;
   }

   @ApiModelProperty("")
   public String getReasonCode() {
      return this.reasonCode;
   }

   public void setReasonCode(String reasonCode) {
      this.reasonCode = reasonCode;
   }

   public RejectApplications email(Email email) {
      this.email = email;
      return this;
   }

   @ApiModelProperty("")
   public Email getEmail() {
      return this.email;
   }

   public void setEmail(Email email) {
      this.email = email;
   }

   /**
    * Compares by exact class and by both fields, using Email's own equals for the second one.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         RejectApplications rejectApplications = (RejectApplications)o;
         return Objects.equals(this.reasonCode, rejectApplications.reasonCode) && Objects.equals(this.email, rejectApplications.email);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return Objects.hash(new Object[]{this.reasonCode, this.email});
   }

   @Override
   public String toString() {
      return "class RejectApplications {\n    reasonCode: " + this.toIndentedString(this.reasonCode) + "\n    email: " + this.toIndentedString(this.email) + "\n}";
   }

   /**
    * Adds four spaces after each newline in the Email's toString output so that it nests inside
    * this block.
    */
   private String toIndentedString(Object o) {
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }
}
