/*
 * A dialog that lists the changes available for one application and passes the picked item's state
 * and label to ApplicationStateSwitcher.Listener. Leads get a list of candidate actions built from
 * their permissions. Other states get an alteLio list that is positioned at the current state and
 * step. The application, alteLio and listener are plain fields read in onCreateDialog, so an
 * instance recreated without them closes itself.
 */
package com.torteria.backoffice.candidates.ui.process

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import applications.domain.ApplicationDomainModel2
import com.torteria.backoffice.R
import candidate.process.list.AlteLioAdapter
import candidate.process.list.BaseProcessAdapter
import candidate.process.list.CandidateActionAdapter

internal class ApplicationStateSwitcherDialog : DialogFragment(), AdapterView.OnItemClickListener {

    lateinit var application: ApplicationDomainModel2
    lateinit var alteLio: Map<String, MutableList<String>>
    var listener: ApplicationStateSwitcher.Listener? = null

    companion object {

        private var dialogTag = "ApplicationStateSwitcherDialog"

        fun show(
            fm: FragmentManager,
            application: ApplicationDomainModel2,
            alteLio: Map<String, MutableList<String>>,
            listener: ApplicationStateSwitcher.Listener?
        ) {
            val applicationStateSwitcherDialog = ApplicationStateSwitcherDialog()

            // DialogFragment.show commits the transaction without running it immediately. As a
            // result, onCreateDialog runs after setData and the listener assignment below.
            if (fm.findFragmentByTag(dialogTag) == null)
                applicationStateSwitcherDialog.show(fm, dialogTag)
            applicationStateSwitcherDialog.setData(application, alteLio)
            applicationStateSwitcherDialog.listener = listener
        }
    }

    fun setData(entityApplication: ApplicationDomainModel2, alteLio: Map<String, MutableList<String>>) {
        this.application = entityApplication
        this.alteLio = alteLio
    }

    private fun createAdapter(entityApplication: ApplicationDomainModel2, alteLio: Map<String, MutableList<String>>): BaseProcessAdapter {
        // Leads, matched ignoring case, use the candidate action list built from permissions
        // alone; alteLio is not used for them.
        val adapter = if (entityApplication.hiringState.equals("LEAD", ignoreCase = true)) {
            CandidateActionAdapter(requireActivity(),
                entityApplication.permissions
            )
        } else {
            AlteLioAdapter(
                requireActivity(), entityApplication.hiringState!!,
                entityApplication.hiringStep,
                entityApplication.permissions
            )
                .apply {
                    val currentState = entityApplication.hiringState
                    val currentStage = entityApplication.hiringStep
                    // The current state's list of steps from alteLio, or null when the state is
                    // null or not a key.
                    val laneStates = currentState?.run { if (alteLio.containsKey(this)) alteLio[this] else null }
                    val laneHasStage = laneStates != null && laneStates.contains(currentStage)
                    // This is true when the state is a key but its list lacks the current step.
                    // For example, state X mapped to [a, b] with step c passes X and c to
                    // setAlteLio, while step a passes two nulls.
                    val shouldCorrectStep = currentState != null &&
                            currentState.run { alteLio.containsKey(this) } && !laneHasStage
                    setAlteLio(alteLio,
                        if (shouldCorrectStep) entityApplication.hiringState else null,
                        if (shouldCorrectStep) entityApplication.hiringStep else null)
                    // The adapter's selection is then moved to the position that matches the
                    // current state and step.
                    onSelectionChanged(findPosition(entityApplication.hiringState, entityApplication.hiringStep))
                }
        }
        return adapter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialogBuilder = AlertDialog.Builder(activity)
        // A dialog recreated by the framework has no application, lanes or listener, so it closes.
        if (!::application.isInitialized) {
            dismiss()
            // An empty dialog is still returned, because onCreateDialog must return a Dialog even
            // while dismissing.
            return alertDialogBuilder.create()
        }
        LayoutInflater.from(activity)?.let { layoutInflater ->
            val dialogView = layoutInflater.inflate(R.layout.application_state_picker_dialog, null)
            val listView = dialogView.findViewById<ListView>(R.id.list)
            listView.adapter = createAdapter(application, alteLio)
            listView.onItemClickListener = this
            alertDialogBuilder.setView(dialogView)
        }

        return alertDialogBuilder.create()
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val adapter = parent.adapter as BaseProcessAdapter
        val item = adapter.getItem(position)
        // The item's state and label become hiringState and hiringSubstate. listener!! throws if
        // show was given a null listener.
        listener!!.onStateSelected(item.state, item.label)
        dismiss()
    }

}
