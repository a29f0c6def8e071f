/*
 * Converts the remote API's candidate, application, attachment, rating and history objects into
 * the app's domain models. toPerson is the full entry point: it builds the current application
 * with toPersonApplication, wraps it in a candidate through toCandidate, then attaches summary
 * models for every listed application through toCandidateApplications. The employee tenant id
 * passed in is copied onto each application, candidate and rating model built along that path.
 * Every list argument is raw and is iterated directly, so each must be non-null, and its elements
 * are cast to the expected API type one by one.
 */
package app.candidates3;

import com.torteria.backoffice.attachments.Attachments;
import com.torteria.backoffice.candidates.domain.model.AttributesEnumDomainModel;
import com.torteria.backoffice.candidates.domain.model.PermissionsEnumDomainModel;
import com.torteria.mobster.model.ApplicationRatingInfo;
import com.torteria.mobster.model.ApplicationV2;
import com.torteria.mobster.model.AttachmentV2;
import com.torteria.mobster.model.CandidateApplicationListEntry;
import com.torteria.mobster.model.CandidateV2;
import com.torteria.mobster.model.EducationItem;
import com.torteria.mobster.model.EmploymentItem;
import com.torteria.mobster.model.FDate;
import com.torteria.mobster.model.Person;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import applications.domain.ApplicationDomainModel2;
import applications.domain.AttachmentDomainModel;
import applications.domain.AttachmentsDomainModel;
import applications.domain.AttributesDomainModel;
import applications.domain.CandidateDomainModel;
import applications.domain.CandidatePermissions;
import applications.domain.EducationDomainModel;
import applications.domain.EducationHistoryModel;
import applications.domain.EmploymentDomainModel;
import applications.domain.EmploymentHistoryModel;
import applications.domain.RatingDomainModel;
import applications.domain.YearMonthDayDomainModel;

public abstract class DomainMapper {

  /**
   * Builds one summary application per list entry, in input order. Only ids, hiring state and
   * step, the accessibility flag and job name and id are copied. Permissions and attributes are
   * empty, location is blank and both timestamps are null. A null job name or job id becomes "",
   * so an entry with no job yields two empty strings rather than nulls.
   */
  public static List toCandidateApplications(String employeeTenantId, List applications) {
    List domainApplications = new ArrayList();
    Iterator iterator = applications.iterator();
    while (iterator.hasNext()) {
      CandidateApplicationListEntry entry = (CandidateApplicationListEntry)iterator.next();
      ApplicationDomainModel2 appModelDomain = new ApplicationDomainModel2(new CandidatePermissions());
      appModelDomain.setHashCodeUUID(entry.getApplicationUuid());
      appModelDomain.setProfileUUID(entry.getCandidateUuid());
      appModelDomain.setHiringState(entry.getHiringState());
      appModelDomain.setHiringStep(entry.getHiringStep());
      appModelDomain.setJobName((entry.getJobName() != null) ? entry.getJobName() : "");
      appModelDomain.setJobXid((entry.getJobXid() != null) ? entry.getJobXid() : "");
      appModelDomain.setJobLocation("");
      appModelDomain.setAttributes(new AttributesDomainModel(new ArrayList()));
      appModelDomain.setModifyTimestamp(null);
      appModelDomain.setApplyTimestamp(null);
      appModelDomain.setAccessible(entry.getIsAccessible());
      appModelDomain.setEmployeeTenantId(employeeTenantId);

      domainApplications.add(appModelDomain);

    }

    return domainApplications;
  }

  /**
   * With no application on the person, a bare model with empty permissions is returned, and no
   * other field or the tenant id is set. Otherwise each field is copied from the application, and
   * the profile id comes from the candidate, which must then be non-null.
   */
  public static ApplicationDomainModel2 toPersonApplication(String employeeTenantId, Person person) {
    if (person.getApplication() == null) {
      return new ApplicationDomainModel2(new CandidatePermissions());
    }

    // Permissions are converted first because the domain model takes them through its constructor
    // rather than a setter.
    ApplicationDomainModel2 apm = new ApplicationDomainModel2(new CandidatePermissions(toPermissions(person.getApplication().getPermissions())));
    apm.setMongoId(person.getApplication().getId());
    apm.setHiringState(person.getApplication().getHiringState());
    apm.setHiringStep(person.getApplication().getHiringStep());
    apm.setRatings(toRatings(employeeTenantId, person.getApplication().getRatings()));
    apm.setOrigin(person.getApplication().getOrigin());
    apm.setHashCodeUUID(person.getApplication().getUuid());
    apm.setProfileUUID(person.getCandidate().getUuid());
    apm.setPendingRejectionMsg(person.getApplication().getPendingRejectionMsg());
    apm.setMultiapplied(person.getApplication().getMultiapplied());
    // Without a job, the job id, name and location are all set to "" instead of being read from a
    // null job.
    boolean hasJob = (person.getApplication().getJob() != null);
    apm.setJobXid(hasJob ? person.getApplication().getJob().getId() : "");
    apm.setJobName(hasJob ? person.getApplication().getJob().getName() : "");
    apm.setJobLocation(hasJob ? person.getApplication().getJob().getLocation() : "");

    apm.setMessagesCount(person.getApplication().getMessagesCount());
    apm.setAttributes(new AttributesDomainModel(toAttributes(person.getApplication().getAttributes())));
    // Unboxed with intValue, so the screening answer count must be present whenever an application
    // is.
    apm.setScreeningAnswersCount(person.getApplication().getScreeningAnswersCount().intValue());
    apm.setAttachments(new AttachmentsDomainModel(toAttachments(person.getApplication().getAttachments())));
    apm.setNotesCount(person.getApplication().getNotesCount());
    // The detailed application is marked accessible unconditionally, unlike list entries, which
    // take the flag from each entry.
    apm.setAccessible(true);
    apm.setEmployeeTenantId(employeeTenantId);

    return apm;
  }

  /**
   * Builds one attachment domain model per DTO, keeping the order. A null attachment type becomes
   * "". The scanning status is passed to Attachments.ScanningStatus.fromValue as its string form,
   * so it must be non-null.
   */
  public static ArrayList toAttachments(List attachmentDTOList) {
    ArrayList attachmentsList = new ArrayList();
    for (Iterator iterator = attachmentDTOList.iterator(); iterator.hasNext(); ) {
      AttachmentV2 dto = (AttachmentV2)iterator.next();
      AttachmentDomainModel attachment= new AttachmentDomainModel();
      attachment.setId(dto.getId());

      attachment.setAttachmentType((dto.getAttachmentType() != null)?dto.getAttachmentType().toString():"");
      attachment.setContentType(dto.getContentType());
      attachment.setOriginalName(dto.getOriginalFilename());
      attachment.setScanningStatus(Attachments.ScanningStatus.fromValue(dto.getScanningStatus().toString()));
      attachment.setResourceUrl(dto.getResourceUrl());
      attachment.setDisplayTypeName(dto.getDisplayTypeName());
      attachment.setCanDownload(dto.getCanDownload());
      attachmentsList.add(attachment);
    }

    return attachmentsList;
  }

  /**
   * Keeps only INDEPENDENT_REVIEWS_ENABLED and drops nulls and every other value. Duplicates
   * survive. For example, [null, INDEPENDENT_REVIEWS_ENABLED, INDEPENDENT_REVIEWS_ENABLED] yields
   * two entries.
   */
  public static List toAttributes(List attrs) {
    List attributes = new ArrayList();

    Iterator iterator = attrs.iterator();
    while (iterator.hasNext()) {
      ApplicationV2.AttributesEnum attr = (ApplicationV2.AttributesEnum)iterator.next();
      if ((attr != null) && (attr == ApplicationV2.AttributesEnum.INDEPENDENT_REVIEWS_ENABLED)) {
        attributes.add(AttributesEnumDomainModel.INDEPENDENT_REVIEWS_ENABLED);
      }
    }

    return attributes;
  }

  /**
   * Contact fields are copied one to one, and shared attachments and both histories go through the
   * sibling converters. The modify timestamp is fixed at 0. The employee flag is true when the
   * candidate has any internal application.
   */
  public static CandidateDomainModel toCandidate(String employeeTenantId, CandidateV2 c, ApplicationDomainModel2 application) {
    CandidateDomainModel cm = new CandidateDomainModel(application);
    cm.setUuid(c.getUuid());
    cm.setFirstName(c.getFirstName());
    cm.setLastName(c.getLastName());
    cm.setEmail(c.getEmail());
    cm.setPhone(c.getPhone());
    cm.setTwitter(c.getTwitterHandle());
    cm.setFacebook(c.getFacebookUrl());
    cm.setLinkedin(c.getLinkedinUrl());
    cm.setSkype(c.getSkypeHandle());
    cm.setMugshot(c.getAvatarUrl());
    cm.setAttachments(new AttachmentsDomainModel(toAttachments(c.getSharedAttachments())));
    cm.setEmployment(toEmployment(c.getEmploymentHistory()));
    cm.setEducation(toEducation(c.getEducationHistory()));
    cm.setModifyTimestamp(0L);
    cm.setEmployee(c.getHasAnyInternalApplication());
    cm.setEmployeeTenantId(employeeTenantId);
    return cm;
  }

  /**
   * Returns null for a missing date, so begin and end dates in the histories may stay null.
   * Otherwise year, month and day are copied unchanged.
   */
  public static YearMonthDayDomainModel toDate(FDate fdate) {
    if (fdate == null) {
      return null;
    }

    return new YearMonthDayDomainModel(fdate.getYear(), fdate.getMonth(), fdate.getDay());
  }

  /**
   * Converts each education item, keeping the order, and wraps the result in an
   * EducationHistoryModel. An empty input gives an empty history, not null.
   */
  public static EducationHistoryModel toEducation(List educationHistory) {
    List education = new ArrayList();
    Iterator iterator = educationHistory.iterator();
    while (iterator.hasNext()) {
      EducationItem item = (EducationItem)iterator.next();
      EducationDomainModel em = new EducationDomainModel();
      em.setSchool(item.getDegree());
      em.setDegree(item.getMajor());
      em.setFieldOfStudy(item.getInstitution());
      em.setBegin(toDate(item.getBegin()));
      em.setEnd(toDate(item.getEnd()));
      education.add(em);
    }

    return new EducationHistoryModel(education);
  }

  /**
   * Converts each employment item, including its current flag, keeping the order, and wraps the
   * result in an EmploymentHistoryModel. An empty input gives an empty history.
   */
  public static EmploymentHistoryModel toEmployment(List employmentHistory) {
    List employment = new ArrayList();
    Iterator iterator = employmentHistory.iterator();
    while (iterator.hasNext()) {
      EmploymentItem item = (EmploymentItem)iterator.next();
      EmploymentDomainModel dm = new EmploymentDomainModel();
      dm.setEmployer(item.getEmployer());
      dm.setPosition(item.getPosition());
      dm.setDescription(item.getDescription());
      dm.setCurrent(item.getIsCurrent());
      dm.setBegin(toDate(item.getBegin()));
      dm.setEnd(toDate(item.getEnd()));
      employment.add(dm);
    }

    return new EmploymentHistoryModel(employment);
  }

  /**
   * Translates each API permission to the domain constant of the same name, keeping order and
   * duplicates. Null entries are skipped. A constant with no case in the switch adds nothing to
   * the result.
   */
  public static List toPermissions(List permissions) {
    List result = new ArrayList();
    Iterator iterator = permissions.iterator();
    while (iterator.hasNext()) {
      ApplicationV2.PermissionsEnum permission = (ApplicationV2.PermissionsEnum)iterator.next();
      if (permission == null) {
        continue;
      }

      switch(permission) {
        case MESSAGE:
          result.add(PermissionsEnumDomainModel.MESSAGE);
          break;
        case VIEW_MESSAGE:
          result.add(PermissionsEnumDomainModel.VIEW_MESSAGE);
          break;
        case PHONE_CALL:
          result.add(PermissionsEnumDomainModel.PHONE_CALL);
          break;
        case REJECT:
          result.add(PermissionsEnumDomainModel.REJECT);
          break;
        case WITHDRAW:
          result.add(PermissionsEnumDomainModel.WITHDRAW);
          break;
        case REVIEW:
          result.add(PermissionsEnumDomainModel.REVIEW);
          break;
        case VIEW_RATING:
          result.add(PermissionsEnumDomainModel.VIEW_RATING);
          break;
        case WRITE_NOTE:
          result.add(PermissionsEnumDomainModel.WRITE_NOTE);
          break;
        case VIEW_NOTES:
          result.add(PermissionsEnumDomainModel.VIEW_NOTES);
          break;
        case HIRE:
          result.add(PermissionsEnumDomainModel.HIRE);
          break;
        case CONVERT:
          result.add(PermissionsEnumDomainModel.CONVERT);
          break;
        case CHANGE_STATE:
          result.add(PermissionsEnumDomainModel.CHANGE_STATE);
          break;
      }
    }
    return result;
  }

  /**
   * The application is built before the candidate because CandidateDomainModel receives it through
   * its constructor. The list of all applications is added afterwards.
   */
  public static CandidateDomainModel toPerson(String employeeTenantId, Person person) {
    ApplicationDomainModel2 application = toPersonApplication(employeeTenantId, person);
    CandidateDomainModel cm = toCandidate(employeeTenantId, person.getCandidate(), application);
    cm.setAllApplications(toCandidateApplications(employeeTenantId, person.getAllApplications()));

    return cm;
  }

  /**
   * Copies the rating fields in constructor order and adds the caller's tenant id.
   */
  public static RatingDomainModel toRating(String employeeTenantId, ApplicationRatingInfo rating) {
    return new RatingDomainModel(rating.getUuid(), rating.getValue(), rating.getEmployeeId(), rating.getCreateTimestamp(), rating.getEmployeePicture(), employeeTenantId);
  }

  /**
   * Maps ratings one by one in input order. An empty list gives an empty result.
   */
  public static List toRatings(String employeeTenantId, List ratings) {
    List result = new ArrayList();
    Iterator iterator = ratings.iterator();
    while (iterator.hasNext()) {
      ApplicationRatingInfo rating = (ApplicationRatingInfo)iterator.next();
      result.add(toRating(employeeTenantId, rating));
    }
    return result;
  }

}
