/*
 * Shows one candidate's profile inside a parent pager and turns taps into view-model requests. The
 * view model is scoped to the parent fragment and keyed by this page's arguments. setupViews
 * builds the adapters and click listeners first, then starts three collectors on the view
 * lifecycle: one for loading state, one for candidate state that drives the bind* methods, and one
 * for one-off events. Taps on adapters, buttons and icons call navigateTo* methods on the view
 * model, which emits events that handleNavigation or the dialog helpers act on, so control runs
 * view → view model → event flow → navigation. onResume asks for a reload every time the page
 * resumes, so the screen is rebound after returning from any destination.
 */
package com.torteria.people_ui.details.screen

import actions.ActionHandler
import actions.ApplicationActionsAdapter
import analytics.AnalyticsParams
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import android.widget.Toolbar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import attachments.ui.getNoDownloadReason
import attachments.ui.getAttachmentNameRes
import candidate.domain.CandidateDomainModel
import candidate.domain.EducationDomainModel
import candidate.domain.EmploymentDomainModel
import candidate.domain.SocialMedia
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.attachmentsDomain.model.ScanningStatus
import com.torteria.attachments_ui.attachmentviewer.openFile
import com.torteria.core_domain.model.SRAvatarDomainModel
import com.torteria.core_ui.R as CoreUiR
import com.torteria.core_ui.base.LastItemDividerDecoration
import com.torteria.core_ui.bindingAdapter.bindVisibility
import com.torteria.core_ui.ext.negativeButton
import com.torteria.core_ui.ext.parseColorOrNull
import com.torteria.core_ui.ext.positiveButton
import com.torteria.core_ui.util.RatingFormatter
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.navigation.navigateToDeepLink
import com.torteria.peopleDomain.model.hiring.common.CandidateMatchScore
import com.torteria.peopleDomain.model.hiring.details.ActionId
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsAction
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsNavigateAction
import com.torteria.peopleDomain.model.hiring.details.ApplicationDomainModel
import com.torteria.peopleDomain.model.hiring.details.ApprovalAction
import com.torteria.peopleDomain.model.hiring.details.ApprovalActionButtonId
import com.torteria.peopleDomain.model.hiring.details.HiringStepState
import com.torteria.peopleDomain.model.hiring.details.NavigateActionId
import com.torteria.peopleDomain.model.hiring.list.CandidateItemBadge
import com.torteria.people_ui.R
import com.torteria.people_ui.details.pager.CandidatePagerFragmentDirections
import com.torteria.people_ui.details.screen.DetailsScreenState.UserAction
import com.torteria.people_ui.details.screen.applicationswitcher.ApplicationSwitcherDialogFragment
import com.torteria.people_ui.details.screen.hiringstepswitcher.HiringStepDialogFragment
import app.binding.components.SrChipBadgeInlineBinding
import app.contact.ContactLinks
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CandidateProfileBinding
import app.deeplink.DeepLink.ApplicationReject
import app.deeplink.DeepLink.AttachmentDownloadDialog
import app.deeplink.DeepLink.AttachmentList
import app.deeplink.DeepLink.CandidateReview
import app.deeplink.DeepLink.DravoTiaList
import app.deeplink.DeepLink.Message2
import app.deeplink.DeepLink.Messages
import app.deeplink.DeepLink.PublisherFrag
import app.deeplink.DeepLink.ScreeningQuestions
import app.tasks.adapters.TaskListAdapter
import experiences.ExperienceAdapter
import hiring.ui.iconFor
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.hiring.navigation.NavigateActionAdapter
import app.hiring.navigation.NavigateActionListener
import app.session.SrSessionHandler

/**
 * Hilt entry point whose generic base class supplies bindingObject, the layout inflation and the
 * call to setupViews; the view model and session handler are handed to that base through the
 * overridden properties below.
 */
@AndroidEntryPoint
class CandidateScreenFragmentV2 @Inject constructor() :
    HiltCandidateScreenFragmentV2<CandidateProfileBinding, CandidateScreenViewModel>() {

    /**
     * Created in setupRecyclerViews and used by the bind methods. Reading any of these four
     * adapters before setupViews runs throws UninitializedPropertyAccessException.
     */
    private lateinit var navigateActionAdapter: NavigateActionAdapter
    private lateinit var actionAdapter: ApplicationActionsAdapter
    private lateinit var employmentAdapter: TaskListAdapter
    private lateinit var educationAdapter: ExperienceAdapter

    /**
     * Parsed once on first use from the fragment's arguments; requireArguments throws if the
     * fragment was created without a bundle.
     */
    private val args: CandidateScreenFragmentV2Args by lazy {
        CandidateScreenFragmentV2Args.fromBundle(requireArguments())
    }
    /**
     * Stored in the parent fragment's ViewModelStore under the string form of args, so each page
     * with different arguments gets its own instance that outlives this fragment's view while the
     * parent lives. Pages whose args print to the same string share one instance.
     */
    private val viewModelInstance: CandidateScreenViewModel by lazy {
        ViewModelProvider(
            requireParentFragment().viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        ).get(args.toString(), CandidateScreenViewModel::class.java)
    }

    override fun getLayoutResId() = R.layout.fragment_candidate_profile_v2
    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    /**
     * Exposes the same lazily created instance to the base class, so base-class code and this
     * fragment talk to one view model.
     */
    override val viewModel: CandidateScreenViewModel
        get() = viewModelInstance

    /**
     * Order matters: the match score stays hidden until bindMatchScore gets a non-null score, and
     * the adapters must exist before registerObservers starts collecting, because the first
     * candidate state calls submitList on them.
     */
    override fun setupViews() {
        bindingObject.matchScoreView.visibility = View.GONE
        setupRecyclerViews()
        setupClickListeners()
        registerObservers()
    }

    /**
     * Binds the quick-action row (message, call, review, note) held by actionAdapter. The list is
     * submitted even when empty so the adapter drops items from an earlier state while the row and
     * its divider are hidden.
     */
    private fun bindNavigateActions(actions: List<ApplicationDetailsAction>) {
        if (actions.isEmpty()) {
            bindingObject.dividerTop.visibility = View.GONE
            bindingObject.recyclerViewFirst.visibility = View.GONE
        } else {
            bindingObject.dividerTop.visibility = View.VISIBLE
            bindingObject.recyclerViewFirst.visibility = View.VISIBLE
        }
        actionAdapter.submitList(actions)
    }

    /**
     * Fills the header for the currently selected application. When statusItem is null, the status
     * text, the second title visibility and the header image are not touched and keep whatever an
     * earlier bind set. The same happens to the image when only statusKeyForImage is null.
     */
    private fun bindApplication(application: ApplicationDomainModel) {
        bindingObject.textViewThird.text = application.displayName
        bindingObject.textViewSecond.text = application.displayName
        bindingObject.textViewTenth.text = application.location
        bindingObject.textViewTenth.bindVisibility(!application.location.isNullOrBlank())
        bindingObject.textViewEleventh.text = application.refId
        bindingObject.textViewEleventh.bindVisibility(!application.refId.isNullOrBlank())
        application.statusItem?.apply {
            // Prefers the hiring-status label and falls back to the plain status label. The
            // visibility check on the next line reads the text back, so an empty result hides
            // textViewSecond.
            bindingObject.textViewFourth.text = hiringStatusDisplayLabel ?: statusLabel
            bindingObject.textViewSecond.bindVisibility(bindingObject.textViewFourth.text.isNotEmpty())

            statusKeyForImage?.let {
                val statusIcon = it.iconFor(bindingObject.root.context)
                bindingObject.headerImage.setImageDrawable(statusIcon)
                bindingObject.headerImage.bindVisibility(statusIcon != null)
            }
        }
        bindingObject.textViewSecond.text = application.displayName
        // activityLabel is parsed as HTML in legacy mode, so tags in it render as styled text. An
        // empty label leaves the previous text in place rather than clearing it.
        if (application.activityLabel.isNotEmpty()) {
            bindingObject.textViewFirst.text =
                HtmlCompat.fromHtml(application.activityLabel, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        bindMatchScore(application.candidateMatchScore)
        bindRating(application.rating)
    }

    /**
     * Takes the first approval action carrying each button id. A missing id yields null, and
     * bindApprovalButton then hides that button. Approve opens the hiring-step chooser, and reject
     * starts the rejection flow.
     */
    private fun bindApprovalActions(actions: List<ApprovalAction>) {
        val approve =
            actions.find { it.buttonId == ApprovalActionButtonId.CANDIDATE_MOVE_FORWARD }
        val reject =
            actions.find { it.buttonId == ApprovalActionButtonId.CANDIDATE_REJECT }
        bindApprovalButton(approve, bindingObject.buttonPrimary) {
            viewModelInstance.navigateToHiringStateSwitcher()
        }
        bindApprovalButton(reject, bindingObject.buttonSecondary) {
            viewModelInstance.navigateToRejectCandidate()
        }
    }

    /**
     * Styles a button from server-supplied colours. Any colour that parseColorOrNull cannot read
     * falls back to gray stroke, white fill or dark gray text. Visibility and enabled state come
     * from separate flags, so a button can be shown but disabled. With no action the button is
     * hidden and made non-clickable.
     */
    private fun bindApprovalButton(
        action: ApprovalAction?,
        button: MaterialButton,
        onClick: () -> Unit,
    ) {
        if (action != null) {
            button.bindVisibility(action.visible)
            button.setText(action.buttonLabel)
            button.strokeColor = ColorStateList.valueOf(action.borderColor.parseColorOrNull() ?: Color.GRAY)
            button.backgroundTintList =
                ColorStateList.valueOf(action.buttonColor.parseColorOrNull() ?: Color.WHITE)
            button.setTextColor(action.buttonTextColor.parseColorOrNull() ?: Color.DKGRAY)
            button.setOnClickListener { onClick() }
            button.isEnabled = action.isEnabled
            button.isClickable = action.isEnabled
        } else {
            button.visibility = View.GONE
            button.isEnabled = false
            button.isClickable = false
        }
    }

    /**
     * Draws the initials on an oval tinted with the avatar colour (gray if it cannot be parsed),
     * then asks Glide for the photo. bindAvatar runs for both the header state and the full
     * details state, so this can happen twice per load.
     */
    private fun bindAvatar(avatar: SRAvatarDomainModel) {
        bindingObject.avatarImage.background =
            ShapeDrawable(OvalShape()).apply {
                setTint(avatar.avatarColor?.parseColorOrNull() ?: Color.GRAY)
            }
        bindingObject.titleText.text = avatar.avatarInitials

        Glide.with(this)
            .load(avatar.avatarUrl)
            .addListener(object : RequestListener<Drawable> {
                // Once the photo arrives, the initials are cleared and the oval turns white so
                // they do not show around the image. Returning false lets Glide still put the
                // drawable into avatarImage.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    bindingObject.titleText.text = null
                    bindingObject.avatarImage.background =
                        ShapeDrawable(OvalShape()).apply { setTint(Color.WHITE) }
                    return false
                }

                // Returning false keeps Glide's default failure handling, and the initials on the
                // coloured oval remain visible.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    return false
                }
            })
            .into(bindingObject.avatarImage)
    }

    /**
     * Rebuilds the chips from scratch on every call so badges from a previous state never pile up.
     * The group's content description joins all titles with a trailing space each: badges "New"
     * and "Referred" give "New Referred ".
     */
    private fun bindBadges(badges: List<CandidateItemBadge>) {
        bindingObject.chipGroup.removeAllViews()
        bindingObject.chipGroup.contentDescription = ""
        if (badges.isNotEmpty()) {
            val inflater = LayoutInflater.from(bindingObject.root.context)
            val contentDescription = StringBuilder()
            badges.forEach { model ->
                val chipBinding = SrChipBadgeInlineBinding.inflate(inflater, bindingObject.chipGroup, true)
                chipBinding.root.text = model.title
                contentDescription.append(model.title).append(" ")
                chipBinding.chipBadgeInlineTv.apply {
                    isClickable = false
                    isFocusable = false
                    // The inner text view is hidden from accessibility so screen readers announce
                    // the group description once instead of every chip.
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
                // Color.parseColor throws IllegalArgumentException for a string it cannot read.
                // Both colours share one try, so a bad text colour also skips the background
                // colour and the chip keeps its default look.
                try {
                    chipBinding.root.setTextColor(Color.parseColor(model.textColor))
                    chipBinding.root.chipBackgroundColor =
                        ColorStateList.valueOf(Color.parseColor(model.chipColor))
                } catch (ex: IllegalArgumentException) {
                    ex.printStackTrace()
                }
            }
            bindingObject.chipGroup.contentDescription = contentDescription.toString()
            bindingObject.chipGroup.visibility = View.VISIBLE
        } else {
            bindingObject.chipGroup.visibility = View.GONE
        }
    }

    /**
     * Uses the first employment marked current. The with block's return@with only leaves the
     * block, hiding the summary when there is none.
     */
    private fun bindSummary(candidate: CandidateDomainModel) =
        with(candidate.employment.find { it.isCurrent }) {
            if (this == null) {
                bindingObject.textViewFifth.visibility = View.GONE
                return@with
            }
            when {
                // Both present: "Cook" at "Harbor Bistro" goes through the position/employer
                // string template. Only a position shows it as is. Only an employer shows it
                // upper-cased with Locale.ROOT ("HARBOR BISTRO"). Both blank hides the line.
                position.isNullOrBlank().not() && employer.isNullOrBlank().not() -> {
                    val context = bindingObject.root.context
                    bindingObject.textViewFifth.visibility = View.VISIBLE
                    bindingObject.textViewFifth.text =
                        context.getString(
                            R.string.candidate_page_position_employer_template,
                            position,
                            employer,
                        )
                }
                position.isNullOrBlank().not() && employer.isNullOrBlank() -> {
                    bindingObject.textViewFifth.visibility = View.VISIBLE
                    bindingObject.textViewFifth.text = position
                }
                position.isNullOrBlank() && employer.isNullOrBlank().not() -> {
                    bindingObject.textViewFifth.visibility = View.VISIBLE
                    bindingObject.textViewFifth.text = employer?.uppercase(Locale.ROOT)
                }
                else -> {
                    bindingObject.textViewFifth.visibility = View.GONE
                }
            }
        }

    override val showNavigation: Boolean?
        get() = null

    /**
     * The education heading is shown only when there is at least one entry. The adapter gets the
     * list either way, so an empty list clears old rows.
     */
    private fun bindEducation(education: List<EducationDomainModel>) {
        educationAdapter.submitList(education)
        bindingObject.textViewEighth.bindVisibility(education.isNotEmpty())
    }

    /**
     * Same rule for employment. bindResumeButtons runs after this in the details collector and may
     * override textViewNinth's visibility and text.
     */
    private fun bindEmployment(employment: List<EmploymentDomainModel>) {
        employmentAdapter.submitList(employment)
        bindingObject.textViewNinth.bindVisibility(employment.isNotEmpty())
    }

    private fun bindNavigateActionsList(navigateActions: List<ApplicationDetailsNavigateAction>) {
        bindingObject.recyclerViewFourth.bindVisibility(navigateActions.isNotEmpty())
        navigateActionAdapter.submitList(navigateActions)
    }

    /**
     * Picks which of the two resume buttons to show. Both open the same resume (see
     * onResumeEmploymentClick and onResumeEducationClick). Without a resume the method returns at
     * once, so both buttons keep their previous visibility.
     */
    private fun bindResumeButtons(
        showEmployment: Boolean,
        showEducation: Boolean,
        isResumeAvailable: Boolean,
    ) {
        if (!isResumeAvailable) return
        // This condition reduces to showEmployment. For example, two jobs and no schooling shows
        // buttonQuaternary, and no jobs with one school shows buttonTertiary.
        if (showEducation && showEmployment || !showEducation && showEmployment) {
            bindingObject.buttonQuaternary.bindVisibility(true)
            bindingObject.buttonTertiary.bindVisibility(false)
        } else if (showEducation && !showEmployment) {
            bindingObject.buttonTertiary.bindVisibility(true)
            bindingObject.buttonQuaternary.bindVisibility(false)
        } else if (!showEducation && !showEmployment) {
            bindingObject.buttonQuaternary.bindVisibility(true)
            bindingObject.textViewNinth.bindVisibility(true)
            bindingObject.textViewNinth.text = ""
            bindingObject.buttonTertiary.bindVisibility(false)
        }
    }

    /**
     * An icon is shown only for a non-blank value. A listener is attached for any non-null value,
     * including blank ones whose icon stays hidden. A listener set by an earlier bind is not
     * removed when the value later becomes null.
     */
    private fun bindContacts(socialMedia: SocialMedia) {
        bindingObject.iconThird.bindVisibility(socialMedia.skypeHandle.isNullOrBlank().not())
        bindingObject.iconSixth.bindVisibility(socialMedia.twitterHandle.isNullOrBlank().not())
        bindingObject.iconFirst.bindVisibility(socialMedia.facebookUrl.isNullOrBlank().not())
        bindingObject.iconSecond.bindVisibility(socialMedia.linkedinUrl.isNullOrBlank().not())

        socialMedia.skypeHandle?.let {
            bindingObject.iconThird.setOnClickListener(ContactLinks.skypeClickListener(it))
        }
        socialMedia.twitterHandle?.let {
            bindingObject.iconSixth.setOnClickListener(ContactLinks.twitterClickListener(it))
        }
        socialMedia.facebookUrl?.let {
            bindingObject.iconFirst.setOnClickListener(ContactLinks.facebookClickListener(it))
        }
        socialMedia.linkedinUrl?.let {
            bindingObject.iconSecond.setOnClickListener(ContactLinks.uriClickListener(it))
        }
    }

    /**
     * All three collectors run in the view lifecycle's scope, so they stop when the view is
     * destroyed. flowWithLifecycle also pauses the first two below STARTED.
     */
    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelInstance.loadingStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // Only LOADING and IDLE change the overlay. Any other state leaves it as it
                    // was.
                    when (it) {
                        SRLoadingState.LOADING -> bindingObject.loadingBinding.root.bindVisibility(true)
                        SRLoadingState.IDLE -> bindingObject.loadingBinding.root.bindVisibility(false)
                        else -> Unit
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelInstance.candidateStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    when (it) {
                        is CandidateDetailsState.CandidateHeader -> {
                            bindingObject.textViewSeventh.text = it.fullName
                            bindingObject.collapsingToolbar.title = it.fullName
                            bindAvatar(it.avatar)
                        }
                        is CandidateDetailsState.CandidateDetails -> {
                            bindingObject.emptyGroup.bindVisibility(true)
                            bindingObject.contentGroup.bindVisibility(true)
                            bindingObject.textViewSeventh.text = it.candidate.displayName
                            bindingObject.collapsingToolbar.title = it.candidate.displayName
                            bindingObject.textViewSixth.text = it.candidate.location
                            bindingObject.textViewSixth.bindVisibility(!it.candidate.location.isNullOrBlank())
                            bindingObject.iconFifth.bindVisibility(it.hasDifferentApplications)
                            bindingObject.iconFourth.bindVisibility(it.hasDifferentApplications)
                            bindApprovalActions(it.approvalActions)
                            bindSummary(it.candidate)
                            bindBadges(it.candidate.badges)
                            bindNavigateActions(it.actions)
                            bindNavigateActionsList(it.navigateActions)
                            bindContacts(it.candidate.socialMedia)
                            bindAvatar(it.candidate.avatar)
                            bindEmployment(it.candidate.employment)
                            bindEducation(it.candidate.education)
                            // Each flag is true when its list has entries. This call comes after
                            // bindEmployment and bindEducation so its visibility choices are the
                            // final ones.
                            bindResumeButtons(
                                !it.candidate.employment.isEmpty(),
                                !it.candidate.education.isEmpty(),
                                it.hasResume
                            )
                            // Bound last, so the selected application's title and status overwrite
                            // header fields after everything else.
                            bindApplication(it.selectedApplication)
                        }
                    }
                }
        }
        // Events are collected only while RESUMED, so dialogs, toasts and navigation never start
        // while the page is paused or off screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelInstance
                .sharedEvents
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.RESUMED,
                )
                .collect {
                    when (it) {
                        is UserAction -> handleNavigation(it)
                        is DetailsScreenState.ScanningState -> {
                            showScanningStatusToast(it.scanningStatus)
                        }
                        is DetailsScreenState.SelectedStepState -> {
                            // The picker reports a zero-based month, the same base Calendar.MONTH
                            // uses: choosing 5 March gives month 2. The calendar keeps the current
                            // time of day, and its millis go to the view model with the chosen
                            // step.
                            showHiringDatePicker { _, year, month, dayOfMonth ->
                                val myCalendar = Calendar.getInstance()
                                myCalendar.set(Calendar.YEAR, year)
                                myCalendar.set(Calendar.MONTH, month)
                                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                                viewModelInstance.switchHiringStep(
                                    it.selectedStep,
                                    myCalendar.timeInMillis
                                )
                            }
                        }
                        is DetailsScreenState.AlteLioState -> {
                            // The analytics event is sent before the dialog opens, so it is
                            // recorded even if the user then closes the dialog without choosing.
                            sendAnalytics("moveState")
                            showHiringStepChangerDialog(
                                it.alteLio,
                                it.currentStep,
                                it.labelMap
                            )
                        }
                        is DetailsScreenState.ApplicationsState2 -> {
                            showApplicationSwitcherDialog(
                                it.applications,
                                it.selectedApplication,
                                it.labelMap
                            )
                        }
                        is DetailsScreenState.AttachmentState -> {
                            // The result listener is registered before navigating so the download
                            // dialog's result cannot be missed. It is tied to the view lifecycle,
                            // and registering again for the same key replaces the earlier
                            // listener.
                            requireActivity().supportFragmentManager.setFragmentResultListener(
                                "download_finished_result_key",
                                viewLifecycleOwner,
                                { requestKey, bundle ->
                                    when (requestKey) {
                                        "download_finished_result_key" -> {
                                            // getBoolean returns false when the key is absent, so
                                            // a result without the flag counts as a failed
                                            // download and the resume is not opened.
                                            val isSuccess = bundle.getBoolean(
                                                "download_finished_result_bundle_key"
                                            )
                                            if (isSuccess) {
                                                viewModelInstance.openResume()
                                            }
                                        }
                                    }
                                },
                            )
                            findNavController().navigateToDeepLink(
                                AttachmentDownloadDialog(it.attachmentId)
                            )
                        }
                    }
                }
        }
    }

    /**
     * Each user action sends its analytics type, if it has one, then navigates. Opening the resume
     * viewer sends no analytics, and a phone request opens the dialer instead of a screen.
     */
    private fun handleNavigation(it: UserAction) {
        when (it) {
            is UserAction.ToEmails -> {
                sendAnalytics("viewEmail")
                findNavController().navigateToDeepLink(
                    Messages(
                        applicationMongoId = it.applicationMongoId,
                        recipientFullName = it.candidateDisplayName,
                        externalJobId = it.jobExternalId,
                        pendingRejectionMessageAvailable = it.pendingRejectionMessageAvailable,
                        showMessageComposer = it.showMessageComposer,
                        canCancelPendingRejectionMessage = it.canCancelPendingRejectionMessage,
                    )
                )
            }
            is UserAction.ToResumeViewer -> {
                // Hands the downloaded file's URI and content type to openFile. The attachment
                // type's name resource gives the viewer a title alongside the original file name.
                requireActivity().openFile(
                    it.attachmentFileUri,
                    it.contentType,
                    getString(it.attachmentType.getAttachmentNameRes()),
                    it.originalName
                )
            }
            is UserAction.ToNotes -> {
                sendAnalytics("viewNotes")
                findNavController().navigateToDeepLink(
                    DravoTiaList(
                        imageUrl = it.imageUrl,
                        firstName = it.firstName,
                        lastName = it.lastName,
                        listType = "NOTES",
                        requestMongoId = it.requestMongoId,
                        applicationUuid = it.applicationUuid,
                        allowStoryCreation = it.allowStoryCreation,
                        hideStories = false,
                        storiesAlreadyPresent = false,
                    )
                )
            }
            is UserAction.ToReviews -> {
                sendAnalytics("viewReviews")
                findNavController().navigateToDeepLink(
                    DravoTiaList(
                        listType = "REVIEWS",
                        requestMongoId = it.requestMongoId,
                        applicationUuid = it.applicationUuid,
                        allowStoryCreation = it.allowStoryCreation,
                        hideStories = it.hideStories,
                        storiesAlreadyPresent = it.storiesAlreadyPresent,
                    )
                )
            }
            is UserAction.ToScreeningQuestions -> {
                // The flag flow is read once with first() inside the view scope, so the lookup is
                // cancelled if the view goes away. Only an explicit true picks the in-graph V2
                // screen; false or null falls back to the deep link.
                viewLifecycleOwner.lifecycleScope.launch {
                    appFeatureFlag.isFeatureAvailable(AppFeature.SCREENING_QUESTIONS_V2)
                        .first()
                        .let { isEnabled ->
                            if (isEnabled == true) {
                                findNavController().navigate(
                                    CandidatePagerFragmentDirections.toScreeningQuestionFragmentV2(
                                        it.application.uuid,
                                        it.application.mongoId,
                                        it.application.jobExternalId,
                                        it.candidateName,
                                    )
                                )
                            } else {
                                findNavController().navigateToDeepLink(
                                    ScreeningQuestions(
                                        it.application.uuid
                                    )
                                )
                            }
                        }
                }
            }
            is UserAction.ToAttachments -> {
                sendAnalytics("attachment")
                findNavController().navigateToDeepLink(
                    AttachmentList(it.application.uuid)
                )
            }
            is UserAction.ToMessageComposer -> {
                sendAnalytics("createEmail")
                findNavController().navigateToDeepLink(
                    Message2(
                        applicationId = it.applicationMongoId,
                        jobId = it.jobExternalId,
                        candidateName = it.candidateDisplayName,
                    )
                )
            }
            is UserAction.ToNoteComposer -> {
                sendAnalytics("createNotes")
                // A null applicationId is passed on as an empty string so the deep link always
                // gets a value.
                findNavController().navigateToDeepLink(
                    PublisherFrag(
                        R.string.publisher_create_note,
                        it.applicationId ?: "",
                        it.candidate.firstName,
                        it.candidate.lastName,
                        it.candidate.avatar.avatarUrl,
                    )
                )
            }
            is UserAction.ToReviewComposer -> {
                sendAnalytics("createReview")
                // A null applicationUuid is likewise replaced by an empty string.
                findNavController().navigateToDeepLink(
                    CandidateReview(
                        applicationMongoId = it.applicationMongoId,
                        applicationUuid = it.applicationUuid ?: "",
                    )
                )
            }
            is UserAction.ToRejectCandidate -> {
                sendAnalytics("reject")
                findNavController().navigateToDeepLink(
                    ApplicationReject(
                        applicationMongoId = it.applicationMongoId,
                        applicationUuid = it.applicationUuid,
                        recipientFullName = it.recipientFullName,
                        jobExternalId = it.jobExternalId
                    )
                )
            }
            is UserAction.PhoneCallRequest -> {
                sendAnalytics("call")
                dialPhone(it.phoneNumber)
            }
        }
    }

    /**
     * Swaps between two back-arrow drawables and shows headerLayout only when the arrow flag is
     * true. onAppBarOffsetChanged calls this on every scroll step of the app bar.
     */
    private fun setBackNavigationIcon(showBackArrow: Boolean) {
        bindingObject.toolbar.navigationIcon = ResourcesCompat.getDrawable(
            resources,
            if (showBackArrow) CoreUiR.drawable.ic_baseline_arrow_back_24
            else CoreUiR.drawable.ic_black_arrow_back_24,
            null
        )
        bindingObject.headerLayout.bindVisibility(showBackArrow)
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in ("tel:5551234"), so no call
     * permission is needed. Any exception from starting it, such as a device with no dialer, ends
     * in a short toast.
     */
    private fun dialPhone(phoneNumber: String) {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        dialIntent.data = Uri.parse("tel:$phoneNumber")
        try {
            requireActivity().startActivity(dialIntent)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                getString(R.string.contact_phone_unavailable),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Every event carries the two preset AnalyticsParams pairs plus "type". "status" is added only
     * when a non-null value is passed.
     */
    private fun sendAnalytics(type: String, status: String? = null) {
        val args = mutableMapOf(
            AnalyticsParams.candidateDetailScreen,
            AnalyticsParams.candidateDetailsV2Variant,
            "type" to type
        )
        status?.let {
            args["status"] = it
        }
        AnalyticsHub.trackEventWithAttributes(
            AnalyticsEvent.USER_CANDIDATE_ITEM_RESPONDED,
            args
        )
    }

    /**
     * Wires the four lists. The navigate list gets a divider decoration, and the quick actions use
     * a Flexbox layout that wraps rows and spreads items with space between, aligned to the top.
     */
    private fun setupRecyclerViews() {
        navigateActionAdapter = NavigateActionAdapter(
            NavigateActionListener { action ->
                onNavigateAction(action)
            }
        )
        bindingObject.recyclerViewFourth.adapter = navigateActionAdapter
        bindingObject.recyclerViewFourth.addItemDecoration(
            LastItemDividerDecoration(
                requireActivity(),
                DividerItemDecoration.VERTICAL
            )
        )
        actionAdapter = ApplicationActionsAdapter(
            ActionHandler { action ->
                onActionClicked(action)
            }
        )
        bindingObject.recyclerViewFirst.layoutManager =
            FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.SPACE_BETWEEN
                alignItems = AlignItems.FLEX_START
            }
        bindingObject.recyclerViewFirst.adapter = actionAdapter

        employmentAdapter = TaskListAdapter()
        bindingObject.recyclerViewThird.adapter = employmentAdapter
        educationAdapter = ExperienceAdapter()
        bindingObject.recyclerViewSecond.adapter = educationAdapter
    }

    /**
     * Both application-switcher icons lead to the same view-model call, and both resume buttons
     * open the same resume. The app-bar listener keeps the toolbar icon in step with scrolling.
     */
    private fun setupClickListeners() {
        bindingObject.iconFourth.setOnClickListener {
            onApplicationSwitcherClick(it)
        }
        bindingObject.iconFifth.setOnClickListener {
            onApplicationSwitcherClickSecondary(it)
        }
        bindingObject.buttonTertiary.setOnClickListener {
            onResumeEducationClick(it)
        }
        bindingObject.buttonQuaternary.setOnClickListener {
            onResumeEmploymentClick(it)
        }
        bindingObject.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset)
            }
        )
    }

    /**
     * Maps navigate-list taps to view-model requests. Ids not listed here are ignored.
     */
    private fun onNavigateAction(action: NavigateActionId) {
        when (action) {
            NavigateActionId.NAVIGATE_EMAILS -> viewModelInstance.navigateToEmails()
            NavigateActionId.NAVIGATE_REVIEWS -> viewModelInstance.navigateToReviews()
            NavigateActionId.NAVIGATE_NOTES -> viewModelInstance.navigateToNotes()
            NavigateActionId.NAVIGATE_ATTACHMENTS -> viewModelInstance.navigateToAttachments()
            NavigateActionId.NAVIGATE_SCREENING_QUESTIONS -> viewModelInstance.navigateToScreeningQuestion()
            else -> Unit
        }
    }

    /**
     * Maps quick-action taps to view-model requests. Ids not listed here are ignored.
     */
    private fun onActionClicked(action: ActionId) {
        when (action) {
            ActionId.MESSAGE -> viewModelInstance.navigateToMessageComposer()
            ActionId.CALL -> viewModelInstance.navigateToCallDialer()
            ActionId.REVIEW -> viewModelInstance.navigateToReviewComposer()
            ActionId.NOTE -> viewModelInstance.navigateToNoteComposer()
            else -> Unit
        }
    }

    private fun onApplicationSwitcherClick(view: View) {
        viewModelInstance.navigateToApplicationSwitcher()
    }

    private fun onApplicationSwitcherClickSecondary(view: View) {
        viewModelInstance.navigateToApplicationSwitcher()
    }

    private fun onResumeEmploymentClick(view: View) {
        viewModelInstance.openResume()
    }

    private fun onResumeEducationClick(view: View) {
        viewModelInstance.openResume()
    }

    /**
     * verticalOffset is 0 when the app bar is expanded and grows negative as it collapses, so
     * height plus offset is the part still visible. With height 600, offset -450 and a trigger of
     * 200, 150 < 200 and the arrow flag is true.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        with(bindingObject.collapsingToolbar) {
            setBackNavigationIcon(height + verticalOffset < scrimVisibleHeightTrigger)
        }
    }

    /**
     * Reloads on every resume, including after returning from a composer or a dialog-launched
     * screen, so changes made there show up.
     */
    override fun onResume() {
        super.onResume()
        viewModelInstance.loadCandidate(false)
    }

    /**
     * toColorInt throws IllegalArgumentException on a colour string it cannot parse, unlike the
     * parseColorOrNull fallbacks used elsewhere. The content description reads label then value,
     * for example "Match 82".
     */
    private fun bindMatchScore(matchScore: CandidateMatchScore?) {
        if (matchScore == null) {
            bindingObject.matchScoreView.visibility = View.GONE
        } else {
            with(bindingObject.matchScoreView) {
                arcProgressView.strokeOffset = matchScore.strokeOffset.toFloat()
                matchScoreText = matchScore.label
                matchScoreTextColor = matchScore.labelColor.toColorInt()
                arcProgressView.strokeColor = matchScore.strokeColor.toColorInt()
                arcProgressView.valueTextColor = matchScore.valueColor.toColorInt()
                arcProgressView.value = matchScore.value
                contentDescription = "${matchScore.label} ${matchScore.value}"
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * The rating line is always made visible, even for a rating of 0, and its text comes from
     * RatingFormatter.
     */
    private fun bindRating(rating: Float) {
        bindingObject.subtitleText.text =
            RatingFormatter.buildRatingSpannable(bindingObject.root.context, rating)
        bindingObject.subtitleText.visibility = View.VISIBLE
    }

    /**
     * Shown on the parent's fragment manager. The chosen application goes back to the view model,
     * which sends out a new state for this screen.
     */
    private fun showApplicationSwitcherDialog(
        applications: List<ApplicationDomainModel>,
        selectedApplication: ApplicationDomainModel?,
        labelMap: Map<String, String>,
    ) {
        ApplicationSwitcherDialogFragment.newInstance(
            applications,
            selectedApplication,
            labelMap
        ) {
            viewModelInstance.switchApplication(it)
        }.show(parentFragmentManager, null)
    }

    /**
     * The picker starts at today's date and is not attached to the listener (init gets null). The
     * listener runs only when OK is pressed, with the picker's values at that moment. The dialog
     * cannot be cancelled by touching outside or pressing back. Close dismisses it without a
     * callback.
     */
    private fun showHiringDatePicker(
        dateChangeListener: DatePicker.OnDateChangedListener,
    ) {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        val picker = DatePicker(requireActivity())
        picker.init(year, month, day, null)
        val toolBar = Toolbar(requireActivity()).apply {
            title = getString(R.string.candidate_hiring_select_start_date)
            setTitleTextColor(requireActivity().getColor(CoreUiR.color.white))
            setBackgroundColor(requireActivity().getColor(CoreUiR.color.green_haze))
        }
        val builder = AlertDialog.Builder(requireContext(), CoreUiR.style.SRDialog).apply {
            setCancelable(false)
            setView(picker)
            setCustomTitle(toolBar)
            positiveButton(getString(CoreUiR.string.alert_ok)) {
                dateChangeListener.onDateChanged(picker, picker.year, picker.month, picker.dayOfMonth)
            }
            negativeButton(getString(CoreUiR.string.close))
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The chosen step goes to the single-argument switchHiringStep. A step that needs a start date
     * comes back as a SelectedStepState event and goes through the date picker.
     */
    private fun showHiringStepChangerDialog(
        alteLio: List<HiringStepState>,
        currentStep: HiringStepState?,
        labelMap: Map<String, String>,
    ) {
        HiringStepDialogFragment.newInstance(alteLio, currentStep, labelMap) {
            viewModelInstance.switchHiringStep(it)
        }.show(parentFragmentManager, null)
    }

    /**
     * The toast text comes from the scanning status, which explains why the attachment cannot be
     * downloaded.
     */
    private fun showScanningStatusToast(scanningStatus: ScanningStatus) {
        Toast.makeText(
            requireContext(),
            scanningStatus.getNoDownloadReason(
                requireContext()
            ),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Filled by Hilt when the fragment attaches and read through the sessionHandler override.
     */
    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    /**
     * Used only for the screening-questions choice in handleNavigation.
     */
    @Inject
    lateinit var appFeatureFlag: AppFeatureFlag
}
