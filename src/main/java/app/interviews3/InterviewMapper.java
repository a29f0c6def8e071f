/*
 * Maps the network-side interview models into the back-office models, stamping every object it
 * builds with the employee tenant id passed in. toInterview builds the whole graph: event,
 * vacancy, candidate, and a schedule of appointments with their interviewers. It then points each
 * child back at its parent, so the result can be walked in both directions. The list mappers keep
 * the source order, give an empty list for empty input and need a non-null list to iterate.
 * toScorecard is separate and builds a scorecard from a job id and a list of criteria.
 */
package app.interviews3;

import com.torteria.backoffice.interviews.model.Appointment;
import com.torteria.backoffice.interviews.model.Event;
import com.torteria.backoffice.interviews.model.Interview;
import com.torteria.backoffice.interviews.model.Interviewee;
import com.torteria.backoffice.interviews.model.Interviewer;
import com.torteria.backoffice.interviews.model.Scorecard;
import com.torteria.backoffice.interviews.model.Vacancy;
import com.torteria.mobster.model.Resume;
import com.torteria.mobster.model.ScorecardCriterion;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public abstract class InterviewMapper {

  /**
   * Copies the uid, both timestamps and the place, and maps the interviewers with the same tenant
   * id. The interviewers' link back to this appointment is not set here; toInterview sets it after
   * mapping.
   */
  public static Appointment toAppointment(final com.torteria.mobster.model.Appointment sourceItem,
      final String employeeTenantId) {
    final Appointment targetItem = new Appointment();
    targetItem.setAppointmentUid(sourceItem.getAppointmentUid());
    targetItem.setEmployeeTenantId(employeeTenantId);
    targetItem.setStartTimestamp(sourceItem.getStartTimestamp());
    targetItem.setEndTimestamp(sourceItem.getEndTimestamp());
    targetItem.setPlace(sourceItem.getPlace());
    final List<Interviewer> interviewers = toInterviewers(sourceItem.getInterviewers(), employeeTenantId);
    targetItem.setInterviewers(interviewers);
    return targetItem;
  }

  /**
   * Produces one target per source element, in the same order.
   */
  public static List<Appointment> toAppointments(final List<com.torteria.mobster.model.Appointment> sourceList,
      final String employeeTenantId) {
    final List<Appointment> targetList = new ArrayList<>();
    for (com.torteria.mobster.model.Appointment it : sourceList) {
      targetList.add(toAppointment(it, employeeTenantId));
    }
    return targetList;
  }

  /**
   * Copies only the times, location and type. The link back to the interview is set by
   * toInterview.
   */
  public static Event toEvent(final com.torteria.mobster.model.Event sourceItem, final String employeeTenantId) {
    final Event targetItem = new Event();
    targetItem.setStartTimestamp(sourceItem.getStartTimestamp());
    targetItem.setEndTimestamp(sourceItem.getEndTimestamp());
    targetItem.setLocation(sourceItem.getLocation());
    targetItem.setType(sourceItem.getType());
    targetItem.setEmployeeTenantId(employeeTenantId);
    return targetItem;
  }

  /**
   * The source event, vacancy and candidate must be non-null, because each is mapped by reading
   * its fields and the result is then given a back-reference. The steps run in this order: scalar
   * fields, event, vacancy, candidate, then schedule.
   */
  public static Interview toInterview(final com.torteria.mobster.model.Interview sourceItem,
      final String employeeTenantId) {

    final Interview targetItem = new Interview();

    targetItem.setId(sourceItem.getId());
    targetItem.setEmployeeTenantId(employeeTenantId);

    final Event event = toEvent(sourceItem.getEvent(), employeeTenantId);
    // Back-reference from child to parent, so code holding only the event can reach its interview.
    event.setInterview(targetItem);
    targetItem.setEvent(event);

    final Vacancy vacancy = toVacancy(sourceItem.getVacancy(), employeeTenantId);
    vacancy.setInterview(targetItem);
    targetItem.setVacancy(vacancy);


    final Interviewee candidate = toInterviewee(sourceItem.getCandidate(), employeeTenantId);
    candidate.setInterview(targetItem);
    targetItem.setCandidate(candidate);

    // The appointments come back without parent links, so this loop sets each appointment's
    // interview and each interviewer's appointment. For example, two appointments with three
    // interviewers each get two interview links and six appointment links.
    final List<Appointment> appointments = toAppointments(sourceItem.getSchedule(), employeeTenantId);
    for (Appointment it : appointments) {
      it.setInterview(targetItem);
      for (Interviewer interviewer : it.getInterviewers()) {
        interviewer.setAppointment(it);
      }
    }
    targetItem.setSchedule(appointments);
    return targetItem;
  }

  /**
   * The resume is optional. When the source has none, the target's resume stays at whatever the
   * new Interviewee starts with.
   */
  public static Interviewee toInterviewee(final com.torteria.mobster.model.Interviewee sourceItem,
      final String employeeTenantId) {
    final Interviewee targetItem = new Interviewee();
    targetItem.setEmployeeTenantId(employeeTenantId);
    targetItem.setApplicationId(sourceItem.getApplicationId());
    targetItem.setApplicationUUID(sourceItem.getApplicationUuid());
    targetItem.setFirstName(sourceItem.getFirstName());
    targetItem.setLastName(sourceItem.getLastName());

    final Resume sourceResume = sourceItem.getResume();
    if (sourceResume != null) {
      targetItem.setResume(toResume(sourceResume));
    }
    return targetItem;
  }

  /**
   * Copies identity, contact, status and avatar fields. The appointment link is filled in later by
   * toInterview.
   */
  public static Interviewer toInterviewer(final com.torteria.mobster.model.Interviewer sourceItem,
      final String employeeTenantId) {
    final Interviewer targetItem = new Interviewer();
    targetItem.setEmployeeId(sourceItem.getEmployeeId());
    targetItem.setEmployeeTenantId(employeeTenantId);
    targetItem.setEmployeeXid(sourceItem.getEmployeeXid());
    targetItem.setEmail(sourceItem.getEmail());
    targetItem.setFirstName(sourceItem.getFirstName());
    targetItem.setLastName(sourceItem.getLastName());
    targetItem.setStatus(sourceItem.getStatus());
    targetItem.setAvatarUrl(sourceItem.getAvatarUrl());
    return targetItem;
  }

  public static List<Interviewer> toInterviewers(final List<com.torteria.mobster.model.Interviewer> sourceList,
      final String employeeTenantId) {
    final List<Interviewer> targetList = new ArrayList<>();
    for (com.torteria.mobster.model.Interviewer it : sourceList) {
      targetList.add(toInterviewer(it, employeeTenantId));
    }
    return targetList;
  }

  public static List<Interview> toInterviews(final List<com.torteria.mobster.model.Interview> sourceList,
      final String employeeTenantId) {
    final List<Interview> targetList = new ArrayList<>();
    for (com.torteria.mobster.model.Interview it : sourceList) {
      targetList.add(toInterview(it, employeeTenantId));
    }
    return targetList;
  }

  /**
   * Copies the attachment metadata, including whether it can be downloaded and the reason when it
   * cannot.
   */
  public static Interviewee.Resume toResume(final Resume sourceItem) {
    final Interviewee.Resume targetItem = new Interviewee.Resume();
    targetItem.setId(sourceItem.getId());
    targetItem.setAttachmentType(sourceItem.getAttachmentType());
    targetItem.setOriginalName(sourceItem.getOriginalName());
    targetItem.setContentType(sourceItem.getContentType());
    targetItem.setResourceUrl(sourceItem.getResourceUrl());
    targetItem.setDisplayTypeName(sourceItem.getDisplayTypeName());
    targetItem.setCanDownload(sourceItem.getCanDownload());
    targetItem.setNoDownloadReason(sourceItem.getNoDownloadReason());
    return targetItem;
  }

  /**
   * Maps each criterion in order and wraps the result in a Scorecard.Criteria holder, which is
   * what the scorecard stores rather than a bare list. An empty criteria list gives a scorecard
   * whose holder has no items.
   */
  public static Scorecard toScorecard(@NotNull final String vacancyJobXid,
                                      @NotNull final String employeeTenantId,
                                      @NotNull final List<ScorecardCriterion> criteria) {

    Scorecard targetItem = new Scorecard();
    targetItem.setJobXId(vacancyJobXid);
    targetItem.setEmployeeTenantId(employeeTenantId);
    List<com.torteria.backoffice.interviews.model.ScorecardCriterion> targetItems = new ArrayList<>();
    for (ScorecardCriterion it : criteria) {
      targetItems.add(toScorecardCriterion(it));
    }
    Scorecard.Criteria jobCriteria = new Scorecard.Criteria();
    jobCriteria.setItems(targetItems);
    targetItem.setCriteria(jobCriteria);
    return targetItem;
  }

  /**
   * Copies the id, name, description and questions. No tenant id is set at criterion level; only
   * the enclosing scorecard carries it.
   */
  public static com.torteria.backoffice.interviews.model.ScorecardCriterion toScorecardCriterion(@NotNull final ScorecardCriterion it) {

    com.torteria.backoffice.interviews.model.ScorecardCriterion targetItem = new com.torteria.backoffice.interviews.model.ScorecardCriterion();
    targetItem.setJobCriteriaId(it.getJobCriteriaId());
    targetItem.setName(it.getName());
    targetItem.setDescription(it.getDescription());
    targetItem.setQuestions(it.getQuestions());
    return targetItem;
  }

  public static Vacancy toVacancy(final com.torteria.mobster.model.Vacancy sourceItem, final String employeeTenantId) {
    final Vacancy targetItem = new Vacancy();
    targetItem.setEmployeeTenantId(employeeTenantId);
    targetItem.setJobXid(sourceItem.getJobXid());
    targetItem.setJobUid(sourceItem.getJobUid());
    targetItem.setName(sourceItem.getName());
    // Availability is true only when the source scorecard is non-null and has at least one entry.
    // A null scorecard gives false, an empty one gives false and one with a single entry gives
    // true.
    targetItem.setScorecardAvailable(sourceItem.getScorecard() != null && sourceItem.getScorecard().size() > 0);
    return targetItem;
  }

}
