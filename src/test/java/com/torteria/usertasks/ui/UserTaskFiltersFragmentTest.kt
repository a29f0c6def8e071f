/*
 * Shows UserTaskFiltersFragment through its show() helper into an activity that holds an
 * IdResources.container layout. The sheet starts from a preset's params with only SEND_MESSAGE
 * selected. The user then ticks the scheduling box, unticks send message, picks new-to-old order
 * and taps apply. The listener must receive the new types and order, the params passed in must
 * stay unchanged, and the sheet must leave the container.
 */
package com.torteria.usertasks.ui

import android.os.Looper
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.search.SearchPresetMapper
import app.usertasks.IdResources
import com.google.android.material.chip.Chip
import com.torteria.mobster.usertasks.model.SortBy
import com.torteria.mobster.usertasks.model.TasksType
import com.torteria.usertasks.search.SearchPresets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The task list's filter and sort sheet, shown over the list as the list screen shows it. */
@RunWith(RobolectricTestRunner::class)
class UserTaskFiltersFragmentTest {

    @Test
    fun appliesTheChosenTypesAndOrderAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // show() places the sheet in IdResources.container, so the activity's content is a layout
        // with that id.
        activity.setContentView(FrameLayout(activity).apply { id = IdResources.container })
        var applied: Pair<Set<TasksType>, SortBy>? = null
        // The preset's params with types replaced by SEND_MESSAGE alone, so only box 4 starts
        // checked.
        val params = SearchPresetMapper.toSearchParams(SearchPresets.ASSIGNED_TASKS_ALL).apply { types = hashSetOf(TasksType.SEND_MESSAGE) }
        UserTaskFiltersFragment.show(activity.supportFragmentManager, params, object : UserTasksSortListener {
            override fun applySort(users: Set<TasksType>, sortBy: SortBy) {
                applied = users to sortBy
            }
        })
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = activity.findViewById<FrameLayout>(IdResources.container)
        assertEquals(true, sheet.findViewById<CheckBox>(IdResources.task_type_4_check).isChecked) // send message, as given
        sheet.findViewById<CheckBox>(IdResources.task_type_1_check).performClick() // scheduling
        sheet.findViewById<CheckBox>(IdResources.task_type_4_check).performClick()
        // The new-to-old chip is what yields SortBy.CREATION_DATE_DESC in the result below.
        sheet.findViewById<Chip>(IdResources.chip_sort_new_to_old).performClick()
        sheet.findViewById<TextView>(IdResources.button_apply).performClick()
        // The apply click's callback and the sheet's removal run on the main looper, so it is
        // idled before checking either.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(setOf(TasksType.SCHEDULE_INTERVIEW, TasksType.CREATE_INVITE) to SortBy.CREATION_DATE_DESC, applied) // scheduling stands for both
        assertEquals(setOf(TasksType.SEND_MESSAGE), params.types) // the list's params change only through the listener
        // Apply also removes the sheet, so no fragment remains in the container.
        assertNull(activity.supportFragmentManager.findFragmentById(IdResources.container))
    }
}
