/*
 * Translates each SearchPresets value into a fresh SearchParams, with no state and no side effects
 * beyond reading the clock. Every preset fixes the second set to Status.PENDING, leaves the third
 * set empty and sorts by SortBy.DUE_DATE. Presets vary only in the priority set, the long fourth
 * argument and the DisplayFor value (CREATOR, ASSIGNEE or null).
 */
package app.search

import com.torteria.mobster.usertasks.model.DisplayFor
import com.torteria.mobster.usertasks.model.Priority
import com.torteria.mobster.usertasks.model.SortBy
import com.torteria.mobster.usertasks.model.Status
import com.torteria.usertasks.search.SearchParams
import com.torteria.usertasks.search.SearchPresets
import time.Clock

object SearchPresetMapper {
    /**
     * The when is used as an expression with no else branch, so it must cover every SearchPresets
     * constant; adding a constant fails compilation until a branch is added here. Each branch
     * builds new HashSets, so callers may mutate the returned sets without affecting later
     * results.
     */
    fun toSearchParams(searchPresets: SearchPresets): SearchParams =
        when (searchPresets) {
            // Differs from CREATED_TASKS_ALL only in restricting the first set to Priority.HIGH.
            SearchPresets.CREATED_TASKS_HIGH_PRIORITY -> {
                SearchParams(
                    setOf(Priority.HIGH).toHashSet(),
                    setOf(Status.PENDING).toHashSet(),
                    HashSet(),
                    0L,
                    SortBy.DUE_DATE,
                    DisplayFor.CREATOR,
                )
            }
            // Clock.endOfToday() is read on each call, so the same preset yields a different
            // fourth argument on different days. The other arguments match CREATED_TASKS_ALL.
            SearchPresets.CREATED_TASKS_DUE_TODAY_AND_OVERDUE -> {
                SearchParams(
                    HashSet(),
                    setOf(Status.PENDING).toHashSet(),
                    HashSet(),
                    Clock.endOfToday(),
                    SortBy.DUE_DATE,
                    DisplayFor.CREATOR,
                )
            }
            SearchPresets.CREATED_TASKS_ALL -> {
                SearchParams(
                    HashSet(),
                    setOf(Status.PENDING).toHashSet(),
                    HashSet(),
                    0L,
                    SortBy.DUE_DATE,
                    DisplayFor.CREATOR,
                )
            }
            SearchPresets.ASSIGNED_TASKS_HIGH_PRIORITY -> {
                SearchParams(
                    setOf(Priority.HIGH).toHashSet(),
                    setOf(Status.PENDING).toHashSet(),
                    HashSet(),
                    0L,
                    SortBy.DUE_DATE,
                    DisplayFor.ASSIGNEE,
                )
            }
            SearchPresets.ASSIGNED_TASKS_DUE_TODAY_AND_OVERDUE -> {
                SearchParams(
                    HashSet(),
                    setOf(Status.PENDING).toHashSet(),
                    HashSet(),
                    Clock.endOfToday(),
                    SortBy.DUE_DATE,
                    DisplayFor.ASSIGNEE,
                )
            }
            SearchPresets.ASSIGNED_TASKS_ALL -> {
                SearchParams(
                    HashSet(),
                    setOf(Status.PENDING).toHashSet(),
                    HashSet(),
                    0L,
                    SortBy.DUE_DATE,
                    DisplayFor.ASSIGNEE,
                )
            }
            // The three TASKS_ presets pass a null DisplayFor where the CREATOR and ASSIGNEE
            // groups pass a value. Apart from that, they mirror those groups argument for
            // argument.
            SearchPresets.TASKS_HIGH_PRIORITY -> {
                SearchParams(
                    setOf(Priority.HIGH).toHashSet(),
                    setOf(Status.PENDING).toHashSet(),
                    HashSet(),
                    0L,
                    SortBy.DUE_DATE,
                    null,
                )
            }
            SearchPresets.TASKS_DUE_TODAY_AND_OVERDUE -> {
                SearchParams(
                    HashSet(),
                    setOf(Status.PENDING).toHashSet(),
                    HashSet(),
                    Clock.endOfToday(),
                    SortBy.DUE_DATE,
                    null,
                )
            }
            SearchPresets.TASKS_ALL -> {
                SearchParams(
                    HashSet(),
                    setOf(Status.PENDING).toHashSet(),
                    HashSet(),
                    0L,
                    SortBy.DUE_DATE,
                    null,
                )
            }
        }
}
