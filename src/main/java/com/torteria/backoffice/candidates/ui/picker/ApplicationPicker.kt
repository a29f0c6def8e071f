/*
 * A header view that shows the selected application's job name and lets the user switch
 * application when the candidate has more than one. setupApplicationSwitcher reads the candidate's
 * application count and uses it to set the background, the click handler, the label text and the
 * end arrow. A tap opens ApplicationPickerDialog, which reports the user's choice through the same
 * Listener. The listener is lateinit and is only read when the tap happens, so it must be assigned
 * before the first tap.
 */
package com.torteria.backoffice.candidates.ui.picker

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import app.binding.screens.ApplicationPickerBinding
import applications.domain.ApplicationDomainModel2
import applications.domain.CandidateDomainModel
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.R

class ApplicationPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = ApplicationPickerBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var listener: Listener

    fun setupApplicationSwitcher(
        entityCandidate: CandidateDomainModel?,
        selectedApplication: ApplicationDomainModel2?
    ) {
        // A null candidate or a null application list counts as zero applications, so the view is
        // not interactive.
        val allApplicationsSize = entityCandidate?.allApplications?.size ?: 0
        val multiple = allApplicationsSize > 1
        binding.rootAlias.background = if (multiple) ContextCompat.getDrawable(context, R.drawable.item_selector) else null
        // Only two or more applications get a click handler. Otherwise the handler is set to null,
        // so rebinding with fewer applications turns tapping off.
        binding.rootAlias.setOnClickListener(if (multiple) { // can change application
            View.OnClickListener {
                ApplicationPickerDialog.show(
                    fm = findFragment<Fragment>().childFragmentManager,
                    applications = entityCandidate!!.allApplications,
                    selectedApplication = selectedApplication,
                    listener = listener
                )
            }
        } else null)

        // Label fallback order: the selected job name, then the "choose" prompt when there are
        // several applications, otherwise empty text. For example, two applications and no
        // selection show the prompt.
        val applicationText = selectedApplication?.jobName ?: if (multiple) BackOffice.instance.getString(R.string.candidate_applications_choose) else ""
        binding.label.text = applicationText
        // Resource id 0 removes the end drawable, so the expand arrow appears only when switching
        // is possible.
        val imgRes = if (multiple) R.drawable.ic_expand_more_white_24px else 0
        binding.label.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, imgRes, 0)
    }

    interface Listener {
        fun onApplicationSelected(applicationUuid: String)
    }
}
