/*
 * Shows a candidate's screening question answers in a list, with move-forward and reject buttons
 * whose look and state come from approval actions. setupViews builds the list, hooks
 * pull-to-refresh and starts three collectors on the view model, each bound to the view lifecycle.
 * One flow drives the loading overlay and refresh spinner, one fills the title, buttons and list,
 * and one carries one-off events. Those events open a hiring step dialog or a start date picker,
 * or navigate to the reject screen. The chosen step, and the date when one is asked for, go back
 * through viewModel.switchHiringStep.
 */
package com.torteria.people_ui.details.screeningquestions

import analytics.AnalyticsParams
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.DatePicker
import android.widget.Toolbar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.button.MaterialButton
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.core_ui.base.LastItemDividerDecoration
import com.torteria.core_ui.bindingAdapter.bindVisibility
import com.torteria.core_ui.ext.negativeButton
import com.torteria.core_ui.ext.parseColorOrNull
import com.torteria.core_ui.ext.positiveButton
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.navigation.navigateToDeepLink
import com.torteria.peopleDomain.model.hiring.details.ApprovalAction
import com.torteria.peopleDomain.model.hiring.details.ApprovalActionButtonId
import com.torteria.peopleDomain.model.hiring.details.HiringStepState
import com.torteria.people_ui.details.screen.hiringstepswitcher.HiringStepDialogFragment
import app.databinding.ScreeningQuestionsBinding
import app.deeplink.DeepLink
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.resources3.LayoutResources
import app.resources3.StringResources
import app.resources.Colors
import app.resources.StringRes
import app.resources.StyleRes
import app.session.SrSessionHandler

class ScreeningQuestionFragmentV2 :
    ScreeningQuestionBaseFragment<ScreeningQuestionsBinding, ScreeningQuestionViewModel>() {
    /**
     * Navigation arguments; displayName becomes the screen title through getTitle.
     */
    private val args: ScreeningQuestionFragmentV2Args by navArgs()
    private val screeningViewModel: ScreeningQuestionViewModel by viewModels()
    /**
     * Created in setupQuestionsList; the safe call in the Ready branch skips submitList while this
     * is still null.
     */
    private var adapter: ScreeningQuestionsAdapter? = null

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    override fun getLayoutResId() = LayoutResources.fragment_screening_questions_v2

    override fun getTitle() = args.displayName
    override val showNavigation: Boolean = true
    override fun getLogoRes() = Colors.irish_green
    override val statusBarColor = Colors.irish_green

    override val viewModel: ScreeningQuestionViewModel
        get() = screeningViewModel

    override fun setupViews() {
        setupQuestionsList()
        setupSwipeRefresh()
        registerObservers()
    }

    private fun setupQuestionsList() {
        adapter = ScreeningQuestionsAdapter()
        bindingObject.questionsList.adapter = adapter
        // With no item animator, lists passed to submitList replace the rows without change
        // animations.
        bindingObject.questionsList.itemAnimator = null
        bindingObject.questionsList.addItemDecoration(LastItemDividerDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
    }

    private fun setupSwipeRefresh() {
        bindingObject.swipeRefresh.setOnRefreshListener {
            // Each pull reloads with emitLocalData set to false; the spinner stops only when
            // loadingStateFlow later reports IDLE.
            viewModel.getScreeningQuestions(emitLocalData = false)
        }
    }

    /**
     * Only ToRejectCandidate is acted on; any other Navigation subtype falls through and does
     * nothing. The "reject" analytics event is sent before the deep link is followed.
     */
    private fun handleNavigation(state: ScreeningQuestionsState.Navigation) {
        if (state is ScreeningQuestionsState.Navigation.ToRejectCandidate) {
            trackCandidateResponse("reject")
            findNavController().navigateToDeepLink(
                deepLinkDestination = DeepLink.ApplicationReject(
                    applicationMongoId = state.applicationMongoId,
                    applicationUuid = state.applicationUuid,
                    recipientFullName = state.recipientFullName,
                    jobExternalId = state.jobExternalId
                )
            )
        }
    }

    private fun registerObservers() {
        // Loading flag collector; flowWithLifecycle stops collection while the view lifecycle is
        // below STARTED and resumes it when started again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // Throws CancellationException if the collecting coroutine was cancelled, so
                    // no view is touched after cancellation.
                    coroutineContext.ensureActive()
                    when (it) {
                        SRLoadingState.LOADING -> {
                            bindingObject.loadingView.root.bindVisibility(true)
                        }

                        // IDLE both hides the overlay and ends a pull-to-refresh started in
                        // setupSwipeRefresh; states other than LOADING and IDLE leave the views as
                        // they are.
                        SRLoadingState.IDLE -> {
                            bindingObject.loadingView.root.bindVisibility(false)
                            bindingObject.swipeRefresh.isRefreshing = false
                        }

                        else -> Unit
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { state ->
                    coroutineContext.ensureActive()
                    when (state) {
                        is ScreeningQuestionsUiState.Ready -> {
                            with(bindingObject) {
                                divider.bindVisibility(true)
                                // If the labels map lacks this key the lookup yields null, which
                                // leaves the title text empty.
                                questionsTitle.text =
                                    state.labels["CANDIDATE_DETAIL_LABEL_SCREENING_QUESTIONS"]
                                bindApprovalActions(state.approvalActionList)
                                adapter?.submitList(state.data)
                            }
                        }

                        // Empty hides only the divider; the list and buttons keep whatever an
                        // earlier Ready state bound.
                        ScreeningQuestionsUiState.Empty -> bindingObject.divider.bindVisibility(false)
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { state ->
                    coroutineContext.ensureActive()
                    when (state) {
                        is ScreeningQuestionsState.Loaded -> {
                            // A Loaded event is tracked as "moveState" and then opens the step
                            // dialog, whose pick calls the one-argument switchHiringStep.
                            trackCandidateResponse("moveState")
                            showHiringStepChanger(
                                steps = state.alteLio,
                                currentStep = state.selectedStep,
                                labelMap = state.labelMap
                            )
                        }

                        is ScreeningQuestionsState.Navigation -> handleNavigation(state)
                        is ScreeningQuestionsState.StepSelected -> showHiringDatePicker(
                            { _, year, monthOfYear, dayOfMonth ->
                                val selectedCalendar = Calendar.getInstance()
                                // The calendar starts at the current instant, so only the date
                                // changes and the time of day stays as now; monthOfYear is
                                // zero-based, so index 2 means March.
                                selectedCalendar.set(Calendar.YEAR, year)
                                selectedCalendar.set(Calendar.MONTH, monthOfYear)
                                selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                                // Sends the step carried by the StepSelected event together with
                                // the chosen date in epoch milliseconds.
                                viewModel.switchHiringStep(
                                    state.selectedStep,
                                    selectedCalendar.timeInMillis
                                )
                            }
                        )
                    }
                }
        }
    }

    private fun showHiringStepChanger(
        steps: List<HiringStepState>,
        currentStep: HiringStepState?,
        labelMap: Map<String, String>
    ) {
        val hiringChanger =
            HiringStepDialogFragment.newInstance(
                steps,
                currentStep,
                labelMap
            ) { viewModel.switchHiringStep(it) }
        // Shown on the parent fragment manager with no tag.
        hiringChanger.show(parentFragmentManager, null)
    }

    /**
     * Builds a date dialog opened on today's date; the listener is never registered on the picker
     * and is called once, by hand, when OK is pressed.
     */
    private fun showHiringDatePicker(listener: DatePicker.OnDateChangedListener) {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR) // current year
        val currentMonth = calendar.get(Calendar.MONTH) // current month
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        val datePicker = DatePicker(requireActivity())
        // A null change listener means scrolling through dates reports nothing; only the OK button
        // passes the final values on.
        datePicker.init(currentYear, currentMonth, currentDay, null)

        val toolbar = Toolbar(requireActivity())
        toolbar.title = getString(StringResources.candidate_hiring_select_start_date)
        toolbar.setTitleTextColor(requireActivity().getColor(Colors.white))
        toolbar.setBackgroundColor(requireActivity().getColor(Colors.green_haze))
        val builder = AlertDialog.Builder(requireContext(), StyleRes.SRDialog).apply {
            // Back presses and outside taps do not dismiss the dialog, so it closes only through
            // OK or Close.
            setCancelable(false)
            setView(datePicker)
            setCustomTitle(toolbar)
            positiveButton(getString(StringRes.alert_ok)) {
                listener.onDateChanged(
                    datePicker,
                    datePicker.year,
                    datePicker.month,
                    datePicker.dayOfMonth
                )
            }
            // Close dismisses without calling the listener, so no step switch is requested.
            negativeButton(getString(StringRes.close))
        }
        builder.create().show()
    }

    /**
     * If several actions share a button id the first one wins; an id that is missing hides its
     * button through bindApprovalButton.
     */
    private fun bindApprovalActions(approvalActionList: List<ApprovalAction>) {
        val moveForward =
            approvalActionList.firstOrNull { it.buttonId == ApprovalActionButtonId.CANDIDATE_MOVE_FORWARD }
        val reject =
            approvalActionList.firstOrNull { it.buttonId == ApprovalActionButtonId.CANDIDATE_REJECT }
        bindApprovalButton(moveForward, bindingObject.moveForwardButton) {
            // Move forward only asks the view model; the dialog opens later, when the Loaded event
            // arrives on getEvents.
            viewModel.navigateToHiringStateChanger()
        }
        bindApprovalButton(reject, bindingObject.rejectButton) { viewModel.navigateToRejectCandidate() }
    }

    /**
     * The status key is added only when status is non-null; calls in this class pass only type.
     */
    private fun trackCandidateResponse(type: String, status: String? = null) {
        // Fixed screen and variant pairs from AnalyticsParams, plus the given type.
        val params = mutableMapOf(
            AnalyticsParams.candidateDetailScreen,
            AnalyticsParams.candidateDetailsV2Variant,
            AnalyticsParams.screeningQuestionsSubScreen,
            "type" to type
        )
        status?.let {
            params["status"] = it
        }
        AnalyticsHub.trackEventWithAttributes(AnalyticsEvent.USER_CANDIDATE_ITEM_RESPONDED, params)
    }

    companion object {
        /**
         * Works only on the given button and action, so it needs no fragment state.
         */
        private fun bindApprovalButton(
            approvalAction: ApprovalAction?,
            actionButton: MaterialButton,
            onClick: () -> Unit
        ) {
            if (approvalAction != null) {
                actionButton.bindVisibility(approvalAction.visible)
                actionButton.text = approvalAction.buttonLabel
                // Colors that fail to parse fall back to gray for the border, white for the
                // background and dark gray for the text.
                actionButton.strokeColor =
                    ColorStateList.valueOf(approvalAction.borderColor.parseColorOrNull() ?: Color.GRAY)
                actionButton.backgroundTintList =
                    ColorStateList.valueOf(approvalAction.buttonColor.parseColorOrNull() ?: Color.WHITE)
                actionButton.setTextColor(approvalAction.buttonTextColor.parseColorOrNull() ?: Color.DKGRAY)
                // The click listener is set even when the action is disabled; isEnabled and
                // isClickable below keep it from firing.
                actionButton.setOnClickListener { onClick() }
                actionButton.isEnabled = approvalAction.isEnabled
                actionButton.isClickable = approvalAction.isEnabled
            } else {
                // With no matching action the button is hidden and disabled, clearing any state an
                // earlier bind left on it.
                actionButton.visibility = View.GONE
                actionButton.isEnabled = false
                actionButton.isClickable = false
            }
        }
    }
}
