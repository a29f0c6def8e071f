/*
 * Holds a skill as a name and a proficiency, both free-form strings, in a mutable bean that Gson
 * maps to the JSON keys name and proficiency. Chained setters return this for building an
 * instance, plain setters give bean-style access, and equals, hashCode and toString all use the
 * same two fields.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Skill implements Serializable {

    public static final String SERIALIZED_NAME_NAME = "name";
    public static final String SERIALIZED_NAME_PROFICIENCY = "proficiency";
    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    private String name;

    /**
     * No set of allowed proficiency values is enforced here; whatever text the JSON holds is kept
     * as is.
     */
    @SerializedName("proficiency")
    private String proficiency;

    public Skill name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Skill name
     *
     * @return name
     **/
    @ApiModelProperty("")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Skill proficiency(String proficiency) {
        this.proficiency = proficiency;
        return this;
    }

    /**
     * Skill proficiency
     *
     * @return proficiency
     **/
    @ApiModelProperty("")
    public String getProficiency() {
        return proficiency;
    }

    public void setProficiency(String proficiency) {
        this.proficiency = proficiency;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Skill skill = (Skill) o;
        // Exact, case-sensitive String comparison: "Java" and "java" with the same proficiency
        // count as two different skills, and hashCode agrees with that. Two skills with both
        // fields null are equal.
        return Objects.equals(this.name, skill.name) &&
                Objects.equals(this.proficiency, skill.proficiency);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, proficiency);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Skill {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    proficiency: ").append(toIndentedString(proficiency)).append("\n");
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
        // Each line break in the value gains four spaces of indentation; a null value prints as
        // the word null.
        return o.toString().replace("\n", "\n    ");
    }

}
