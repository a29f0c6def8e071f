/*
 * Holds an employer and position pair as a small mutable bean that Gson maps to JSON by the
 * @SerializedName keys; SingleProfile embeds it as its work field. Each field has a chained setter
 * returning this and a plain setter. equals and hashCode both use exactly these two fields.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SingleProfileWork implements Serializable {

    public static final String SERIALIZED_NAME_EMPLOYER = "employer";
    public static final String SERIALIZED_NAME_POSITION = "position";
    private static final long serialVersionUID = 1L;

    @SerializedName("employer")
    private String employer;

    @SerializedName("position")
    private String position;

    public SingleProfileWork employer(String employer) {
        this.employer = employer;
        return this;
    }

    /**
     * Get employer
     *
     * @return employer
     **/
    @ApiModelProperty("")
    public String getEmployer() {
        return employer;
    }

    public void setEmployer(String employer) {
        this.employer = employer;
    }

    public SingleProfileWork position(String position) {
        this.position = position;
        return this;
    }

    /**
     * Get position
     *
     * @return position
     **/
    @ApiModelProperty("")
    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SingleProfileWork singleProfileWork = (SingleProfileWork) o;
        // Both fields are compared null-tolerantly, so two instances with neither field set are
        // equal. SingleProfile's equals and hashCode call these methods, so any change here
        // changes how profiles compare.
        return Objects.equals(this.employer, singleProfileWork.employer) &&
                Objects.equals(this.position, singleProfileWork.position);
    }

    @Override
    public int hashCode() {
        return Objects.hash(employer, position);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SingleProfileWork {\n");
        sb.append("    employer: ").append(toIndentedString(employer)).append("\n");
        sb.append("    position: ").append(toIndentedString(position)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // When SingleProfile prints this object, its own helper adds another four spaces, so these
        // field lines appear at eight.
        return o.toString().replace("\n", "\n    ");
    }

}
