/*
 * Builds display text for user tasks from the passed Resources and task. The due-date label reads
 * as a localized "today" string when the timestamp falls on the current calendar day, and as a
 * short month-and-day date otherwise. The title is chosen by task type from string resources
 * filled with the candidate's names and the job name. Both functions keep no state between calls.
 */
package app.usertasks.logic

import android.content.res.Resources
import app.usertasks.StringResources
import com.torteria.mobster.usertasks.model.TasksType
import com.torteria.usertasks.model.UserTaskEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object UserTaskTextFormatter {

    @JvmStatic
    fun formatDueDate(res: Resources, time: Long): String {
        // Both calendars use the default time zone, so "today" means the device's current local
        // day.
        val dueDateCalendar = Calendar.getInstance()
        val todayCalendar = Calendar.getInstance()

        dueDateCalendar.timeInMillis = time
        todayCalendar.timeInMillis = System.currentTimeMillis()

        // Day of year alone repeats every year, so the year is compared too. For example, 5
        // January last year and 5 January this year share day number 5 but not the year.
        return if (dueDateCalendar[Calendar.DAY_OF_YEAR] == todayCalendar[Calendar.DAY_OF_YEAR] &&
            dueDateCalendar[Calendar.YEAR] == todayCalendar[Calendar.YEAR]) {
            res.getString(StringResources.user_task_date_today)
        } else {
            // Any other day, past or future, is formatted in the default locale as, for example,
            // "Mar 05", with no year.
            SimpleDateFormat("MMM dd").format(Date(time))
        }
    }

    @JvmStatic
    fun buildTaskTitle(res: Resources, userTask: UserTaskEntity): String {
        val candidateFirstName = userTask.contextProfileFirstName
        val candidateLastName = userTask.contextProfileLastName
        val jobName = userTask.contextJobName

        // Candidate types pass the first name, last name and job name in that order, while the
        // three job-only types pass just the job name. Any type without a case here gets an empty
        // title instead of an error.
        return when (userTask.type) {
            TasksType.SCHEDULE_INTERVIEW -> res.getString(StringResources.user_task_type_schedule_interview, candidateFirstName, candidateLastName, jobName)
            TasksType.CREATE_INVITE -> res.getString(StringResources.user_task_type_create_invite, candidateFirstName, candidateLastName, jobName)
            TasksType.SEND_MESSAGE -> res.getString(StringResources.user_task_type_send_message, candidateFirstName, candidateLastName, jobName)
            TasksType.SEND_ASSESSMENT -> res.getString(StringResources.user_task_type_send_assesment, candidateFirstName, candidateLastName, jobName)
            TasksType.CREATE_OFFER -> res.getString(StringResources.user_task_type_create_offer, candidateFirstName, candidateLastName, jobName)
            TasksType.PUBLISH_JOB -> res.getString(StringResources.user_task_type_publish_job, jobName)
            TasksType.UNPUBLISH_JOB -> res.getString(StringResources.user_task_type_unpublish_job, jobName)
            TasksType.EDIT_JOB -> res.getString(StringResources.user_task_type_edit_job, jobName)
            TasksType.REVIEW_CANDIDATE -> res.getString(StringResources.user_task_type_review_candidate, candidateFirstName, candidateLastName, jobName)
            TasksType.REJECT_CANDIDATE -> res.getString(StringResources.user_task_type_reject_candidate, candidateFirstName, candidateLastName, jobName)
            TasksType.APPLICATION_STATE_CHANGED -> res.getString(StringResources.user_task_type_application_state_changed, candidateFirstName, candidateLastName, jobName)
            TasksType.OFFER_APPROVAL_REMINDER -> res.getString(StringResources.user_task_type_offer_approval_reminder, candidateFirstName, candidateLastName, jobName)
            TasksType.PENDING_REVIEW -> res.getString(StringResources.user_task_type_pending_review, candidateFirstName, candidateLastName, jobName)
            TasksType.SUBMIT_FEEDBACK -> res.getString(StringResources.user_task_type_submit_feedback, candidateFirstName, candidateLastName, jobName)
            else -> ""
        }
    }
}
