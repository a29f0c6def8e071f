/*
 * Holds the single status value sent as a task status update, serialized by Gson under the key
 * "status". Besides the bean getter and setter it offers a chaining status() setter, and equals,
 * hashCode and toString all depend only on that one field.
 */
package com.torteria.mobster.usertasks.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class UpdateTaskStatusBody {

	@SerializedName(UpdateTaskStatusBody.SERIALIZED_NAME_STATUS)
	private Status status;
	private static final long serialVersionUID = 1L;

	public static final String SERIALIZED_NAME_STATUS = "status";

    /**
     * Get status
     * @return status
     */
    @ApiModelProperty(value = "")

    public Status getStatus() {
        return status;
    }


    public void setStatus(Status status) {
        this.status = status;
    }


    /**
     * Returns this so calls can be chained, for example new UpdateTaskStatusBody().status(s).
     */
    public UpdateTaskStatusBody status(Status status) {
        
        this.status = status;
        return this;
    }

	@Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison means a subclass instance never equals a plain body.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateTaskStatusBody updateTaskStatusBody = (UpdateTaskStatusBody) o;
        return Objects.equals(this.status, updateTaskStatusBody.status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UpdateTaskStatusBody {\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
        // Indents each line after the first, so a multi-line status prints nested inside the
        // braces.
        return o.toString().replace("\n", "\n    ");
    }

}
