/*
 * Holds a candidate's profile and application uuids, names and image URL, copied once from a
 * Candidate and passed between screens as a Serializable extra.
 */
package com.torteria.backoffice.publisher.model;

import urls.UrlsUtil;

import com.torteria.backoffice.candidates.data.Candidate;

import java.io.Serializable;

public class MentionedCandidateInfo implements Serializable
{
  /**
   * A fixed serialVersionUID keeps passed or saved instances readable as long as the field set
   * stays compatible.
   */
  private static final long serialVersionUID = -4317023919730176084L;

  private String profileUUID;
  private String firstName;
  private String lastName;
  private String applicationUUID;
  private String imageUrl;
  
  public MentionedCandidateInfo(Candidate candidate)
  {
    this.profileUUID = candidate.getUuid();
    // With no application the uuid becomes an empty string rather than null.
    this.applicationUUID = candidate.getApplication() != null ? candidate.getApplication().getUuid() : "";
    this.firstName = candidate.getFirstName();
    this.lastName = candidate.getLastName();
    this.imageUrl= UrlsUtil.buildUrl(candidate.getMugshot());
  }

  public String getApplicationUUID()
  {
    return applicationUUID;
  }

  public String getFirstName()
  {
    return firstName;
  }

  public String getImageUrl()
  {
    return imageUrl;
  }

  public String getLastName()
  {
    return lastName;
  }
}
