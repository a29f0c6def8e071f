/*
 * Shows a list of candidate messages with an optional pending rejection message above it.
 * setupViews builds both adapters, joins them in one RecyclerView, wires swipe refresh and the
 * cancel button, then starts three collectors on the view lifecycle. The first collector drives
 * the loading indicators from the loading state, the second fills the adapters and the empty view
 * from the UI state, and the third turns conversation events into navigation. The view model is
 * asked to refresh on every resume and on every swipe.
 */
package com.torteria.communicationUi.list

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.core.text.util.LinkifyCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import app.info.AppInfo
import com.torteria.communicationDomain.model.CandidateMessages
import com.torteria.communicationUi.R
import com.torteria.communicationUi.createGlideHeaders
import com.torteria.communicationUi.glideImageGetterFactory
import binding.ItemPendingMessageBindingBase as AdapterPendingRejectionMessageBinding
import binding.FragmentMessageListBindingBase as FragmentMessageListBinding
import com.torteria.core_ui.base.SingleItemAdapter
import com.torteria.core_ui.bindingAdapter.bindVisibility
import com.torteria.core_ui.ext.loadImageUrl
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.navigation.navigateToDeepLinkIfCurrent
import dagger.hilt.android.AndroidEntryPoint
import dateformat.formatDate
import dateformat.formatMessageDate
import dateformat.formatTime
import app.deeplink.DeepLink
import designsystem.R as DesignR
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.logging.Logger
import logging.AppLogger
import messages2.MessageAdapter
import app.session.SessionStore as SRUserSession
import app.session.SrSessionHandler as SRSessionHandler
import java.util.Locale

@AndroidEntryPoint
internal class MessageListFragment : Hilt_MessageListFragment<FragmentMessageListBinding, MessageListViewModel>() {

    @Inject
    lateinit var srUserSession: SRUserSession
    @Inject
    lateinit var appInformation: AppInfo
    @Inject
    lateinit var srSessionHandler: SRSessionHandler

    /**
     * viewModels() scopes the instance to this fragment, so it survives configuration changes
     * while the fragment itself does.
     */
    val messageListViewModel: MessageListViewModel by viewModels()
    val navArgs: MessageListFragmentArgs by navArgs()
    override val viewModel: MessageListViewModel get() = messageListViewModel

    /**
     * Both adapters stay null until setupViews runs; the safe calls in the UI state collector do
     * nothing while they are null.
     */
    private var candidateMessagesAdapter: MessageAdapter? = null
    private var pendingRejectionAdapter: SingleItemAdapter? = null

    override fun getLayoutResId(): Int = R.layout.fragment_message_list

    override fun getNavigationIconColor(): Int? = android.R.color.darker_gray

    override val sessionHandler: SRSessionHandler get() = srSessionHandler

    override val statusBarColor: Int? = DesignR.color.white
    override fun getTitleColor(): Int? = DesignR.color.black_cow

    override fun getSubtitleRes(): Int? = R.string.profile_section_emails

    override fun getLogoRes(): Int? = DesignR.color.monsoon

    override val showNavigation: Boolean? = true

    override fun setupViews() {
        // The access token is read once here, so image headers use the token held when the view
        // was set up.
        candidateMessagesAdapter = MessageAdapter(glideImageGetterFactory(createGlideHeaders(srUserSession.accessToken, appInformation)))
        // The casts accept a null item, so a missing pending state reaches
        // bindPendingRejectionMessage as null rather than failing the cast.
        pendingRejectionAdapter = SingleItemAdapter(R.layout.adapter_pending_rejection_message) { item, binding ->
            bindPendingRejectionMessage(item as PendingRejectionMessageUiState?, binding as AdapterPendingRejectionMessageBinding)
        }

        binding.swipeRefreshLayout.setOnRefreshListener(::onSwipeRefresh)
        // ConcatAdapter keeps the given order, so the pending rejection row always sits above the
        // candidate messages.
        binding.recyclerView.adapter = ConcatAdapter(pendingRejectionAdapter, candidateMessagesAdapter)
        binding.cancelButton.isVisible = navArgs.showMessageComposer
        binding.cancelButton.setOnClickListener(::onCancelButtonClick)

        // This must follow the adapter assignments, because the collectors push data into those
        // adapters.
        registerObservers()
    }

    private fun onSwipeRefresh() {
        viewModel.refresh()
    }

    private fun onCancelButtonClick(view: View) {
        // The visibility check in setupViews is repeated here, so a click never navigates to the
        // composer unless the argument allows it.
        if (navArgs.showMessageComposer) {
            viewModel.navigateToMessageComposer()
        }
    }

    fun registerObservers() {

        // flowWithLifecycle only collects while the view lifecycle is at least STARTED.
        // collectLatest cancels an unfinished block when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { loadingState ->
                    when (loadingState) {
                        // Any state other than LOADING and IDLE leaves both indicators as they
                        // were.
                        SRLoadingState.LOADING -> {
                            binding.swipeRefreshLayout.isRefreshing = true
                            binding.loadingView.setVisible(true)
                        }
                        SRLoadingState.IDLE -> {
                            binding.loadingView.setVisible(false)
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        else -> {
                            // no op
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.uiState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {

                    val candidateMessagesData: CandidateMessages? = it.candidateMessages

                    // Manage No Message Screen
                    when {
                        // With no data at all, for example before the first load, the empty view
                        // stays hidden. A totalCount of 3 also hides it, while a totalCount of 0
                        // with no pending state shows it.
                        it.candidateMessages == null && it.pendingMessageUiState == null -> {
                            binding.noMessage.isVisible = false
                        }
                        (candidateMessagesData?.totalCount ?: 0) > 0 || it.pendingMessageUiState != null -> {
                            binding.noMessage.isVisible = false
                        }
                        else -> {
                            binding.noMessage.isVisible = true
                        }
                    }

                    // The tag is prefixed with a colon when present, so tag "X" logs "X: <state>"
                    // and a null tag logs " <state>".
                    val logger = Logger
                    val message = it.pendingMessageUiState.toString()
                    val tag = logger.tag
                    if (logger.isEnabled) {
                        val prefix = tag?.let { t -> "$t:" } ?: ""
                        AppLogger.debug(null, "$prefix $message")
                    }

                    pendingRejectionAdapter?.setItem(it.pendingMessageUiState)
                    candidateMessagesAdapter?.submitList(candidateMessagesData?.messages)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { event ->
                    if (event is MessageListUiEvent.OpenConversation) {
                        // The deep link is built from the event's application id, job id and
                        // candidate name, together with this fragment's destination id. Other
                        // event types are ignored.
                        findNavController().navigateToDeepLinkIfCurrent(
                            R.id.message_list_fragment,
                            DeepLink.Message2(
                                event.applicationId,
                                event.jobId,
                                event.candidateName
                            )
                        )
                    }
                }
        }
    }

    private fun bindPendingRejectionMessage(
        state: PendingRejectionMessageUiState?,
        binding: AdapterPendingRejectionMessageBinding
    ) {
        // When the state or its pendingMessage is null, nothing is bound and the row keeps
        // whatever it showed before.
        if (state != null) {
            state.pendingMessage?.run {
                binding.content.text = content
                // Selection is switched off and turned back on in a posted block, so it is
                // re-enabled only after the new text is set. LinkMovementMethod, set in the same
                // block, makes the linkified spans respond to taps.
                binding.content.setTextIsSelectable(false)
                binding.content.post {
                    binding.content.setTextIsSelectable(true)
                    binding.content.movementMethod = LinkMovementMethod.getInstance()
                }
                // Linkify.ALL is the mask for all link kinds: web, email, phone and map addresses.
                LinkifyCompat.addLinks(binding.content, Linkify.ALL)

                binding.subject.setTextIsSelectable(false)
                binding.subject.post {
                    binding.subject.setTextIsSelectable(true)
                }
                binding.subject.text = subject
                binding.sender.text = "$authorFirstName $authorLastName"
                // The formatted date is upper-cased using the device's default locale.
                binding.time.text = createDate.formatMessageDate().uppercase(Locale.getDefault())
                binding.messageAvatar.loadImageUrl(authorAvatarUrl, DesignR.drawable._avatar_blank)
                // The scheduled send date fills two placeholders in the string resource, a date
                // and a time.
                binding.infoAction.text = getString(R.string.pending_rejection_email_send_time, scheduledSendDate.formatDate(), requireContext().formatTime(scheduledSendDate))

                // The button shows only when the state allows the pending message to be cancelled.
                binding.cancelButton.bindVisibility(state.canCancelPendingRejectionMessage)
                binding.cancelButton.setOnClickListener(::onCancelMessageClick)
            }
        }
    }

    private fun onCancelMessageClick(view: View) {
        viewModel.cancelPendingRejectionMessage()
    }

    /**
     * The refresh runs on every resume, including the first display, in addition to swipe
     * refreshes.
     */
    override fun onResume() {
        super.onResume()
        messageListViewModel.refresh()
    }
}
