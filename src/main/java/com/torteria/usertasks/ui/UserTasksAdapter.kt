/*
 * Feeds paged list items into a RecyclerView as task rows and separator rows, and turns row
 * actions into UserTaskEvent calls on the view model. PagingDataAdapter diffs each new page with
 * DIFF_CALLBACK, getItemViewType picks a layout id that onCreateViewHolder maps back to a holder,
 * and onBindViewHolder wires each task's click, icon and date actions. It also serves as the swipe
 * listener, archiving the swiped task.
 */
package com.torteria.usertasks.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torteria.usertasks.ui.UserTaskEvent.Archive
import com.torteria.usertasks.ui.UserTaskEvent.ChangeDueDate
import com.torteria.usertasks.ui.UserTaskEvent.Complete
import com.torteria.usertasks.ui.UserTaskEvent.OpenDetails
import app.search.menu.DatePickerFragment
import app.usertasks.LayoutResources
import time.Clock

class UserTasksAdapter(private val viewModel: UserTasksViewModel) :
    PagingDataAdapter<UserTasksViewModel.ListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK),
    UserTasksTabListener {

    /**
     * Separators and unloaded placeholders, which come back as null, fall to the else branch, so
     * only task rows are archived.
     */
    override fun onTabSelected(position: Int) {
        when (val item = getItem(position)) {
            is UserTasksViewModel.ListItem.UserTaskItem ->
                viewModel.onEvent(Archive(item.userTask))
            else -> Unit
        }
    }

    companion object {

        /**
         * Rows are the same item when both are tasks with equal ids or both are separators with
         * the same text resource; a task never matches a separator. A same item whose contents
         * differ is rebound in place instead of removed and reinserted.
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<UserTasksViewModel.ListItem>() {

                override fun areItemsTheSame(
                    oldItem: UserTasksViewModel.ListItem,
                    newItem: UserTasksViewModel.ListItem
                ): Boolean = when {
                    oldItem is UserTasksViewModel.ListItem.UserTaskItem && newItem is UserTasksViewModel.ListItem.UserTaskItem ->
                        oldItem.userTask.id == newItem.userTask.id
                    oldItem is UserTasksViewModel.ListItem.SeparatorItem && newItem is UserTasksViewModel.ListItem.SeparatorItem ->
                        oldItem.viewConfig.textResId == newItem.viewConfig.textResId
                    else -> false
                }

                override fun areContentsTheSame(
                    oldItem: UserTasksViewModel.ListItem,
                    newItem: UserTasksViewModel.ListItem
                ): Boolean = oldItem == newItem

            }

    }

    /**
     * Layout resource ids double as view types, so the two row kinds never share a type; a null
     * placeholder throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is UserTasksViewModel.ListItem.UserTaskItem -> LayoutResources.user_task_view_item
            is UserTasksViewModel.ListItem.SeparatorItem -> LayoutResources.user_tasks_separator_view_item
            null -> throw UnsupportedOperationException("Unknown value")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the task layout builds a separator holder.
        return if(viewType == LayoutResources.user_task_view_item ) {
            UserTaskViewHolder.create(parent)
        } else {
            SeparatorViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is UserTasksViewModel.ListItem.UserTaskItem -> {
                (holder as UserTaskViewHolder).apply {
                    bind(item)
                    // Listeners are set on every bind so a recycled holder acts on the item it now
                    // shows, not one it showed before.
                    setItemClickListener {
                        viewModel.onEvent(OpenDetails(item.userTask))
                    }
                    setIconClickListener {
                        viewModel.onEvent(Complete(item.userTask))
                    }
                    // A null or 0 due date counts as none and hides the date.
                    val hasDueDate = item.userTask.dueDate?.let { it != 0L } ?: false
                    setDateVisible(hasDueDate)
                    // The picker is shown through the parent FragmentManager of the fragment that
                    // contains the clicked view.
                    setDateClickListener { view ->
                        view.findFragment<Fragment>().parentFragmentManager.let { fragmentManager ->
                            showDatePicker(fragmentManager, item)
                        }
                    }
                }
            }
            is UserTasksViewModel.ListItem.SeparatorItem -> {
                (holder as SeparatorViewHolder).bind(item.viewConfig)
            }
            else -> Unit
        }
    }

    private fun showDatePicker(fm: FragmentManager?, item: UserTasksViewModel.ListItem.UserTaskItem) {
        // With no due date the picker gets null as its initial date; otherwise a calendar from
        // Clock.now() is moved to the stored millis.
        val initDate = (item.userTask.dueDate)?.let {
            val calendar = Clock.now()
            calendar.timeInMillis = it
            calendar
        }
        DatePickerFragment.showDatePicker(fm, { _, year, month, day ->
            val date = Clock.calendarOf(year, month, day)
            viewModel.onEvent(ChangeDueDate(item.userTask, date.timeInMillis))
        }, initDate)
    }

}
