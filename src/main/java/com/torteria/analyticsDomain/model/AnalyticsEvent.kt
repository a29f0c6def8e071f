/*
 * Lists the named user and app events and offers a case-insensitive lookup by name.
 */
package com.torteria.analyticsDomain.model

/**
 * findByName matches on the constant names, so renaming a constant changes which strings it
 * accepts.
 */
enum class AnalyticsEvent {
    USER_CLICKED_SIGNIN,
    USER_AUTHENTICATED,
    USER_AUTHENTICATION_FAILED,
    USER_CLICKED_RESET_PASSWORD,
    USER_CLICKED_RETRY_RESET_PASSWORD,
    FEATURE_FLAG_SYNCED,
    APP_FEATURE_SET_SYNCED,
    USER_CLICKED_TASKS,
    USER_CLICKED_TASK_FILTER,
    USER_CLICKED_TASK_FILTER_ITEM,
    USER_CLICKED_TASK_ITEM,
    USER_CLICKED_APPROVALS,
    USER_CLICKED_APPROVAL_DETAIL,
    USER_APPROVAL_SUBMITTED,
    USER_CLICKED_ACTION_CENTER,
    USER_CLICKED_ACTION_CENTER_FILTER,
    USER_SELECTED_ACTION_CENTER_ITEM,
    USER_SELECTED_ACTION_CENTER_FILTER_ITEM,
    USER_CLICKED_ACTIVITY,
    USER_ACTIVITY_RESPONDED,
    USER_ACTIVITY_DETAIL_SELECTED,
    USER_ACTIVITY_CREATED,
    USER_ACTIVITY_DELETED,
    USER_CLICKED_JOBS,
    USER_CLICKED_JOB_FILTER,
    USER_CLICKED_JOB_FILTER_MORE_ITEM,
    USER_JOB_SEARCHED,
    USER_CLICKED_JOB_ITEM,
    USER_CLICKED_CANDIDATE,
    USER_CLICKED_CANDIDATE_ITEM,
    USER_CANDIDATE_ITEM_RESPONDED,
    USER_CLICKED_CANDIDATE_FILTER,
    USER_CLICKED_CANDIDATE_FILTER_MORE_ITEM,
    USER_CANDIDATE_SEARCHED,
    USER_CLICKED_HOME,
    USER_CLICKED_INTERVIEW,
    USER_CLICKED_INTERVIEW_ITEM,
    USER_CLICKED_PROFILE,
    USER_CLICKED_NOTIFICATION,
    USER_ANNOUNCEMENT_SHOWN,
    USER_ANNOUNCEMENT_RESPONDED,
    USER_CLICKED_NOTIFICATION_ITEM,
    USER_TASK_CREATED,
    USER_CLICKED_ADD_TASK;

    companion object {
        /**
         * Returns the first constant whose lowercased name equals the lowercased input, so
         * "user_clicked_home" gives USER_CLICKED_HOME. An unknown name gives null. A null name
         * also gives null, because no constant name equals null.
         */
        fun findByName(name: String?): AnalyticsEvent? =
            values().find {
                // lowercase() uses the root locale, so the match does not depend on the device
                // language.
                it.name.lowercase() == name?.lowercase()
            }
    }
}
