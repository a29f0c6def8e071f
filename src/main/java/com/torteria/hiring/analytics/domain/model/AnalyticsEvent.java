/*
 * Lists the analytics events the hiring app records, from sign-in and feature-set syncing to
 * clicks and actions on tasks, approvals, action center, activities, jobs, candidates, interviews,
 * profile and notifications. A static Companion instance provides findByName, which maps a
 * free-form string back to a constant by comparing both sides in lowercase.
 */
package com.torteria.hiring.analytics.domain.model;

import java.util.Locale;

import java.util.Objects;

public enum AnalyticsEvent {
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
    USER_CLICKED_JOB_SEARCH_ITEM,
    USER_CLICKED_JOB_ITEM,
    USER_CLICKED_CANDIDATE,
    USER_CLICKED_CANDIDATE_ITEM,
    USER_CANDIDATE_ITEM_RESPONDED,
    USER_CLICKED_HOME,
    USER_CLICKED_INTERVIEW,
    USER_CLICKED_INTERVIEW_ITEM,
    USER_CLICKED_PROFILE,
    USER_CLICKED_NOTIFICATION,
    USER_CLICKED_NOTIFICATION_ITEM;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        // Case-insensitive lookup by constant name; null when nothing matches.
        public final AnalyticsEvent findByName(String name) {
            for (AnalyticsEvent event : AnalyticsEvent.values()) {
                // Locale.ROOT keeps lowercasing independent of the device language, so names such
                // as USER_CLICKED_SIGNIN still match under locales with special casing rules for
                // I.
                String eventName = event.name().toLowerCase(Locale.ROOT);
                // A null name stays null and never equals a constant's name, so null input scans
                // every constant and returns null; "user_clicked_jobs" matches USER_CLICKED_JOBS.
                String lowerName = null;
                if (name != null) {
                    lowerName = name.toLowerCase(Locale.ROOT);
                }
                if (Objects.equals(eventName, lowerName)) {
                    return event;
                }
            }
            return null;
        }
    }
}
