/*
 * Turns a candidate and an optional application into the enabled state, opacity and click handlers
 * of five action buttons: message, call, reject, rate and note. setupActions is the entry point.
 * It works out whether an application exists and which permissions apply, then hands these to one
 * private bind helper per button. Each helper shows an available button at full opacity and dims
 * an unavailable one to 0.35 while disabling it. Whether the note controls are shown at all is
 * fixed once, at construction.
 */
package com.torteria.backoffice.candidates.ui.screen.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.screens.CandidateActionsBinding
import applications.domain.ApplicationDomainModel2
import applications.domain.CandidateDomainModel
import applications.domain.CandidatePermissions
import backoffice.hiringstate.HiringStates
import features.FeatureFlags

/**
 * View that presents the list of candidate action buttons.
 *
 * The class is responsible for binding click listeners to candidate actions and for dimming and
 * disabling the buttons whose action is not available.
 */
class CandidateActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CandidateActionsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This visibility is decided only here, so a feature flag change later has no effect on an
     * existing view. setupActions still binds the note button's enabled state either way.
     */
    init {
        if (FeatureFlags.isPublisherEnabled()) {
            binding.noteButton.visibility = View.VISIBLE
            binding.noteCompoundView.visibility = View.VISIBLE
        } else {
            binding.noteButton.visibility = View.GONE
            binding.noteCompoundView.visibility = View.GONE
        }
    }

    private fun bindMessageButton(
        hasApplication: Boolean,
        candidateEmail: String?,
        permissions: CandidatePermissions,
        onMessageClick: () -> Unit
    ) {
        // All three conditions must hold. For example, an application with email "" leaves the
        // button disabled at alpha 0.35 even when canMessage() is true.
        val isMessageEnabled = hasApplication && !candidateEmail.isNullOrEmpty() &&
                permissions.canMessage()

        // The listener is attached only when messaging is allowed. Setting isEnabled false is what
        // blocks clicks in the other case.
        if (isMessageEnabled)
            binding.messageButton.setOnClickListener { onMessageClick() }
        binding.messageButton.alpha = if (isMessageEnabled) 1f else 0.35f
        binding.messageButton.isEnabled = isMessageEnabled
    }

    private fun bindNotesButton(
        hasApplication: Boolean,
        permissions: CandidatePermissions,
        onNoteClick: () -> Unit
    ) {
        // Notes depend only on an application existing and canWriteNote(), not on any candidate
        // contact details.
        val isPublisherNoteEnabled = permissions.canWriteNote()
        if (hasApplication && isPublisherNoteEnabled)
            binding.noteButton.setOnClickListener { onNoteClick() }
        binding.noteButton.alpha = if (hasApplication && isPublisherNoteEnabled) 1f else 0.35f
        binding.noteButton.isEnabled = hasApplication && isPublisherNoteEnabled
    }

    private fun bindPhoneCallButton(
        hasApplication: Boolean,
        candidatePhone: String?,
        permissions: CandidatePermissions,
        onPhoneCallClick: () -> Unit
    ) {
        // This mirrors the message rule, with phone in place of email and canPhoneCall() as the
        // permission check.
        val isCallEnabled = hasApplication && !candidatePhone.isNullOrEmpty() &&
                permissions.canPhoneCall()

        if (isCallEnabled)
            binding.callButton.setOnClickListener { onPhoneCallClick() }
        binding.callButton.alpha = if (isCallEnabled) 1f else 0.35f
        binding.callButton.isEnabled = isCallEnabled
    }

    private fun bindRateButton(
        hasApplication: Boolean,
        permissions: CandidatePermissions,
        onRateClick: () -> Unit
    ) {
        // The listener is attached whenever an application exists, even if canReview() is false.
        // In that case, isEnabled false is what keeps the click from reaching onRateClick.
        var isRateEnabled = false
        if (hasApplication) {
            isRateEnabled = permissions.canReview()
            binding.rateButton.setOnClickListener { onRateClick() }
        }
        binding.rateButton.alpha = if (isRateEnabled) 1f else 0.35f
        binding.rateButton.isEnabled = isRateEnabled
    }

    private fun bindRejectButton(
        hasApplication: Boolean,
        permissions: CandidatePermissions,
        hiringState: String,
        onRejectClick: () -> Unit
    ) {
        // Reject needs both the permission and an open hiring state according to
        // HiringStates.isOpenState. With no application, both flags stay false.
        var isOpenState = false
        var isRejectEnabled = false
        if (hasApplication) {
            isOpenState = HiringStates.isOpenState(hiringState)
            isRejectEnabled = permissions.canReject()
            binding.rejectButton.setOnClickListener { onRejectClick() }
        }
        binding.rejectButton.alpha = if (isRejectEnabled && isOpenState) 1f else 0.35f
        binding.rejectButton.isEnabled = isRejectEnabled && isOpenState
    }

    fun setupActions(
        candidate: CandidateDomainModel?,
        application: ApplicationDomainModel2?,
        onMessageClick: () -> Unit = { },
        onPhoneCallClick: () -> Unit = { },
        onRejectClick: () -> Unit = { },
        onRateClick: () -> Unit = { },
        onNotesClick: () -> Unit = { },
    ) {
        // With a null application, every helper receives hasApplication false. All five buttons
        // then end up disabled at alpha 0.35, whatever the default CandidatePermissions() would
        // allow.
        val hasApplication = application != null
        val permissions = application?.permissions ?: CandidatePermissions()

        bindMessageButton(hasApplication, candidate?.email, permissions, onMessageClick)
        bindPhoneCallButton(hasApplication, candidate?.phone, permissions, onPhoneCallClick)
        // The empty-string fallback for a missing application is never checked, because
        // bindRejectButton calls isOpenState only when hasApplication is true.
        bindRejectButton(hasApplication, permissions, application?.hiringState ?: "", onRejectClick)
        bindRateButton(hasApplication, permissions, onRateClick)
        bindNotesButton(hasApplication, permissions, onNotesClick)
    }

    companion object
}
