package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * First name ,last name and email address
 */
public class CandidateCarbonCopy implements Serializable {

	/**
	 * Changing this value makes instances serialized before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public static final String SERIALIZED_NAME_EMAIL = "email";
	/**
	 * The SerializedName value and the SERIALIZED_NAME constant must stay identical, because the annotation
	 * repeats the literal.
	 */
	@SerializedName("email")
	private String email;

	public static final String SERIALIZED_NAME_FIRST_NAME = "firstName";
	@SerializedName("firstName")
	private String firstName;

	public static final String SERIALIZED_NAME_LAST_NAME = "lastName";
	@SerializedName("lastName")
	private String lastName;

	public CandidateCarbonCopy email(String email) {
		this.email = email;
		return this;
	}

	/**
	 * Get email
	 * 
	 * @return email
	 **/
	@ApiModelProperty("")
	public String getEmail() {
		return email;
	}

	/**
	 * Get firstName
	 * 
	 * @return firstName
	 **/
	@ApiModelProperty("")
	public String getFirstName() {
		return firstName;
	}

	/**
	 * Get lastName
	 * 
	 * @return lastName
	 **/
	@ApiModelProperty("")
	public String getLastName() {
		return lastName;
	}

	/**
	 * Return true if this CandidateCarbonCopy object is equal to o.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CandidateCarbonCopy candidateCarbonCopy = (CandidateCarbonCopy) o;
		// Fields are compared with null-safe Objects.equals, so two copies with every field null
		// are equal.
		return Objects.equals(this.lastName, candidateCarbonCopy.lastName)
				&& Objects.equals(this.firstName, candidateCarbonCopy.firstName)
				&& Objects.equals(this.email, candidateCarbonCopy.email);
	}

	public CandidateCarbonCopy firstName(String firstName) {
		this.firstName = firstName;
		return this;
	}

	@Override
	public int hashCode() {
		// This must cover the same fields as equals. Objects.hash depends on argument order, so
		// reordering changes hash values but not equality.
		return Objects.hash(lastName, firstName, email);
	}

	public CandidateCarbonCopy lastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	/**
	 * Set email
	 * 
	 * @param email
	 *            email
	 **/
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Set firstName
	 * 
	 * @param firstName
	 *            firstName
	 **/
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * Set lastName
	 * 
	 * @param lastName
	 *            lastName
	 **/
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CandidateCarbonCopy {\n");
		// lastName is printed first, matching the order in equals and hashCode rather than
		// declaration order.
		sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
		sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
		sb.append("    email: ").append(toIndentedString(email)).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
