/*
 * Runs a message-compose screen. The recipient field is filled from navigation arguments and
 * locked, and edits to the subject and body are pushed into MessageComposerViewModel. setupViews
 * attaches the text watchers and then starts three collectors tied to the view lifecycle: loading
 * state toggles a loading view, uiState redraws validation errors, the template button, the field
 * text and the send button, and one-off events navigate back, show a toast or open a template
 * picker. The toolbar actions created in configureMenu ask the view model to fetch templates or
 * send, so the form state lives in the view model and the views only mirror it.
 */
package com.torteria.communicationUi.composer

import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.messages.model.TemplateProvider
import app.session.SrSessionHandler
import binding.FragmentComposeBindingBase
import javax.inject.Inject
import com.torteria.communicationUi.R
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.core_ui.views.CustomActionView
import com.torteria.core_ui.views.CustomAnimatedActionView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.templates.TemplatePickerDialog

class MessageComposerFragment :
    HiltMessageComposerFragment<FragmentComposeBindingBase, MessageComposerViewModel>() {

    /**
     * Both action views stay null until configureMenu runs, so the safe calls elsewhere do nothing
     * if state arrives before the menu is built.
     */
    private var templateActionView: CustomActionView? = null
    private var sendActionView: CustomAnimatedActionView? = null

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    override fun getLayoutResId(): Int = R.layout.fragment_message_compose

    private val messageComposerViewModel by viewModels<MessageComposerViewModel>()

    /**
     * Hands the base class the fragment-scoped view model instance.
     */
    override val viewModel: MessageComposerViewModel get() = messageComposerViewModel

    override val sessionHandler: SrSessionHandler get() = srSessionHandler

    private val navArgs: MessageComposerFragmentArgs by navArgs()

    override fun setupViews() {
        // The recipient is fixed by the navigation argument, so the field is disabled and any
        // error on it is cleared.
        binding.messageFormTo.editText.setText(navArgs.candidateName)
        binding.messageFormTo.editText.isEnabled = false
        binding.messageFormTo.editText.error = null

        binding.messageFormSubject.editText.isSingleLine = false
        binding.messageFormSubject.editText.requestFocus()
        binding.messageFormSubject.editText.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit goes to the view model, which echoes it back through uiState;
                // setFormText skips equal text, so this does not loop.
                viewModel.setSubject(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.messageFormMessage.editText.isSingleLine = false
        binding.messageFormMessage.editText.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setContent(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        registerObservers()
    }

    override fun configureMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.new_message, menu)
        // The nullable cast gives null when the item has no action view, but throws if the view is
        // of another type.
        templateActionView = menu.findItem(R.id.item_message_template).actionView as CustomActionView?
        templateActionView?.setIcon(R.drawable.ic_insert_drive_file_black_24dp)
        templateActionView?.titleResId = R.string.candidate_rejection_choose_message_template
        templateActionView?.setOnClickListener {
            // The result comes back as a TemplatesLoaded event, which opens the picker.
            viewModel.getMessageTemplateList()
        }
        sendActionView = menu.findItem(R.id.action_confirm).actionView as CustomAnimatedActionView?
        sendActionView?.setIcon(app.resources.R.drawable.ic_send_black_24dp)
        sendActionView?.setOnClickListener { viewModel.sendMessage() }
        sendActionView?.titleResId = R.string.action_send_message
    }

    override fun getNavigationIconColor(): Int? = android.R.color.darker_gray

    override fun getSubtitleRes(): Int? = R.string.message_compose_actitvity_title

    override fun getTitleColor(): Int? = app.resources.R.color.black_cow

    override fun getLogoRes(): Int? = app.resources.R.color.monsoon

    override val showNavigation: Boolean? = true

    override val statusBarColor: Int? = app.resources.R.color.white

    /**
     * The two checks are independent. When both fields are empty, the subject requests focus last,
     * so focus ends on the subject.
     */
    private fun showValidationErrors(emptyMessageError: Boolean, emptySubjectError: Boolean) {
        if (emptyMessageError) {
            binding.messageFormMessage.requestFocus()
            binding.messageFormMessage.editText.error = getString(R.string.messages_error_no_message)
        } else {
            binding.messageFormMessage.editText.error = null
        }

        if (emptySubjectError) {
            binding.messageFormSubject.requestFocus()
            binding.messageFormSubject.editText.error = getString(R.string.messages_error_no_subject)
        } else {
            binding.messageFormSubject.editText.error = null
        }
    }

    private fun updateTemplateButton(templates: TemplateProvider) {
        // The template action is shown as active and is clickable only when at least one template
        // is available.
        templateActionView?.setState(templates.templates.isNotEmpty())
        templateActionView?.isEnabled = templates.templates.isNotEmpty()
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun showTemplatePicker(templates: TemplateProvider) {
        TemplatePickerDialog.showPicker(
            parentFragmentManager,
            templates
        ) { _, _, position, _ -> viewModel.useTemplate(templates.templates[position]) }
    }

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting while the view is below STARTED and starts again
            // when it returns. collectLatest drops an unfinished handler when a newer value
            // arrives.
            viewModel.loadingStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { state ->
                binding.loadingView.setVisible(
                    when (state) {
                        SRLoadingState.IDLE -> false
                        SRLoadingState.LOADING -> true
                    }
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { uiState ->
                showValidationErrors(uiState.emptyMessageError, uiState.emptySubjectError)
                updateTemplateButton(uiState.templateList)
                setFormText(uiState.messageSubject, uiState.messageContent)
                // The send icon animates between states according to whether the view model judges
                // the message valid.
                sendActionView?.animateState(uiState.messageValid)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The events go to one-shot handlers, unlike uiState, which redraws the whole form.
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { event ->
                when (event) {
                    // Loading closes the composer with no message. Idle shows the sending-error
                    // toast and keeps the composer open, so the message can be sent again.
                    MessageComposeState.Loading -> {
                        navigateBack()
                    }
                    MessageComposeState.Idle -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.message_sending_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is MessageComposeState.TemplatesLoaded -> {
                        showTemplatePicker(event.messageTemplateList)
                    }
                }
            }
        }
    }

    private fun setFormText(subject: String, message: String) {
        binding.messageFormSubject.editText.run {
            // Text is only replaced when it differs, which keeps the cursor where the user is
            // typing. For example, typing "Hi" comes back as "Hi" and is left alone. Applying a
            // template with subject "Offer" replaces the text, fires the watcher with the same
            // value, and puts the cursor at position 5.
            if (text.toString() != subject) {
                setText(subject)
                setSelection(subject.length)
            }
        }
        // The body follows the same rule as the subject, so template content replaces the typed
        // text and the cursor moves to its end.
        binding.messageFormMessage.editText.run {
            if (text.toString() != message) {
                setText(message)
                setSelection(message.length)
            }
        }
    }

    companion object
}
