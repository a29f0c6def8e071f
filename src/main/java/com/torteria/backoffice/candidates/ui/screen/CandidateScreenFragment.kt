/*
 * Shows a candidate's profile: a header with avatar, name, rating and hiring-state switcher, and a
 * list of profile sections and attachments below it. The fragment builds both views through the
 * base class hooks and then collects three flows (attachment download states, candidate and
 * navigation states, and errors), each only while the view is at least STARTED. User actions are
 * sent to CandidateScreenViewModel or AttachmentDownloadViewModel, and the results come back
 * through those flows, so most screen updates happen inside the collectors and not in the click
 * handlers. Rating and rejection screens open as activities, and messages and notes open as deep
 * links.
 */
package com.torteria.backoffice.candidates.ui.screen

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.DatePicker
import android.widget.Toast
import android.widget.Toolbar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import javax.inject.Inject
import java.util.Calendar
import analytics.AnalyticsParams
import app.binding.screens.CandidateProfileBinding
import app.binding.screens.FragmentProfileTopBinding
import app.deeplink.DeepLink
import design.R as DesignR
import ui.dialog.ProgressDialogFragment
import applications.domain.ApplicationDomainModel2
import applications.domain.AttachmentDomainModel
import applications.domain.CandidateDomainModel
import app.attachments.AttachmentFiles
import app.network.ApiUrls
import app.network.NetworkManager
import candidate.profile.AttachmentProfileElement
import app.util.history.GroupAverageCalculator
import state.ApprovalsState
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.R
import com.torteria.backoffice.android.widget.NetImageView
import com.torteria.backoffice.attachments.AttachmentViewer
import com.torteria.backoffice.attachments.Attachments
import com.torteria.backoffice.candidates.ui.attachment.AttachmentDownloadViewModel
import com.torteria.backoffice.candidates.ui.attachment.AttachmentState
import com.torteria.backoffice.candidates.ui.picker.ApplicationPicker
import com.torteria.backoffice.candidates.ui.process.ApplicationStateSwitcher
import com.torteria.backoffice.rating.ui.RateActivity
import com.torteria.backoffice.rejection.RejectApplicationActivity
import com.torteria.backoffice.ui.screeningquestions.ScreeningQuestionsActivity
import com.torteria.backoffice.utils.BlurUtils
import app.contact.ContactLinks as ContactActions
import com.torteria.backoffice.utils.StatusBarUtils
import com.torteria.core_ui.ext.negativeButton
import com.torteria.core_ui.ext.positiveButton
import com.torteria.core_ui.util.RatingFormatter
import com.torteria.navigation.navigateToDeepLink
import com.torteria.navigation.navigateToDeepLinkIfCurrent

class CandidateScreenFragment @Inject constructor() : CandidateScreenHiltFragment(),
    CandidateScreenAdapter.CandidateScreenListener,
    AttachmentProfileElement.AttachmentClickListener,
    ApplicationPicker.Listener,
    ApplicationStateSwitcher.Listener {

    private val viewModel: CandidateScreenViewModel by viewModels()

    private val attachmentViewModel: AttachmentDownloadViewModel by viewModels()

    private val args by navArgs<CandidateScreenFragmentArgs>()

    /**
     * Registered as a property initializer so that registration happens before the fragment is
     * started, which the Activity Result API requires; the rate screen's result is the only one
     * handled here.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onRateResult(it) }

    /**
     * Called after each CandidateLoaded state, once the details and application are shown; it
     * defaults to a no-op so callers can leave it unset.
     */
    var candidateContactInfoLoadedListener: (CandidateDomainModel) -> Unit = { _ -> }

    /**
     * The most recently built download dialog; the Idle state, openAttachment and onPause dismiss
     * it, and Index states update it.
     */
    private var progressDialog: ProgressDialogFragment? = null

    /**
     * Created in onCreate; it must exist before createListView assigns it to the list, or the
     * lateinit read throws.
     */
    private lateinit var mAdapter: CandidateScreenAdapter

    private lateinit var topBinding: FragmentProfileTopBinding
    private lateinit var contentBinding: CandidateProfileBinding

    /**
     * Supplied by onLoadingViewCreated; showCandidateDetails dereferences it with !!, so the base
     * class must call that hook before a candidate can load.
     */
    private var contentOverlay: View? = null

    /**
     * Reloads the candidate only when the rate screen reports RESULT_OK, so a cancelled review
     * leaves the profile as it is; the false argument is passed unchanged to loadCandidate.
     */
    private fun onRateResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadCandidate(false)
        }
    }

    /**
     * Builds the header; the rating stays INVISIBLE until showRating has chosen its colours and
     * value.
     */
    override fun createRootView(inflater: LayoutInflater, container: ViewGroup): View {
        topBinding = FragmentProfileTopBinding.inflate(inflater, container, false)
        StatusBarUtils.applyTo(topBinding.statusBarSpace)
        topBinding.avatar.setErrorImageResId(DesignR.drawable._avatar_blank)
        topBinding.ratingText.visibility = View.INVISIBLE
        return topBinding.root
    }

    /**
     * Inflates the list area and attaches the adapter from onCreate; the footer is inflated with a
     * null parent because the list adds it as a footer view.
     */
    override fun createListView(inflater: LayoutInflater, container: ViewGroup): View {
        contentBinding = CandidateProfileBinding.inflate(inflater, container, false)
        contentBinding.root.setOnClickListener { onContentClick(it) }
        contentBinding.listView.adapter = mAdapter
        contentBinding.listView.addFooterView(
            inflater.inflate(R.layout.candidate_screen_list_view_footer, null),
        )
        return contentBinding.root
    }

    override fun onLoadingViewCreated(contentOverlay: View) {
        this.contentOverlay = contentOverlay
    }

    /**
     * In single-page mode the fragment marks itself visible to the user right away, since no pager
     * will do it; the adapter is built afterwards with this fragment as both of its listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (args.isSinglePage) {
            super.setUserVisibleHint(true)
        }
        mAdapter = CandidateScreenAdapter(requireActivity(), null, this, this)
    }

    /**
     * Observers are attached before viewModel.start() so that the first states it emits reach a
     * collector.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        viewModel.start()
    }

    /**
     * Starts three independent collectors on the view lifecycle scope; flowWithLifecycle stops
     * each collection when the view drops below STARTED and restarts it on return, so no view is
     * touched while the fragment is stopped.
     */
    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            attachmentViewModel.eventFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED,
            ).collect { attachmentState ->
                when (attachmentState) {
                    // Each attachment state maps to one UI reaction: dismiss, toast, open the
                    // file, show the dialog, report the scan status, or update progress.
                    AttachmentState.Idle -> dismissProgressDialog()
                    AttachmentState.Loading -> showErrorMessage()
                    is AttachmentState.Selected -> openAttachment(attachmentState.attachment)
                    is AttachmentState.Opened -> showDownloadProgressDialog(
                        attachmentState.attachment,
                        attachmentState.position,
                    )

                    is AttachmentState.ScanStatus -> showScanningStatus(attachmentState.scanningStatus)
                    is AttachmentState.Index -> updateDownloadProgress(attachmentState.index)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEventsFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED,
            ).collect {
                // NamedCandidate only fills in the title and name, while CandidateLoaded fills the
                // whole screen; its application is shown with an empty custom-step map.
                when (it) {
                    is CandidateScreenState.NamedCandidate -> showName(it.fullName)
                    is CandidateScreenState.CandidateLoaded -> {
                        showCandidateDetails(it.candidate)
                        showApplication(it.candidate.application, mapOf())
                        candidateContactInfoLoadedListener(it.candidate)
                    }

                    is CandidateScreenState.CandidateAction -> handleNavigation(it)
                    CandidateScreenState.Loading -> Toast.makeText(
                        BackOffice.instance,
                        R.string.state_change_failure,
                        Toast.LENGTH_SHORT,
                    ).show()

                    CandidateScreenState.Empty -> Toast.makeText(
                        BackOffice.instance,
                        R.string.state_change_success,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }

        // Any value on the error flow replaces the screen with the error view; see
        // showContentState.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED,
            ).collect { state ->
                showContentState(state)
            }
        }
    }

    /**
     * Turns a navigation action from the view model into a deep link, an activity start, an
     * application refresh or a date picker.
     */
    private fun handleNavigation(nav: CandidateScreenState.CandidateAction) {
        when (nav) {
            is CandidateScreenState.CandidateAction.CandidateApplication -> {
                // In the Messages link each ?: return drops the navigation without any message
                // when the mongo id, full name or job id is missing.
                val permissions = nav.application.permissions
                val controller = findNavController()
                val screen = DeepLink.Messages(
                    nav.application.mongoId ?: return,
                    nav.candidate.getFullName() ?: return,
                    nav.application.jobXid ?: return,
                    nav.application.isPendingRejectionMsg,
                    permissions.canMessage(),
                    permissions.canReject(),
                )
                controller.navigateToDeepLinkIfCurrent(R.id.candidate_pager_fragment, screen)
            }

            is CandidateScreenState.CandidateAction.CandidateIdentity -> {
                // Opens the notes list for this identity, with story creation allowed and stories
                // shown.
                val screen = DeepLink.DravoTiaList(
                    firstName = nav.firstName,
                    lastName = nav.lastName,
                    imageUrl = nav.imageUrl,
                    listType = "NOTES",
                    requestMongoId = nav.requestMongoId,
                    applicationUuid = nav.applicationUuid,
                    allowStoryCreation = true,
                    hideStories = false,
                    storiesAlreadyPresent = false,
                )
                findNavController().navigateToDeepLinkIfCurrent(R.id.candidate_pager_fragment, screen)
            }

            is CandidateScreenState.CandidateAction.CandidateFlags -> {
                // Opens the reviews list; the action's rejectable, callable and rateable flags
                // fill the three story options in that order, and the name and image fields are
                // not passed.
                val screen = DeepLink.DravoTiaList(
                    listType = "REVIEWS",
                    requestMongoId = nav.requestMongoId,
                    applicationUuid = nav.applicationUuid,
                    allowStoryCreation = nav.isRejectable,
                    hideStories = nav.isCallable,
                    storiesAlreadyPresent = nav.isRateable,
                )
                findNavController().navigateToDeepLinkIfCurrent(R.id.candidate_pager_fragment, screen)
            }

            is CandidateScreenState.CandidateAction.ApplicationSelected -> ScreeningQuestionsActivity.start(
                activity,
                nav.application.hashCodeUUID,
            )

            is CandidateScreenState.CandidateAction.ApplicationDetails -> showApplication(
                nav.application,
                nav.customHiringSteps,
            )

            is CandidateScreenState.CandidateAction.StateSelected -> {
                // A chosen state that needs a date goes through the hiring-date dialog first; the
                // change is sent only when the user confirms a date.
                showHiringDatePicker { picker, year, month, day -> onHiringDateSet(nav, picker, year, month, day) }
            }
        }
    }

    /**
     * Each event carries the two fixed screen attributes plus type; status is added only when it
     * is non-null.
     */
    private fun trackEvent(type: String, status: String? = null) {
        val attrs = mutableMapOf(
            AnalyticsParams.candidateDetailScreen,
            AnalyticsParams.candidateDetailsV1Variant,
            Pair("type", type),
        )
        status?.let { attrs["status"] = it }
        AnalyticsHub.trackEventWithAttributes(
            AnalyticsEvent.USER_CANDIDATE_ITEM_RESPONDED,
            attrs,
        )
    }

    /**
     * Opens the rate screen with an initial rating of 0; without a mongo id nothing opens, but the
     * event is still tracked.
     */
    private fun onReviewClick(application: ApplicationDomainModel2, view: View) {
        trackEvent("createReview")
        application.mongoId?.let { mongoId ->
            activityLauncher.launch(
                RateActivity.createIntent(activity, mongoId, application.hashCodeUUID, 0f),
            )
        }
    }

    private fun onContentClick(view: View) {
        // Clicks on the content root have no action.
    }

    /**
     * Fills the screen for a loaded candidate, undoing what showContentState hid, and re-enables
     * the action bar at the end.
     */
    private fun showCandidateDetails(candidate: CandidateDomainModel) {
        val application = candidate.application
        contentOverlay!!.visibility = View.GONE
        contentBinding.errorView.visibility = View.GONE
        // The five lambdas handle, in order, email, call, reject, review and notes; each one
        // tracks its event before checking its preconditions.
        contentBinding.candidateActionsView.setupActions(
            candidate,
            application,
            {
                trackEvent("createEmail")
                val mongoId = application?.mongoId
                val jobXid = application?.jobXid
                val fullName = candidate.getFullName()
                // All three ids are needed for the message link; if any is missing the tap only
                // records the event.
                if (mongoId != null && jobXid != null && fullName != null) {
                    val controller = findNavController()
                    controller.navigateToDeepLinkIfCurrent(
                        R.id.candidate_pager_fragment,
                        DeepLink.Message2(mongoId, jobXid, fullName),
                    )
                }
            },
            {
                trackEvent("call")
                ContactActions.phoneCallListener(candidate.phone).onClick(null)
            },
            {
                trackEvent("reject")
                // The null checks on mongoId and jobXid let both be passed as non-null; without
                // them the reject screen is not launched.
                if (application?.mongoId != null && application.jobXid != null) {
                    RejectApplicationActivity.launch(
                        activity,
                        application.mongoId,
                        application.hashCodeUUID,
                        candidate.getFullName(),
                        application.jobXid,
                    )
                }
            },
            {
                // Same flow as onReviewClick, so a successful review triggers a reload through
                // onRateResult.
                trackEvent("createReview")
                val mongoId = application?.mongoId
                if (application != null && mongoId != null) {
                    activityLauncher.launch(
                        RateActivity.createIntent(
                            activity,
                            mongoId,
                            application.hashCodeUUID,
                            0f,
                        ),
                    )
                }
            },
            {
                trackEvent("createNotes")
                val controller = findNavController()
                val titleRes = R.string.publisher_create_note
                // Without an application the note link gets an empty application id rather than
                // being skipped.
                val applicationUuid = candidate.application?.hashCodeUUID.orEmpty()
                controller.navigateToDeepLink(
                    DeepLink.PublisherFrag(
                        titleRes,
                        applicationUuid,
                        candidate.firstName,
                        candidate.lastName,
                        candidate.mugshot,
                    ),
                )
            },
        )
        loadAvatar(ApiUrls.profileAvatarUrl(candidate.uuid))
        updateSwitcher(candidate, application)
        // The rating only appears for an application with a hash UUID, so a candidate without one
        // keeps the hidden rating from createRootView.
        if (application != null && application.hashCodeUUID != null) {
            showRating(application)
        }
        // The job row is made visible only here; it is hidden only in showContentState, so an
        // earlier application's row stays visible when the new one has no job id.
        if (application != null && application.jobXid != null) {
            topBinding.jobLocationText.text = application.jobLocation
            topBinding.jobContainer.visibility = View.VISIBLE
        }
        val name = candidate.getFullName().orEmpty()
        setTitle(name)
        topBinding.candidateName.text = name
        contentBinding.listView.visibility = View.VISIBLE
        mAdapter.setProfile(candidate)
        updateEmptyState(mAdapter)
        contentBinding.candidateActionsView.isEnabled = true
    }

    /**
     * Hides the state switcher when there is no application id and refreshes its data only for a
     * non-null application; the listener is reattached on every call.
     */
    private fun showApplication(application: ApplicationDomainModel2?, customHiringSteps: Map<String, MutableList<String>>) {
        val sId = application?.hashCodeUUID
        topBinding.stateSwitcherContainer.visibility = if (sId == null) View.GONE else View.VISIBLE
        if (application != null) {
            topBinding.stateSwitcher.setData(application, customHiringSteps)
        }
        topBinding.stateSwitcher.listener = this
    }

    /**
     * Colours and value follow three cases: no permission to view gives grey stars, a grey tint
     * and 0.0; permission while involved gives green; permission while not involved gives grey
     * with the calculated average.
     */
    fun showRating(application: ApplicationDomainModel2) {
        val ratingValue: Double
        val permissions = application.permissions
        if (permissions.canViewRating()) {
            val isInvolved = viewModel.isCurrentUserInvolved(application)

            val starsColorResId = if (isInvolved) {
                R.color.stars_green
            } else {
                R.color.stars_grey
            }

            val imageTintColorResId = if (isInvolved) {
                R.color.green_base_fifty
            } else {
                R.color.gray_light_fifty
            }

            // MULTIPLY tints the blurred avatar crop behind the rating instead of replacing it.
            topBinding.ratingBackground.setColorFilter(
                ContextCompat.getColor(requireActivity(), imageTintColorResId),
                PorterDuff.Mode.MULTIPLY,
            )
            topBinding.ratingText.setTextColor(resources.getColorStateList(starsColorResId, null))

            ratingValue = GroupAverageCalculator.averageCountPerGroup(application)
        } else {
            val starsColorResId = R.color.stars_grey
            topBinding.ratingBackground.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.gray_light_fifty,
                ),
                PorterDuff.Mode.MULTIPLY,
            )
            topBinding.ratingText.setTextColor(resources.getColorStateList(starsColorResId, null))
            ratingValue = 0.0
        }
        // With no view permission the formatted 0.0 is still shown, not hidden.
        val ratingStringValue = RatingFormatter.toRatingString(ratingValue)
        topBinding.ratingText.setTypeface(BackOffice.getTypeface())
        topBinding.ratingText.text = ratingStringValue
        // Tapping the rating opens the review screen only with the review permission; otherwise
        // the listener is removed and the text is disabled, so stale handlers from a previous
        // application do not remain.
        if (permissions.canReview()) {
            topBinding.ratingText.setOnClickListener { view -> onReviewClick(application, view) }
            topBinding.ratingText.isEnabled = true
        } else {
            topBinding.ratingText.setOnClickListener(null)
            topBinding.ratingText.isEnabled = false
        }
        topBinding.ratingText.visibility = View.VISIBLE
    }

    /**
     * Picks the file-type icon and a resume or generic title, then shows a dialog at the given
     * progress; cancelling stops the download, and dismissing lets it continue in the background.
     */
    private fun showDownloadProgressDialog(attachment: AttachmentDomainModel, downloadProgress: Int) {
        val resourceId = Attachments.getContentIcon(attachment.contentType)
        val isResume = Attachments.isResume(attachment.attachmentType)
        val title = requireActivity().getString(
            if (isResume) {
                R.string.resume_download_dialog_title_resume
            } else {
                R.string.resume_download_dialog_title_file
            },
        )
        val progressDialog = ProgressDialogFragment.ProgressDialogFragmentBuilder()
            .setIconResId(resourceId)
            .setTitle(title)
            .setProgress(downloadProgress)
            .build()
        // Kept so that later Index states and dismissals reach this dialog; the reference is
        // replaced each time a new dialog is built.
        this.progressDialog = progressDialog
        if (progressDialog != null) {
            progressDialog.show(requireActivity().supportFragmentManager, "ProgressDialog")
            progressDialog.setListener(object : ProgressDialogFragment.ProgressListener {
                override fun onCancel() {
                    attachmentViewModel.cancelDownload(attachment)
                }

                override fun onDismiss() {
                    attachmentViewModel.downloadInBackground()
                }
            })
        }
    }

    /**
     * Closes the progress dialog, then opens the local copy, found by a sanitized file name
     * derived from the resource URL.
     */
    private fun openAttachment(attachmentDomainModel: AttachmentDomainModel) {
        dismissProgressDialog()
        val storedFileName = AttachmentFiles.sanitizeFileName(ApiUrls.appendPath(attachmentDomainModel.resourceUrl))
        AttachmentViewer.openFile(
            activity,
            AttachmentFiles.getAttachmentFile(storedFileName),
            attachmentDomainModel.contentType,
            Attachments.getAttachmentName(attachmentDomainModel.attachmentType),
            attachmentDomainModel.originalName,
        )
    }

    private fun showErrorMessage() {
        val instance = BackOffice.instance
        Toast
            .makeText(
                instance,
                instance.getString(R.string.error_message_general),
                Toast.LENGTH_SHORT,
            )
            .show()
    }

    /**
     * DatePicker and Calendar both use zero-based months, so monthOfYear passes through unchanged;
     * the time of day stays at the current time because only the date fields are set.
     */
    private fun onHiringDateSet(
        nav: CandidateScreenState.CandidateAction.StateSelected,
        view: DatePicker,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
    ) {
        val hiringDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, monthOfYear)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
        // Unlike onStateSelected, this variant also sends the hiring date as epoch milliseconds.
        viewModel.changeApplicationState(
            nav.selectedState,
            nav.detail,
            hiringDate.timeInMillis,
        )
    }

    /**
     * Opens a non-cancelable dialog that starts on today's date; the listener runs once, with the
     * picker's final values, only when OK is pressed, because the picker is initialised with a
     * null change listener.
     */
    fun showHiringDatePicker(listener: DatePicker.OnDateChangedListener) {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val datePicker = DatePicker(requireActivity())
        datePicker.init(year, month, day, null)
        val toolbar = Toolbar(requireActivity())
        toolbar.setTitle(getString(R.string.candidate_hiring_select_start_date))
        toolbar.setTitleTextColor(requireActivity().getColor(DesignR.color.white))
        toolbar.setBackgroundColor(requireActivity().getColor(DesignR.color.green_haze))
        val builder = AlertDialog.Builder(requireContext(), DesignR.style.SRDialog).apply {
            setCancelable(false)
            setView(datePicker)
            setCustomTitle(toolbar)
            positiveButton(getString(R.string.action_ok)) {
                // The date is read from the picker at click time, so any scrolling before OK is
                // ignored until then.
                listener.onDateChanged(datePicker, datePicker.year, datePicker.month, datePicker.dayOfMonth)
            }
            // Cancel only closes the dialog, so the state change is dropped.
            negativeButton(getString(R.string.action_cancel))
        }
        builder.create().show()
    }

    /**
     * Shows, as a toast, the reason the scan status gives for blocking the download.
     */
    private fun showScanningStatus(scanningStatus: Attachments.ScanningStatus) {
        val instance = BackOffice.instance
        Toast
            .makeText(instance, Attachments.getNoDownloadReason(scanningStatus), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Resets the screen to its error layout: it hides the overlay, list and job row, clears the
     * adapter, actions and pickers, and disables the action bar; it does nothing once the fragment
     * is detached from its activity.
     */
    private fun showContentState(state: ApprovalsState) {
        if (activity == null) {
            return
        }
        contentOverlay?.visibility = View.GONE
        contentBinding.errorView.visibility = View.VISIBLE
        contentBinding.errorView.showErrorState(state)
        contentBinding.candidateActionsView.setupActions(null, null)
        loadAvatar("fake_url")
        contentBinding.candidateActionsView.isEnabled = false
        topBinding.jobContainer.visibility = View.INVISIBLE
        mAdapter.setProfile(null)
        contentBinding.listView.visibility = View.GONE
        updateSwitcher(null, null)
    }

    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    private fun updateDownloadProgress(downloadProgress: Int) {
        progressDialog?.updateProgress(downloadProgress)
    }

    /**
     * The view model handles the click and reports its outcome through eventFlow.
     */
    override fun onAttachmentClick(attachment: AttachmentDomainModel) {
        trackEvent("attachment")
        attachmentViewModel.openAttachment(attachment)
    }

    override fun onApplicationSelected(applicationUUID: String) {
        viewModel.switchApplication(applicationUUID)
    }

    /**
     * A state picked in the switcher without a date is sent at once; states that need a date
     * arrive instead as StateSelected actions.
     */
    override fun onStateSelected(hiringState: String, customHiringStep: String?) {
        viewModel.changeApplicationState(hiringState, customHiringStep)
    }

    /**
     * Reattaches this fragment as the picker listener before passing in the data; a null candidate
     * and application are passed from showContentState.
     */
    fun updateSwitcher(candidate: CandidateDomainModel?, application: ApplicationDomainModel2?) {
        topBinding.applicationPicker.listener = this
        topBinding.applicationPicker.setupApplicationSwitcher(candidate, application)
    }

    override fun onNotesClick() {
        trackEvent("viewNotes")
        viewModel.navigateToNotes()
    }

    override fun onReviewsClick() {
        trackEvent("viewReviews")
        viewModel.navigateToReviews()
    }

    override fun onScreeningQuestionsClick() {
        viewModel.navigateToScreeningQuestion()
    }

    override fun onEmailsClick() {
        trackEvent("viewEmail")
        viewModel.navigateToEmails()
    }

    /**
     * Only tracked here; the state change itself arrives through onStateSelected.
     */
    override fun onSwitchRequested() {
        trackEvent("moveState")
    }

    /**
     * The observer is set before the URL so that the response for this request reaches it.
     */
    private fun loadAvatar(avatarUrl: String) {
        topBinding.avatar.setResponseObserver(object : NetImageView.ResponseObserver {
            // On failure the blurred header and the rating backdrop are cleared and the backdrop
            // is hidden, so no image from an earlier candidate remains.
            override fun onError() {
                topBinding.avatar.startAnimation(
                    AnimationUtils.loadAnimation(BackOffice.instance.applicationContext, android.R.anim.fade_in),
                )
                topBinding.blurredBackground.setImageBitmap(null)
                topBinding.ratingBackground.setImageBitmap(null)
                topBinding.ratingBackgroundContainer.visibility = View.GONE
            }

            override fun onResponse(bitmap: Bitmap?) {
                topBinding.avatar.startAnimation(
                    AnimationUtils.loadAnimation(BackOffice.instance.applicationContext, android.R.anim.fade_in),
                )
                // A null bitmap fades in the avatar but leaves both backgrounds as they were.
                bitmap?.let { startBitmap ->
                    val blurredBitmap = BlurUtils.blurBitmap(startBitmap)
                    topBinding.blurredBackground.setImageBitmap(blurredBitmap)
                    val bitmapWidth = startBitmap.width
                    val bitmapHeight = startBitmap.height
                    val imageWidth = topBinding.blurredBackground.width
                    val imageHeight = topBinding.blurredBackground.height
                    // The band is measured in view pixels, and both coordinates are then scaled by
                    // bitmapHeight / imageWidth. Example: a 400x490 view and a 200x200 bitmap give
                    // yStart 200 + 149 = 349 and a cut height of 96, so the crop starts at row 174
                    // and is 48 rows tall across the full bitmap width.
                    val yStart = imageWidth / 2 + imageHeight * 0.30408162f
                    val imageCutHeight = imageHeight * 0.19591837f
                    val startBitmapCut = Bitmap.createBitmap(
                        blurredBitmap,
                        0,
                        (yStart * bitmapHeight / imageWidth).toInt(),
                        bitmapWidth,
                        (imageCutHeight * bitmapHeight / imageWidth).toInt(),
                    )
                    topBinding.ratingBackground.setImageBitmap(startBitmapCut)
                    topBinding.ratingBackgroundContainer.visibility = View.VISIBLE
                }
            }
        })
        topBinding.avatar.setImageUrl(avatarUrl, NetworkManager.getImageLoader())
    }

    /**
     * The dialog is dismissed before super.onPause.
     */
    override fun onPause() {
        progressDialog?.dismiss()
        super.onPause()
    }

    /**
     * Sets the toolbar title and the header name from NamedCandidate, before or without full
     * details.
     */
    private fun showName(name: String) {
        setTitle(name)
        topBinding.candidateName.text = name
    }

}
