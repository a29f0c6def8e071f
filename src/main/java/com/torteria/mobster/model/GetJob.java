/*
 * Holds one job record for JSON exchange through Gson. Each of its eighteen fields is paired with
 * a constant holding its JSON key, a fluent method that assigns the field and returns this for
 * chaining, and a bean getter and setter. The permissions list also has an append method that
 * creates the list on demand. Nothing validates values; equals, hashCode and toString each walk
 * all eighteen fields in the same order, so a field added to the class must be added to all three.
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
 * Job
 */
@ApiModel(description = "Job")
public class GetJob implements Serializable {
  /**
   * The value of each such constant is the JSON key the annotation below applies, so changing the
   * value changes the wire format for every reader and writer of this class.
   */
  public static final String SERIALIZED_NAME_EXTERNAL_ID = "externalId";
  @SerializedName(SERIALIZED_NAME_EXTERNAL_ID)
  private String externalId;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_IDENTIFIER = "identifier";
  @SerializedName(SERIALIZED_NAME_IDENTIFIER)
  private String identifier;

  /**
   * Gson uses the constant's value, not its name, so the JSON key for this field is alteLioId.
   */
  public static final String SERIALIZED_NAME_HIRING_PROCESS_ID = "alteLioId";
  @SerializedName(SERIALIZED_NAME_HIRING_PROCESS_ID)
  private String alteLioId;

  /**
   * Held as a String and treated like every other field; it enters equals and hashCode only as one
   * more value.
   */
  public static final String SERIALIZED_NAME_VACANCY_HASH_CODE = "vacancyHashCode";
  @SerializedName(SERIALIZED_NAME_VACANCY_HASH_CODE)
  private String vacancyHashCode;

  public static final String SERIALIZED_NAME_JOB_STATE = "jobState";
  @SerializedName(SERIALIZED_NAME_JOB_STATE)
  private String jobState;

  /**
   * Nested objects such as this one default to null, so a job built without calling location
   * leaves it unset, and Gson omits it on output unless the Gson instance is set to serialize
   * nulls.
   */
  public static final String SERIALIZED_NAME_LOCATION = "location";
  @SerializedName(SERIALIZED_NAME_LOCATION)
  private JobLocation location = null;

  /**
   * Posted and active are boxed Boolean, so each has three states: true, false, and null when the
   * JSON lacked the key or nothing set it.
   */
  public static final String SERIALIZED_NAME_POSTED = "posted";
  @SerializedName(SERIALIZED_NAME_POSTED)
  private Boolean posted;

  public static final String SERIALIZED_NAME_ACTIVE = "active";
  @SerializedName(SERIALIZED_NAME_ACTIVE)
  private Boolean active;

  /**
   * The JSON key _links differs from the field name links, so only this annotation ties them
   * together; without it Gson would look for a key named links.
   */
  public static final String SERIALIZED_NAME_LINKS = "_links";
  @SerializedName(SERIALIZED_NAME_LINKS)
  private JobLinks links = null;

  /**
   * Kept as a String separate from the location object; nothing here keeps the two in agreement,
   * so each must be set on its own.
   */
  public static final String SERIALIZED_NAME_LOCATION_STRING = "locationString";
  @SerializedName(SERIALIZED_NAME_LOCATION_STRING)
  private String locationString;

  public static final String SERIALIZED_NAME_HIRING_PROCESS = "alteLio";
  @SerializedName(SERIALIZED_NAME_HIRING_PROCESS)
  private AlteLio alteLio = null;

  public static final String SERIALIZED_NAME_CUSTOM_HIRING_STEPS = "customHiringSteps";
  @SerializedName(SERIALIZED_NAME_CUSTOM_HIRING_STEPS)
  private CustomHiringSteps customHiringSteps = null;

  public static final String SERIALIZED_NAME_SOURCING_STATS = "sourcingStats";
  @SerializedName(SERIALIZED_NAME_SOURCING_STATS)
  private SourcingStats sourcingStats = null;

  /**
   * Stored as plain text with no URL parsing or check, so any string is accepted.
   */
  public static final String SERIALIZED_NAME_APPLY_URL = "applyUrl";
  @SerializedName(SERIALIZED_NAME_APPLY_URL)
  private String applyUrl;

  public static final String SERIALIZED_NAME_PERMISSIONS = "_permissions";
  /**
   * Unlike the nested object fields this starts as an empty list, not null, so getPermissions on a
   * new instance returns an empty list.
   */
  @SerializedName(SERIALIZED_NAME_PERMISSIONS)
  private List<String> permissions = new ArrayList<>();

  public static final String SERIALIZED_NAME_COMPANY_IDENTIFIER = "companyIdentifier";
  @SerializedName(SERIALIZED_NAME_COMPANY_IDENTIFIER)
  private String companyIdentifier;

  public static final String SERIALIZED_NAME_COUNTERS = "counters";
  @SerializedName(SERIALIZED_NAME_COUNTERS)
  private StatusesWithCounters counters = null;

  /**
   * Java serialization compares this value when reading; changing it makes previously serialized
   * GetJob instances fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each fluent method like this one assigns its field and returns this, so calls chain, e.g. new
   * GetJob().name(n).active(true); the matching setter makes the same assignment without returning
   * anything.
   */
  public GetJob externalId(String externalId) {
    this.externalId = externalId;
    return this;
  }

   /**
   * Get externalId
   * @return externalId
  **/
  @ApiModelProperty(value = "")
  public String getExternalId() {
    return externalId;
  }

  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }


  public GetJob name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  public GetJob identifier(String identifier) {
    this.identifier = identifier;
    return this;
  }

   /**
   * Get identifier
   * @return identifier
  **/
  @ApiModelProperty(value = "")
  public String getIdentifier() {
    return identifier;
  }

  public void setIdentifier(String identifier) {
    this.identifier = identifier;
  }


  public GetJob alteLioId(String alteLioId) {
    this.alteLioId = alteLioId;
    return this;
  }

   /**
   * Get alteLioId
   * @return alteLioId
  **/
  @ApiModelProperty(value = "")
  public String getAlteLioId() {
    return alteLioId;
  }

  public void setAlteLioId(String alteLioId) {
    this.alteLioId = alteLioId;
  }


  public GetJob vacancyHashCode(String vacancyHashCode) {
    this.vacancyHashCode = vacancyHashCode;
    return this;
  }

   /**
   * Get vacancyHashCode
   * @return vacancyHashCode
  **/
  @ApiModelProperty(value = "")
  public String getVacancyHashCode() {
    return vacancyHashCode;
  }

  public void setVacancyHashCode(String vacancyHashCode) {
    this.vacancyHashCode = vacancyHashCode;
  }


  public GetJob jobState(String jobState) {
    this.jobState = jobState;
    return this;
  }

   /**
   * Get jobState
   * @return jobState
  **/
  @ApiModelProperty(value = "")
  public String getJobState() {
    return jobState;
  }

  public void setJobState(String jobState) {
    this.jobState = jobState;
  }


  /**
   * Stores the reference given, not a copy, so later changes to the nested object show up in this
   * job's equals, hashCode and toString.
   */
  public GetJob location(JobLocation location) {
    this.location = location;
    return this;
  }

   /**
   * Get location
   * @return location
  **/
  @ApiModelProperty(value = "")
  public JobLocation getLocation() {
    return location;
  }

  public void setLocation(JobLocation location) {
    this.location = location;
  }


  public GetJob posted(Boolean posted) {
    this.posted = posted;
    return this;
  }

   /**
   * Get posted
   * @return posted
  **/
  @ApiModelProperty(value = "")
  public Boolean getPosted() {
    return posted;
  }

  public void setPosted(Boolean posted) {
    this.posted = posted;
  }


  public GetJob active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @ApiModelProperty(value = "")
  public Boolean getActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }


  public GetJob links(JobLinks links) {
    this.links = links;
    return this;
  }

   /**
   * Get links
   * @return links
  **/
  @ApiModelProperty(value = "")
  public JobLinks getLinks() {
    return links;
  }

  public void setLinks(JobLinks links) {
    this.links = links;
  }


  public GetJob locationString(String locationString) {
    this.locationString = locationString;
    return this;
  }

   /**
   * Get locationString
   * @return locationString
  **/
  @ApiModelProperty(value = "")
  public String getLocationString() {
    return locationString;
  }

  public void setLocationString(String locationString) {
    this.locationString = locationString;
  }


  public GetJob alteLio(AlteLio alteLio) {
    this.alteLio = alteLio;
    return this;
  }

   /**
   * Get alteLio
   * @return alteLio
  **/
  @ApiModelProperty(value = "")
  public AlteLio getAlteLio() {
    return alteLio;
  }

  public void setAlteLio(AlteLio alteLio) {
    this.alteLio = alteLio;
  }


  public GetJob customHiringSteps(CustomHiringSteps customHiringSteps) {
    this.customHiringSteps = customHiringSteps;
    return this;
  }

   /**
   * Get customHiringSteps
   * @return customHiringSteps
  **/
  @ApiModelProperty(value = "")
  public CustomHiringSteps getCustomHiringSteps() {
    return customHiringSteps;
  }

  public void setCustomHiringSteps(CustomHiringSteps customHiringSteps) {
    this.customHiringSteps = customHiringSteps;
  }


  public GetJob sourcingStats(SourcingStats sourcingStats) {
    this.sourcingStats = sourcingStats;
    return this;
  }

   /**
   * Get sourcingStats
   * @return sourcingStats
  **/
  @ApiModelProperty(value = "")
  public SourcingStats getSourcingStats() {
    return sourcingStats;
  }

  public void setSourcingStats(SourcingStats sourcingStats) {
    this.sourcingStats = sourcingStats;
  }


  public GetJob applyUrl(String applyUrl) {
    this.applyUrl = applyUrl;
    return this;
  }

   /**
   * Get applyUrl
   * @return applyUrl
  **/
  @ApiModelProperty(value = "")
  public String getApplyUrl() {
    return applyUrl;
  }

  public void setApplyUrl(String applyUrl) {
    this.applyUrl = applyUrl;
  }


  /**
   * Keeps the passed list itself, so addPermissionsItem later appends into the caller's list;
   * passing an unmodifiable list makes addPermissionsItem throw UnsupportedOperationException.
   */
  public GetJob permissions(List<String> permissions) {
    this.permissions = permissions;
    return this;
  }

  public GetJob addPermissionsItem(String permissionsItem) {
    // Recreates the list after permissions(null) or setPermissions(null) stored null, so appending
    // still works.
    if (this.permissions == null) {
      this.permissions = new ArrayList<>();
    }
    this.permissions.add(permissionsItem);
    return this;
  }

   /**
   * Get permissions
   * @return permissions
  **/
  @ApiModelProperty(value = "")
  public List<String> getPermissions() {
    // Returns the live list, so a caller that modifies it changes this job and its equals and
    // hashCode results.
    return permissions;
  }

  public void setPermissions(List<String> permissions) {
    this.permissions = permissions;
  }


  public GetJob companyIdentifier(String companyIdentifier) {
    this.companyIdentifier = companyIdentifier;
    return this;
  }

   /**
   * Get companyIdentifier
   * @return companyIdentifier
  **/
  @ApiModelProperty(value = "")
  public String getCompanyIdentifier() {
    return companyIdentifier;
  }

  public void setCompanyIdentifier(String companyIdentifier) {
    this.companyIdentifier = companyIdentifier;
  }


  public GetJob counters(StatusesWithCounters counters) {
    this.counters = counters;
    return this;
  }

   /**
   * Get counters
   * @return counters
  **/
  @ApiModelProperty(value = "")
  public StatusesWithCounters getCounters() {
    return counters;
  }

  public void setCounters(StatusesWithCounters counters) {
    this.counters = counters;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The same instance returns true before any field is compared.
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance is never equal to a
    // plain GetJob, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetJob getJob = (GetJob) o;
    // Objects.equals treats two nulls as equal; nested objects use their own equals, and the
    // permissions list must match element by element in the same order.
    return Objects.equals(this.externalId, getJob.externalId) &&
        Objects.equals(this.name, getJob.name) &&
        Objects.equals(this.identifier, getJob.identifier) &&
        Objects.equals(this.alteLioId, getJob.alteLioId) &&
        Objects.equals(this.vacancyHashCode, getJob.vacancyHashCode) &&
        Objects.equals(this.jobState, getJob.jobState) &&
        Objects.equals(this.location, getJob.location) &&
        Objects.equals(this.posted, getJob.posted) &&
        Objects.equals(this.active, getJob.active) &&
        Objects.equals(this.links, getJob.links) &&
        Objects.equals(this.locationString, getJob.locationString) &&
        Objects.equals(this.alteLio, getJob.alteLio) &&
        Objects.equals(this.customHiringSteps, getJob.customHiringSteps) &&
        Objects.equals(this.sourcingStats, getJob.sourcingStats) &&
        Objects.equals(this.applyUrl, getJob.applyUrl) &&
        Objects.equals(this.permissions, getJob.permissions) &&
        Objects.equals(this.companyIdentifier, getJob.companyIdentifier) &&
        Objects.equals(this.counters, getJob.counters);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the eighteen fields equals compares, so equal jobs get equal hash codes;
    // changing one method without the other breaks use as a HashMap key or in a HashSet.
    return Objects.hash(externalId, name, identifier, alteLioId, vacancyHashCode, jobState, location, posted, active, links, locationString, alteLio, customHiringSteps, sourcingStats, applyUrl, permissions, companyIdentifier, counters);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one indented line per field; nested values pass through
    // toIndentedString so their own lines sit one level deeper.
    String sb = "class GetJob {\n" +
        "    externalId: " + toIndentedString(externalId) + "\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    identifier: " + toIndentedString(identifier) + "\n" +
        "    alteLioId: " + toIndentedString(alteLioId) + "\n" +
        "    vacancyHashCode: " + toIndentedString(vacancyHashCode) + "\n" +
        "    jobState: " + toIndentedString(jobState) + "\n" +
        "    location: " + toIndentedString(location) + "\n" +
        "    posted: " + toIndentedString(posted) + "\n" +
        "    active: " + toIndentedString(active) + "\n" +
        "    links: " + toIndentedString(links) + "\n" +
        "    locationString: " + toIndentedString(locationString) + "\n" +
        "    alteLio: " + toIndentedString(alteLio) + "\n" +
        "    customHiringSteps: " + toIndentedString(customHiringSteps) + "\n" +
        "    sourcingStats: " + toIndentedString(sourcingStats) + "\n" +
        "    applyUrl: " + toIndentedString(applyUrl) + "\n" +
        "    permissions: " + toIndentedString(permissions) + "\n" +
        "    companyIdentifier: " + toIndentedString(companyIdentifier) + "\n" +
        "    counters: " + toIndentedString(counters) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the text null instead of calling toString on it, which would throw.
    if (o == null) {
      return "null";
    }
    // Example: a nested value whose toString is "class X {\n  a: 1\n}" becomes "class X {\n
    // a: 1\n    }"; the first line stays as is because it follows the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
