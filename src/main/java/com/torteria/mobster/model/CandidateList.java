/*
 * Holds a list of CandidateListEntry items, a CandidateListLinks object and a total count as a
 * Gson-mapped model, and binds each field to its JSON key with a SerializedName annotation.
 * Callers fill it through the fluent methods, which assign a field and return this for chaining,
 * or through the void setters; both kinds write the same fields. equals, hashCode and toString
 * read the same three fields, so a new field has to be added to each of them.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * CandidateList
 */

public class CandidateList implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The candidates list starts as an empty ArrayList, so getCandidates on a new object returns a
	 * usable list and not null. setCandidates(null) or candidates(null) can still make it null.
	 */
	public static final String SERIALIZED_NAME_CANDIDATES = "candidates";
	@SerializedName("candidates")
	private List<CandidateListEntry> candidates = new ArrayList<CandidateListEntry>();

	public static final String SERIALIZED_NAME_LINKS = "_links";
	@SerializedName("_links")
	private CandidateListLinks links = null;

	/**
	 * total_count is stored separately from the list. Nothing here derives it from
	 * candidates.size() or checks it against that size.
	 */
	public static final String SERIALIZED_NAME_TOTAL_COUNT = "total_count";
	@SerializedName("total_count")
	private Integer totalCount;

	/**
	 * Appends to the current list, first creating an ArrayList if the field was set to null. The
	 * list created here accepts duplicates and null items. For example,
	 * addCandidatesItem(a).addCandidatesItem(b) on a new object leaves two entries in that order.
	 */
	public CandidateList addCandidatesItem(CandidateListEntry candidatesItem) {
		if (this.candidates == null) {
			this.candidates = new ArrayList<CandidateListEntry>();
		}
		this.candidates.add(candidatesItem);
		return this;
	}

	public CandidateList candidates(List<CandidateListEntry> candidates) {
		this.candidates = candidates;
		return this;
	}

	/**
	 * Return true if this CandidateList object is equal to o.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CandidateList candidateList = (CandidateList) o;
		// Each field is compared with Objects.equals, so two null fields match. List equality is
		// element by element in order, so the same entries in a different order make the objects
		// unequal.
		return Objects.equals(this.totalCount, candidateList.totalCount)
				&& Objects.equals(this.candidates, candidateList.candidates)
				&& Objects.equals(this.links, candidateList.links);
	}

	/**
	 * Get candidates
	 * 
	 * @return candidates
	 **/
	@ApiModelProperty("")
	public List<CandidateListEntry> getCandidates() {
		return candidates;
	}

	/**
	 * Get links
	 * 
	 * @return links
	 **/
	@ApiModelProperty("")
	public CandidateListLinks getLinks() {
		return links;
	}

	/**
	 * Get totalCount
	 * 
	 * @return totalCount
	 **/
	@ApiModelProperty("")
	public Integer getTotalCount() {
		return totalCount;
	}

	@Override
	public int hashCode() {
		// Uses exactly the fields that equals compares, so equal objects get equal hash codes.
		return Objects.hash(totalCount, candidates, links);
	}

	public CandidateList links(CandidateListLinks links) {
		this.links = links;
		return this;
	}

	/**
	 * Set candidates
	 * 
	 * @param candidates
	 *            candidates
	 **/
	public void setCandidates(List<CandidateListEntry> candidates) {
		// Stores the caller's list reference as given, so later changes to that list show up here,
		// and addCandidatesItem then adds to the caller's list.
		this.candidates = candidates;
	}

	/**
	 * Set links
	 * 
	 * @param links
	 *            links
	 **/
	public void setLinks(CandidateListLinks links) {
		this.links = links;
	}

	/**
	 * Set totalCount
	 * 
	 * @param totalCount
	 *            totalCount
	 **/
	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Puts four spaces after every newline so that a nested object's multi-line toString sits
		// under its field label. For example, "class X {\n    a: 1\n}" becomes "class X {\n
		// a: 1\n    }". A null value prints as "null".
		return o.toString().replace("\n", "\n    ");
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CandidateList {\n");
		sb.append("    totalCount: ").append(toIndentedString(totalCount)).append("\n");
		sb.append("    candidates: ").append(toIndentedString(candidates)).append("\n");
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	public CandidateList totalCount(Integer totalCount) {
		this.totalCount = totalCount;
		return this;
	}
}
