/*
 * Holds a feed as one list of DravoTiaItem entries, which Gson reads and writes under the JSON key
 * timeline. Callers fill it by chaining timeline and addTimelineItem or through the bean setter,
 * and equals, hashCode and toString all derive from that single list.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Feed
 */
@ApiModel(description = "Feed")
public class DravoTiaFeed implements Serializable {
  public static final String SERIALIZED_NAME_TIMELINE = "timeline";
  /**
   * The list starts empty rather than null, so addTimelineItem on a new instance appends without
   * first allocating.
   */
  @SerializedName(SERIALIZED_NAME_TIMELINE)
  private List<DravoTiaItem> timeline = new ArrayList<>();

  private static final long serialVersionUID = 1L;

  /**
   * Stores the given list itself, not a copy, so later addTimelineItem calls append into the
   * caller's list; null is accepted.
   */
  public DravoTiaFeed timeline(List<DravoTiaItem> timeline) {
    this.timeline = timeline;
    return this;
  }

  public DravoTiaFeed addTimelineItem(DravoTiaItem timelineItem) {
    // Recreates the list after timeline(null) or setTimeline(null) stored null, so appending never
    // works on a null list.
    if (this.timeline == null) {
      this.timeline = new ArrayList<>();
    }
    this.timeline.add(timelineItem);
    return this;
  }

   /**
   * Get timeline
   * @return timeline
  **/
  @ApiModelProperty(value = "")
  public List<DravoTiaItem> getTimeline() {
    return timeline;
  }

  public void setTimeline(List<DravoTiaItem> timeline) {
    this.timeline = timeline;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance is never equal to a
    // plain DravoTiaFeed.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DravoTiaFeed feed = (DravoTiaFeed) o;
    return Objects.equals(this.timeline, feed.timeline);
  }

  @Override
  public int hashCode() {
    return Objects.hash(timeline);
  }


  @Override
  public String toString() {
    String sb = "class DravoTiaFeed {\n" +
        "    timeline: " + toIndentedString(timeline) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
