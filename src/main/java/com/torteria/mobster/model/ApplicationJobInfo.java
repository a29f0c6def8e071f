/*
 * Describes a job entry as a Gson-bound bean with three plain strings, id, name and location, plus
 * two fields, alteLioId and alteLio, stored under the JSON keys hiring_process_id and
 * hiring_process. Values go in through setters or through fluent methods that return this, and
 * come out through getters that return the stored references. toString labels each line with the
 * Java field name, so its text shows alteLioId where the JSON shows hiring_process_id.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Equality covers all five fields, including the nested alteLio. Two job infos with the same
 * id but a different name or location are not equal.
 */
public class ApplicationJobInfo implements Serializable {

	/**
	 * A fixed id keeps Java serialization from deriving one from the class shape, so adding or
	 * removing a field does not on its own break loading older streams.
	 */
	private static final long serialVersionUID = 1L;

	public static final String SERIALIZED_NAME_ID = "id";
	@SerializedName(SERIALIZED_NAME_ID)
	private String id;

	public static final String SERIALIZED_NAME_NAME = "name";
	@SerializedName(SERIALIZED_NAME_NAME)
	private String name;

	public static final String SERIALIZED_NAME_LOCATION = "location";
	@SerializedName(SERIALIZED_NAME_LOCATION)
	private String location;

	/**
	 * The snake_case key comes from the annotation, not the field name. Renaming alteLioId in Java
	 * leaves the JSON key unchanged, while editing this constant changes what Gson reads and
	 * writes.
	 */
	public static final String SERIALIZED_NAME_HIRING_PROCESS_ID = "hiring_process_id";
	@SerializedName(SERIALIZED_NAME_HIRING_PROCESS_ID)
	private String alteLioId;

	public static final String SERIALIZED_NAME_HIRING_PROCESS = "hiring_process";
	/**
	 * Starts null, so getAlteLio returns null until a value is set.
	 */
	@SerializedName(SERIALIZED_NAME_HIRING_PROCESS)
	private CustomHiringSteps alteLio = null;

	/**
	 * Prints "null" for an unset field. It indents every line after the first of a nested value
	 * such as alteLio by four spaces, so that value lines up under its label.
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
		// With the getClass test, a subclass instance is never equal to a plain ApplicationJobInfo
		// even when every field matches. Unset fields compare equal to each other.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		final ApplicationJobInfo applicationJobInfo = (ApplicationJobInfo) o;
		return Objects.equals(this.id, applicationJobInfo.id) && Objects.equals(this.name, applicationJobInfo.name)
				&& Objects.equals(this.location, applicationJobInfo.location)
				&& Objects.equals(this.alteLioId, applicationJobInfo.alteLioId)
				&& Objects.equals(this.alteLio, applicationJobInfo.alteLio);
	}

	@ApiModelProperty("")
	public CustomHiringSteps getAlteLio() {
		return this.alteLio;
	}

	@ApiModelProperty("")
	public String getAlteLioId() {
		return this.alteLioId;
	}

	@ApiModelProperty("")
	public String getId() {
		return this.id;
	}

	@ApiModelProperty("")
	public String getLocation() {
		return this.location;
	}

	@ApiModelProperty("")
	public String getName() {
		return this.name;
	}

	@Override
	public int hashCode() {
		// Objects.hash calls alteLio.hashCode(), so this value changes whenever that one
		// does.
		return Objects.hash(this.id, this.name, this.location, this.alteLioId, this.alteLio);
	}

	/**
	 * Stores the given CustomHiringSteps reference as is. Later changes to that object show
	 * through getAlteLio and count in equals and hashCode.
	 */
	public ApplicationJobInfo alteLio(final CustomHiringSteps alteLio) {
		this.alteLio = alteLio;
		return this;
	}

	/**
	 * Sets only the id string. alteLio is left as it was, so the two can hold unrelated values.
	 */
	public ApplicationJobInfo alteLioId(final String alteLioId) {
		this.alteLioId = alteLioId;
		return this;
	}

	public ApplicationJobInfo id(final String id) {
		this.id = id;
		return this;
	}

	public ApplicationJobInfo location(final String location) {
		this.location = location;
		return this;
	}

	public ApplicationJobInfo name(final String name) {
		this.name = name;
		return this;
	}

	public void setAlteLio(final CustomHiringSteps alteLio) {
		this.alteLio = alteLio;
	}

	public void setAlteLioId(final String alteLioId) {
		this.alteLioId = alteLioId;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setLocation(final String location) {
		this.location = location;
	}

	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * Prints one labelled line per field in declaration order, with alteLio last so its nested
	 * block ends just before the closing brace.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("class ApplicationJobInfo {\n");

		sb.append("    id: ").append(this.toIndentedString(this.id)).append("\n");
		sb.append("    name: ").append(this.toIndentedString(this.name)).append("\n");
		sb.append("    location: ").append(this.toIndentedString(this.location)).append("\n");
		sb.append("    alteLioId: ").append(this.toIndentedString(this.alteLioId)).append("\n");
		sb.append("    alteLio: ").append(this.toIndentedString(this.alteLio)).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
