/*
 * Carries a list of Messages together with three Integer values, totalCount, offset and limit, as
 * a Gson-bound bean. Nothing ties the numbers to each other or to the list size. Setting limit
 * does not trim messages, and addMessagesItem does not change totalCount. Every field has a
 * getter, a setter and a fluent method that returns this, and equals, hashCode and toString cover
 * all four fields.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApplicationIdMessages implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String SERIALIZED_NAME_TOTAL_COUNT = "totalCount";
	@SerializedName(SERIALIZED_NAME_TOTAL_COUNT)
	private Integer totalCount;

	/**
	 * Starts as an empty ArrayList, so getMessages on a fresh instance returns an empty list. Gson
	 * replaces it when the key is present, and the getter returns this stored list itself.
	 */
	public static final String SERIALIZED_NAME_MESSAGES = "messages";
	@SerializedName(SERIALIZED_NAME_MESSAGES)
	private List<Messages> messages = new ArrayList<>();

	public static final String SERIALIZED_NAME_OFFSET = "offset";
	@SerializedName(SERIALIZED_NAME_OFFSET)
	private Integer offset;

	public static final String SERIALIZED_NAME_LIMIT = "limit";
	@SerializedName(SERIALIZED_NAME_LIMIT)
	private Integer limit;

	/**
	 * Installs a new list first when the stored one is null, for example after setMessages(null),
	 * so the append cannot throw NullPointerException. The item is appended to the existing list
	 * otherwise.
	 */
	public ApplicationIdMessages addMessagesItem(final Messages messagesItem) {
		if (this.messages == null) {
			this.messages = new ArrayList<>();
		}

		this.messages.add(messagesItem);
		return this;
	}

	private String toIndentedString(final Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * The Integer fields go through Objects.equals, which compares values. A boxed 500 matches
	 * another boxed 500 even though == on the two objects would be false. The messages lists must
	 * match element by element in order.
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		final ApplicationIdMessages applicationIdMessages = (ApplicationIdMessages) o;
		return Objects.equals(this.totalCount, applicationIdMessages.totalCount)
				&& Objects.equals(this.messages, applicationIdMessages.messages)
				&& Objects.equals(this.offset, applicationIdMessages.offset)
				&& Objects.equals(this.limit, applicationIdMessages.limit);
	}

	@ApiModelProperty("")
	public Integer getLimit() {
		return this.limit;
	}

	@ApiModelProperty("")
	public List<Messages> getMessages() {
		return this.messages;
	}

	@ApiModelProperty("")
	public Integer getOffset() {
		return this.offset;
	}
	@ApiModelProperty("")
	public Integer getTotalCount() {
		return this.totalCount;
	}

	@Override
	public int hashCode() {
		// Uses the same four fields as equals, so equal objects get equal hashes.
		return Objects.hash(this.totalCount, this.messages, this.offset, this.limit);
	}

	public ApplicationIdMessages limit(final Integer limit) {
		this.limit = limit;
		return this;
	}

	public ApplicationIdMessages messages(final List<Messages> messages) {
		this.messages = messages;
		return this;
	}

	public ApplicationIdMessages offset(final Integer offset) {
		this.offset = offset;
		return this;
	}

	public void setLimit(final Integer limit) {
		this.limit = limit;
	}

	public void setMessages(final List<Messages> messages) {
		this.messages = messages;
	}

	public void setOffset(final Integer offset) {
		this.offset = offset;
	}

	public void setTotalCount(final Integer totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * The messages list is printed with List.toString. A list such as "[a, b]" has no newline and
	 * is printed as is. Element text that spans lines is indented four spaces by the helper.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("class ApplicationIdMessages {\n");

		sb.append("    totalCount: ").append(this.toIndentedString(this.totalCount)).append("\n");
		sb.append("    messages: ").append(this.toIndentedString(this.messages)).append("\n");
		sb.append("    offset: ").append(this.toIndentedString(this.offset)).append("\n");
		sb.append("    limit: ").append(this.toIndentedString(this.limit)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	public ApplicationIdMessages totalCount(final Integer totalCount) {
		this.totalCount = totalCount;
		return this;
	}
}
