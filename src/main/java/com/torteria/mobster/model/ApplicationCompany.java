/*
 * Wraps a single xid string as a Gson-bound bean, with a setter, a fluent xid method that returns
 * this, and equals, hashCode and toString built on that one field.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApplicationCompany implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String SERIALIZED_NAME_XID = "xid";
	@SerializedName(SERIALIZED_NAME_XID)
	private String xid;

	/**
	 * Prints "null" for a missing xid and indents any newline inside the value by four spaces.
	 */
	private String toIndentedString(final Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		// Equality is decided by xid alone, so two instances whose xid is null are equal.
		final ApplicationCompany company = (ApplicationCompany) o;
		return Objects.equals(this.xid, company.xid);
	}

	@ApiModelProperty("")
	public String getXid() {
		return this.xid;
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.xid);
	}

	public void setXid(final String xid) {
		this.xid = xid;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("class ApplicationCompany {\n");

		sb.append("    xid: ").append(this.toIndentedString(this.xid)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	public ApplicationCompany xid(final String xid) {
		this.xid = xid;
		return this;
	}
}
