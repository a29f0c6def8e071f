/*
 * Lists a candidate's hiring process as state headers followed by their steps, using
 * BaseProcessAdapter's items and selectedPosition. setAlteLio rebuilds the list in a fixed order:
 * NEW, IN_PROGRESS, INTERVIEW, OFFER, and HIRED when hiring is allowed. It puts the current
 * sub-state first among its state's steps. Picking any other row then lets removeExtraStep drop
 * that inserted step once.
 */
package candidate.process.list

import android.content.Context
import applications.domain.CandidatePermissions
import com.torteria.backoffice.candidates.ui.process.element.HiringStateElement
import com.torteria.backoffice.candidates.ui.process.element.HiringStepElement
import logging.AppLogger

/**
 * Until setAlteLio runs, the list holds only the seeded state and its optional step.
 */
class AlteLioAdapter(ctx: Context, seededState: String, subState: String?, private val permissions: CandidatePermissions) : BaseProcessAdapter(ctx, -1) {
    /**
     * Both are set by setAlteLio; removeExtraStep acts only while both are non-null and clears the
     * sub-state after its one removal.
     */
    private var currentState: String? = null
    private var currentSubState: String? = null

    init {
        setSeededState(seededState, subState)
    }

    /**
     * selectedPosition is set before removeExtraStep so that a removal above the selection can
     * shift it down by one.
     */
    override fun onSelectionChanged(position: Int) {
        if (position >= 0 && position < count) {
            selectedPosition = position
            removeExtraStep(position)
            notifyDataSetChanged()
        }
    }

    /**
     * A state missing from the map still gets a header, passed true as its last argument only when
     * it has no steps.
     */
    fun addStateSection(state: String, stateMap: Map<String?, List<String?>?>) {
        val hiringSteps: List<String?> = stateMap.get(state) ?: emptyList<String>()
        val hasSubStates: Boolean = !hiringSteps.isEmpty()

        items.add(
            HiringStateElement(context,
                state,
                !hasSubStates)
        )

        if (hasSubStates) {
            for (subState in hiringSteps) {
                items.add(HiringStepElement(context, state, subState, true))
            }
        }
    }

    fun setAlteLio(alteLio: Map<String, Collection<String?>>, currentState: String?, currentSubstate: String?) {
        this.currentState = currentState
        this.currentSubState = currentSubstate

        // Copies each step collection into a mutable list in map order, leaving the caller's map
        // untouched.
        val states2: MutableMap<String?, MutableList<String?>> = LinkedHashMap<String?, MutableList<String?>>(alteLio.size)
        for ((state, steps) in alteLio) {
            states2[state] = ArrayList<String?>(steps)
        }

        val states: MutableMap<String?, MutableList<String?>> = states2.toMutableMap()

        if (currentState != null && currentSubstate != null) {
            if (states[currentState] == null) {
                states[currentState] = ArrayList<String?>()
            }
            // Example: IN_PROGRESS [Screen] with sub-state Phone becomes [Phone, Screen]; a
            // current state outside the three sections gets an entry that no section shows.
            states[currentState]!!.add(0, currentSubstate)
        }

        items = ArrayList<ListItem?>()
        items.add(HiringStateElement(context, "NEW", true))

        addStateSection("IN_PROGRESS", states)

        // INTERVIEW may be empty
        addStateSection("INTERVIEW", states)

        // OFFER may be empty
        addStateSection("OFFER", states)

        if (permissions.canHire()) {
            items.add(HiringStateElement(context, "HIRED", true))
        }

        notifyDataSetChanged()
    }

    /*
      Looks up the extra step added for the current state when another item is selected
      and re-enables the state header when the state has no other steps
     */
    fun removeExtraStep(position: Int) {
        if (currentState == null || currentSubState == null) {
            return
        }

        val item = getItem(position)

        // Nothing is removed while the selected row is the inserted step itself.
        if (!(item?.getState().equals(currentState, ignoreCase = true) && item?.getLabel().equals(currentSubState, ignoreCase = true))) {
            val size: Int = items.size

            var stateCount = 0
            var stateIndex = -1

            var subStateFound = false
            var redundantIndex = -1

            // Counts rows of the current state, header plus steps, keeping the first such row and
            // the last one whose label matches the sub-state.
            for (i in 0..<size) {
                val element: ListItem? = items.get(i)

                val isState: Boolean = element?.getState().equals(currentState, ignoreCase = true)
                val isSubState: Boolean = (element?.getLabel() != null && element.getLabel().equals(currentSubState, ignoreCase = true))

                if (isState) {
                    if (stateIndex == -1) {
                        stateIndex = i
                    }
                    stateCount += 1
                }

                if (isState && isSubState) {
                    subStateFound = true
                    redundantIndex = i
                }
            }

            if (subStateFound && redundantIndex > 0 && redundantIndex < items.size) {
                items.removeAt(redundantIndex)
                if (redundantIndex < selectedPosition) {
                    selectedPosition -= 1
                }
                currentSubState = null
                AppLogger.log("Extra step has been removed")

                // Two rows means only the header and the removed step, e.g. header at 1 and Phone
                // at 2, so no steps remain.
                if (stateCount <= 2) {
                    // extra state has been added as a state header, we need to enable it
                    getItem(stateIndex)?.setEnabled(true)
                    AppLogger.log("Extra state has been enabled")
                }
            }
        }
    }

    /**
     * Does not call notifyDataSetChanged; the flag is true only when no step is given.
     */
    fun setSeededState(state: String, substate: String?) {
        items = ArrayList<ListItem?>()
        items.add(HiringStateElement(context, state, substate == null))
        if (substate != null) {
            items.add(HiringStepElement(context, state, substate, true))
        }
    }
}
