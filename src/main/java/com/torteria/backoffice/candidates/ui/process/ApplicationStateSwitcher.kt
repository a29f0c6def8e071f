/*
 * A bar that shows an application's hiring state and step and opens ApplicationStateSwitcherDialog
 * when the state may be changed. setData first wires up the clickability and the spinner from the
 * application's permissions and from alteLio, a map keyed by hiring state whose lists hold steps.
 * It then fills the two labels. A tap calls listener.onSwitchRequested before showing the dialog,
 * and the dialog later reports the choice through the same listener's onStateSelected.
 */
package com.torteria.backoffice.candidates.ui.process

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import app.binding.screens.ApplicationStateSwitcherBinding
import applications.domain.ApplicationDomainModel2
import backoffice.hiringstate.HiringStates
import backoffice.hiringstate.InterviewStageLabels
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.R

class ApplicationStateSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding = ApplicationStateSwitcherBinding.inflate(LayoutInflater.from(context), this, true)
    var listener: Listener? = null

    fun setData(application: ApplicationDomainModel2, alteLio: Map<String, MutableList<String>>) {
        updateSwitcher(alteLio, application)
        bindStateLabels(application)
    }

    private fun bindStateLabels(entityApplication: ApplicationDomainModel2) {

        // The secondary label shows the localized hiring step and is hidden when there is no step.
        binding.applicationStateBarSecondaryState.run {
            text = InterviewStageLabels.localizeStage(entityApplication.hiringStep)
            visibility = if (entityApplication.hiringStep != null) View.VISIBLE else View.GONE
        }

        // With a step present, the primary label uses the small text style; without a step it uses
        // the medium style.
        binding.applicationStateBarPrimaryState.run {
            setTextAppearance(
                if (entityApplication.hiringStep != null)
                    android.R.style.TextAppearance_Holo_Small else
                    android.R.style.TextAppearance_Holo_Medium)

            setTextColor(ContextCompat.getColorStateList(BackOffice.instance, R.color.text_white))
            // A resource id of 0 or below means there is no known label, which gives empty text
            // instead of a string lookup.
            text = HiringStates.getHiringStateResId(entityApplication.hiringState)
                .takeIf { it > 0 }
                ?.run { BackOffice.instance.getString(this) }
                ?: ""
        }
    }

    private fun updateSwitcher(alteLio: Map<String, MutableList<String>>, application: ApplicationDomainModel2) {
        val allowedActions = application.permissions
        // The comparison ignores case. A null hiringState gives false here.
        val isLead = application.hiringState.equals("LEAD", ignoreCase = true)
        val canApplicationBeManaged = allowedActions.canConvert() || allowedActions.canReject() || allowedActions.canWithdraw()

        when {
            // Without a hiring state, the bar is not clickable and the spinner is hidden.
            application.hiringState == null -> {
                binding.spinnerIndicator.visibility = View.GONE
                binding.rootAlias.isClickable = false
            }
            else -> {
                // The bar is enabled when a lead can be converted, rejected or withdrawn, or when
                // alteLio has entries and the state may be changed. For example, a non-lead with
                // an empty alteLio stays disabled whatever its permissions.
                val isEnabled = if (isLead && canApplicationBeManaged || alteLio.isNotEmpty() && allowedActions.canChangeState()) {
                    true
                } else
                    false

                binding.rootAlias.isClickable = isEnabled
                binding.rootAlias.isEnabled = isEnabled
                binding.rootAlias.setOnClickListener(
                    if (isEnabled)
                        View.OnClickListener {
                            // The listener must be set before a tap, because the !! throws
                            // otherwise. onSwitchRequested fires before the dialog opens.
                            listener!!.onSwitchRequested()
                            ApplicationStateSwitcherDialog.show(
                                fm = findFragment<Fragment>().childFragmentManager,
                                application = application,
                                alteLio = alteLio,
                                listener = listener
                            )
                        } else
                        null
                )
                // The spinner is visible exactly when tapping is allowed.
                binding.spinnerIndicator.visibility = if (isEnabled) View.VISIBLE else View.GONE
            }
        }
    }

    interface Listener {
        fun onStateSelected(hiringState: String, hiringSubstate: String?)
        fun onSwitchRequested()
    }
}
