/*
 * A dialog that lists a candidate's applications sorted by CareerComparators.dateOrder. A tap on
 * an accessible entry is passed to ApplicationPicker.Listener, and then the dialog closes. show
 * builds the instance and fills its fields before showing it, and it shows nothing if a fragment
 * with the same tag is already attached. The data lives in plain fields rather than fragment
 * arguments, so onCreateDialog closes a dialog that has lost them.
 */
package com.torteria.backoffice.candidates.ui.picker

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.applications.ApplicationPickerAdapter
import app.util.history.CareerComparators
import applications.domain.ApplicationDomainModel2
import com.torteria.backoffice.R
import java.util.Collections

internal class ApplicationPickerDialog : DialogFragment(), AdapterView.OnItemClickListener {

    var applications: List<ApplicationDomainModel2>? = null
    var selectedApplication: ApplicationDomainModel2? = null
    var listener: ApplicationPicker.Listener? = null

    companion object {

        private var dialogTag = "ApplicationPickerDialog"

        fun show(
            fm: FragmentManager,
            applications: List<ApplicationDomainModel2>?,
            selectedApplication: ApplicationDomainModel2?,
            listener: ApplicationPicker.Listener
        ) {
            val applicationPickerDialog = ApplicationPickerDialog().apply {
                // The list is copied into a mutable list, so sorting never reorders the caller's
                // list. A null list becomes empty.
                val sortedApplications = applications?.toMutableList() ?: mutableListOf()
                Collections.sort(sortedApplications, CareerComparators.dateOrder)
                this.applications = sortedApplications
                this.selectedApplication = selectedApplication
                this.listener = listener
            }

            // If a dialog with this tag already exists, the new instance is dropped, so repeated
            // taps open only one picker.
            if (fm.findFragmentByTag(dialogTag) == null)
                applicationPickerDialog.show(fm, dialogTag)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dialog recreated by the framework has no applications or listener, so it closes.
        if (listener == null) {
            dismiss()
        }
        val alertDialogBuilder = AlertDialog.Builder(activity)
        val dialogView = LayoutInflater.from(activity)
            .inflate(R.layout.application_picker_dialog, null)
        val listView = dialogView.findViewById<ListView>(R.id.list)
        // Null applications fall back to an empty list, so the adapter can still be built while
        // the dialog is being dismissed.
        listView.adapter = ApplicationPickerAdapter(requireActivity(), applications ?: emptyList(), selectedApplication)
        listView.onItemClickListener = this
        alertDialogBuilder.setView(dialogView)

        alertDialogBuilder.setCancelable(true)

        return alertDialogBuilder.create()
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val applicationPickerAdapter = parent.adapter as ApplicationPickerAdapter
        val application = applicationPickerAdapter.getItem(position)

        // Taps on null or inaccessible items are ignored and leave the dialog open. For an
        // accessible item, the !! throws if hashCodeUUID is null.
        if (application != null && application.isAccessible) {
            listener?.onApplicationSelected(application.hashCodeUUID!!)

            dismiss()
        }
    }

}
