/*
 * Lets the user pick task types and a sort order for the task list, then hands both to a
 * UserTasksSortListener and closes itself. show builds the fragment with a copy of the current
 * search types and sort and adds it to the back stack under a fixed tag. onViewCreated ticks each
 * control from that state, then attaches listeners that edit selectedTypes and sortBy in place,
 * and the apply button sends them on. A hide switch locks six type boxes and forces a fixed
 * selection, and the menu's reset action clears every control, letting their listeners update the
 * state.
 */
package com.torteria.usertasks.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import analytics.AnalyticsParams
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.mobster.usertasks.model.SortBy
import com.torteria.mobster.usertasks.model.TasksType
import com.torteria.usertasks.search.SearchParams
import app.usertasks.IdResources
import app.usertasks.XmlResources
import app.usertasks3.TaskFiltersBinding

class UserTaskFiltersFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that span throws.
     */
    private var _binding: TaskFiltersBinding? = null
    private val binding get() = _binding!!

    /**
     * Filled by show before the fragment is added; every check listener and setControlsEnabled
     * edit this same set.
     */
    private var selectedTypes: MutableSet<TasksType> = HashSet()
    private var sortBy: SortBy = SortBy.DUE_DATE
    /**
     * Set only by show and not saved in a Bundle, so it is null after the framework recreates the
     * screen.
     */
    private var listener : UserTasksSortListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A screen recreated by the framework has no selection or listener, so it closes.
        if (listener == null) {
            parentFragmentManager.popBackStack()
        }
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items the host already placed in the menu, so only this screen's actions appear.
        menu.clear()
        inflater.inflate(XmlResources.user_task_filters, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = TaskFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            IdResources.action_reset_filters -> {
                resetFilters(); true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.applyButton.isEnabled = true
        binding.applyButton.setOnClickListener {
            // With a null listener the call is skipped, but the event is still logged and the
            // screen still popped.
            listener?.applySort(selectedTypes, sortBy)

            AnalyticsHub.instance.trackEventWithAttributes(
                AnalyticsEvent.USER_CLICKED_TASK_FILTER_ITEM,
                mapOf(AnalyticsParams.taskListScreen)
            )

            fragmentManager?.popBackStack() }

        // The switch state goes straight to setControlsEnabled: on locks the boxes and forces the
        // preset, off only unlocks them.
        binding.hideSwitch.setOnCheckedChangeListener { _, onSwitch ->
            setControlsEnabled(onSwitch)
        }

        // Chips are ticked from sortBy before the group listener is attached, so restoring them
        // does not pass through that listener.
        binding.chipSortByDueDate.isChecked = sortBy == SortBy.DUE_DATE
        binding.chipSortNewToOld.isChecked = sortBy == SortBy.CREATION_DATE_DESC
        binding.chipSortOldToNew.isChecked = sortBy == SortBy.CREATION_DATE_ASC
        // Any id not matched below, such as when no chip is checked, leaves sortBy unchanged.
        binding.chipsSortOptions.setOnCheckedChangeListener { _, selectedChipId ->
            when (selectedChipId) {
                IdResources.chip_sort_by_due_date -> sortBy = SortBy.DUE_DATE
                IdResources.chip_sort_new_to_old -> sortBy = SortBy.CREATION_DATE_DESC
                IdResources.chip_sort_old_to_new -> sortBy = SortBy.CREATION_DATE_ASC
            }
        }

        // The listeners capture this set; only show assigns selectedTypes, before any view exists,
        // so it is the same set the apply button passes on.
        val selected = selectedTypes
        // Each box is ticked from the first type of its group only, and before its listener is
        // attached so restoring leaves the set alone. Later, ticking box 1 adds both
        // SCHEDULE_INTERVIEW and CREATE_INVITE, and clearing it removes both.
        binding.taskType1Check.isChecked = selectedTypes.contains(TasksType.SCHEDULE_INTERVIEW)
        binding.taskType1Check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selected.add(TasksType.SCHEDULE_INTERVIEW)
                selected.add(TasksType.CREATE_INVITE)
            } else {
                selected.remove(TasksType.SCHEDULE_INTERVIEW)
                selected.remove(TasksType.CREATE_INVITE)
            }
        }

        binding.taskType2Check.isChecked = selectedTypes.contains(TasksType.SUBMIT_FEEDBACK)
        binding.taskType2Check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selected.add(TasksType.SUBMIT_FEEDBACK)
                selected.add(TasksType.PENDING_REVIEW)
            } else {
                selected.remove(TasksType.SUBMIT_FEEDBACK)
                selected.remove(TasksType.PENDING_REVIEW)
            }
        }

        binding.taskType3Check.isChecked = selectedTypes.contains(TasksType.REVIEW_CANDIDATE)
        binding.taskType3Check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selected.add(TasksType.REVIEW_CANDIDATE)
                selected.add(TasksType.APPLICATION_STATE_CHANGED)
            } else {
                selected.remove(TasksType.REVIEW_CANDIDATE)
                selected.remove(TasksType.APPLICATION_STATE_CHANGED)
            }
        }

        // Boxes 4 to 10 each map to exactly one type.
        binding.taskType4Check.isChecked = selectedTypes.contains(TasksType.SEND_MESSAGE)
        binding.taskType4Check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selected.add(TasksType.SEND_MESSAGE)
            } else {
                selected.remove(TasksType.SEND_MESSAGE)
            }
        }

        binding.taskType5Check.isChecked = selectedTypes.contains(TasksType.REJECT_CANDIDATE)
        binding.taskType5Check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selected.add(TasksType.REJECT_CANDIDATE)
            } else {
                selected.remove(TasksType.REJECT_CANDIDATE)
            }
        }

        binding.taskType6Check.isChecked = selectedTypes.contains(TasksType.SEND_ASSESSMENT)
        binding.taskType6Check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selected.add(TasksType.SEND_ASSESSMENT)
            } else {
                selected.remove(TasksType.SEND_ASSESSMENT)
            }
        }

        binding.taskType7Check.isChecked = selectedTypes.contains(TasksType.CREATE_OFFER)
        binding.taskType7Check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selected.add(TasksType.CREATE_OFFER)
            } else {
                selected.remove(TasksType.CREATE_OFFER)
            }
        }

        binding.taskType8Check.isChecked = selectedTypes.contains(TasksType.PUBLISH_JOB)
        binding.taskType8Check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selected.add(TasksType.PUBLISH_JOB)
            } else {
                selected.remove(TasksType.PUBLISH_JOB)
            }
        }

        binding.taskType9Check.isChecked = selectedTypes.contains(TasksType.UNPUBLISH_JOB)
        binding.taskType9Check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selected.add(TasksType.UNPUBLISH_JOB)
            } else {
                selected.remove(TasksType.UNPUBLISH_JOB)
            }
        }

        binding.taskType10Check.isChecked = selectedTypes.contains(TasksType.EDIT_JOB)
        binding.taskType10Check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selected.add(TasksType.EDIT_JOB)
            } else {
                selected.remove(TasksType.EDIT_JOB)
            }
        }

    }

    /**
     * isEnabled is the switch state, so true disables boxes 1 and 6 to 10 and dims their rows to
     * half opacity; false re-enables them at full opacity.
     */
    private fun setControlsEnabled(isEnabled: Boolean) {
        binding.taskType1Check.isEnabled = !isEnabled
        binding.taskType6Check.isEnabled = !isEnabled
        binding.taskType7Check.isEnabled = !isEnabled
        binding.taskType8Check.isEnabled = !isEnabled
        binding.taskType9Check.isEnabled = !isEnabled
        binding.taskType10Check.isEnabled = !isEnabled

        binding.taskType1.alpha = if (isEnabled) 0.5f else 1.0f
        binding.taskType6.alpha = if (isEnabled) 0.5f else 1.0f
        binding.taskType7.alpha = if (isEnabled) 0.5f else 1.0f
        binding.taskType8.alpha = if (isEnabled) 0.5f else 1.0f
        binding.taskType9.alpha = if (isEnabled) 0.5f else 1.0f
        binding.taskType10.alpha = if (isEnabled) 0.5f else 1.0f

        // The preset leaves boxes 2 to 5 ticked and the rest clear. Setting isChecked fires a
        // box's listener when its state changes, so the set may be edited twice, but adding a
        // present type or removing an absent one leaves it unchanged.
        val selected = selectedTypes
        if (isEnabled) {
            binding.taskType1Check.isChecked = false
            selected.remove(TasksType.SCHEDULE_INTERVIEW)
            selected.remove(TasksType.CREATE_INVITE)

            binding.taskType2Check.isChecked = true
            selected.add(TasksType.SUBMIT_FEEDBACK)
            selected.add(TasksType.PENDING_REVIEW)

            binding.taskType3Check.isChecked = true
            selected.add(TasksType.REVIEW_CANDIDATE)
            selected.add(TasksType.APPLICATION_STATE_CHANGED)

            binding.taskType4Check.isChecked = true
            selected.add(TasksType.SEND_MESSAGE)

            binding.taskType5Check.isChecked = true
            selected.add(TasksType.REJECT_CANDIDATE)

            binding.taskType6Check.isChecked = false
            selected.remove(TasksType.SEND_ASSESSMENT)

            binding.taskType7Check.isChecked = false
            selected.remove(TasksType.CREATE_OFFER)

            binding.taskType8Check.isChecked = false
            selected.remove(TasksType.PUBLISH_JOB)

            binding.taskType9Check.isChecked = false
            selected.remove(TasksType.UNPUBLISH_JOB)

            binding.taskType10Check.isChecked = false
            selected.remove(TasksType.EDIT_JOB)
        }
    }

    /**
     * Works only through the controls' listeners: clearing the switch unlocks the boxes first,
     * checking the due-date chip sets sortBy to DUE_DATE through the group listener, and each box
     * that goes from ticked to clear removes its types. Nothing reaches the listener until apply
     * is pressed.
     */
    private fun resetFilters() {
        binding.hideSwitch.isChecked = false

        binding.chipSortByDueDate.isChecked = true
        binding.chipSortNewToOld.isChecked = false
        binding.chipSortOldToNew.isChecked = false

        binding.taskType1Check.isChecked = false
        binding.taskType2Check.isChecked = false
        binding.taskType3Check.isChecked = false
        binding.taskType4Check.isChecked = false
        binding.taskType5Check.isChecked = false
        binding.taskType6Check.isChecked = false
        binding.taskType7Check.isChecked = false
        binding.taskType8Check.isChecked = false
        binding.taskType9Check.isChecked = false
        binding.taskType10Check.isChecked = false
    }

    companion object {

        /**
         * The tag check keeps repeated taps from stacking a second filter screen.
         */
        fun show(
            fm: FragmentManager,
            searchParams: SearchParams,
            listener: UserTasksSortListener
        ) {
            if (fm.findFragmentByTag("UserTaskFiltersFragment") == null) {
                val dialog = UserTaskFiltersFragment().apply {
                    // A new HashSet is built so ticking boxes never edits searchParams.types; a
                    // null sort falls back to DUE_DATE.
                    selectedTypes = HashSet(searchParams.types)
                    sortBy = searchParams.sortBy ?: SortBy.DUE_DATE
                    this.listener = listener
                }
                val transaction = fm.beginTransaction()
                // Being on the back stack lets back or popBackStack remove this screen and reveal
                // the one beneath.
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                transaction
                    .add(IdResources.container, dialog, "UserTaskFiltersFragment")
                    .addToBackStack(null)
                    .commit()
            }
        }

    }

}
