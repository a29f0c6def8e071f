/*
 * Shows the action center, where job screenings and review reminders share one RecyclerView
 * through ParentAdapter, with two view models supplying the data. onCreateView inflates the layout
 * and creates the adapter and the swipe-refresh handling. onViewCreated then connects the view
 * models' LiveData to the adapter. onResume and swipe-to-refresh ask both view models to reload.
 * Taps in the adapter reach `listener`, which logs analytics and forwards the tap to a view model.
 * The one-shot results come back as navigation to candidate details or as a toast. The adapter and
 * rootView must exist before the observers run, because those observers dereference the adapter
 * with `!!`.
 */
package com.torteria.backoffice.actioncenter

import adapters.ParentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.deeplink.DeepLink
import app.screening.JobScreeningDialog
import app.screening.SelectionListener
import com.google.gson.Gson
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.R
import com.torteria.backoffice.actioncenter.viewmodel.JobScreeningsViewModel
import com.torteria.backoffice.actioncenter.viewmodel.ReviewRemindersViewModel
import com.torteria.backoffice.utils.ColorUtils
import com.torteria.navigation.navigateToDeepLink
import com.torteria.peopleDomain.model.CandidateInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ui.dialog.SimpleDialogFragment
import model.JobScreeningItem
import model.ReviewReminderItem
import javax.inject.Inject

/**
 * The fragment registers itself as the swipe-refresh listener, so onRefresh is called when the
 * user pulls down the list.
 */
class ActionCenterFragment3 : ActionCenterFragmentBase(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set only in onCreateView, and the setup methods dereference it with `!!`, so they must run
     * after it is assigned.
     */
    private var rootView: View? = null
    private val jobScreeningsViewModel: JobScreeningsViewModel by viewModels()
    private val reviewRemindersViewModel: ReviewRemindersViewModel by viewModels()
    /**
     * Created in setupRecyclerView and read with `!!` by every observer, so it is non-null from
     * onCreateView onward.
     */
    private var adapter: ParentAdapter? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    @Inject
    lateinit var appFeatures: AppFeatureFlag

    private fun showSimpleDialog(@StringRes titleId: Int, @StringRes messageId: Int) {
        // Returns quietly when the fragment has no manager, for example when it is detached, so
        // the requireFragmentManager call below does not throw.
        if (fragmentManager == null) {
            return
        }

        val simpleDialog = SimpleDialogFragment.SimpleDialogFragmentBuilder()
            .setMessageResId(messageId)
            .setTitleResId(titleId)
            .setOkButtonResId(R.string.action_ok)
            .build()

        simpleDialog.show(requireFragmentManager(), "SimpleDialog_v4")
    }

    private fun openFilterDialog() {
        // The selection made in the dialog comes back through filterCallback, not as a return
        // value.
        val manager = fragmentManager ?: return
        JobScreeningDialog.show(manager, filterCallback)

        AnalyticsHub.instance.trackEventWithAttributes(
            AnalyticsEvent.USER_CLICKED_ACTION_CENTER_FILTER,
            "screenName", "dashboard"
        )
    }

    private fun showToast(text: String) {
        // Uses BackOffice.instance rather than the fragment's context to show the toast.
        val ctx = BackOffice.instance
        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show()
    }

    private fun setupRecyclerView() {
        val recyclerView = rootView!!.findViewById<RecyclerView>(R.id.rv_parent)

        recyclerView.layoutManager = LinearLayoutManager(rootView!!.context, LinearLayoutManager.VERTICAL, false)
        adapter = ParentAdapter(listener)
        recyclerView.adapter = adapter
    }

    private fun setupSwipeRefresh() {
        swipeRefreshLayout = rootView!!.findViewById(R.id.rv_swipeRefresh)
        swipeRefreshLayout?.setOnRefreshListener(this)
        ColorUtils.setRefreshColors(swipeRefreshLayout)
    }

    private fun showReminderSentMessage(reminderSent: Boolean?) {
        // A null value means there is no result to report, so no toast is shown. True builds the
        // success title plus the sent text, and false builds the warning title plus the error
        // text.
        if (reminderSent == null) {
            return
        }

        var msg = ""

        if (reminderSent) {
            msg = BackOffice.instance.getString(R.string.dialog_title_success) + " " +
                    BackOffice.instance.getString(R.string.review_reminder_sent_desc)
        } else {
            msg = BackOffice.instance.getString(R.string.dialog_title_warning) + " " +
                    BackOffice.instance.getString(R.string.review_reminder_error_desc)
        }

        // The toast is posted through the main-thread executor, because UI calls must run on the
        // main thread.
        BackOffice.getExecutor().mainThreadExecutor.execute {
            showToast(msg)
        }
    }

    private fun setRefreshing(isRefreshing: Boolean?) {
        swipeRefreshLayout?.let {
            // A null value counts as not refreshing, so the spinner stops.
            it.isRefreshing = isRefreshing ?: false
        }
    }

    private fun showJobScreeningUI(item: JobScreeningItem?) {
        if (item == null) return
        // One CandidateInfo is built for each application UUID, keeping their order. With UUIDs
        // [a, b], candidate a is opened and both entries are passed along as JSON.
        val candidateInfos: MutableList<CandidateInfo> = mutableListOf()

        item.applicationUUIDs.forEach { entry ->
            candidateInfos.add(
                CandidateInfo.CandidateInfoBuilder()
                    .withApplicationUUID(entry)
                    .build()
            )
        }

        // Nothing to open: with no UUIDs there is no first candidate, so this return comes before
        // the get(0) calls below.
        if (candidateInfos.size == 0) return

        // Launched in the view's lifecycle scope, so the work is cancelled if the view is
        // destroyed while first() waits for the flag's value.
        viewLifecycleOwner.lifecycleScope.launch {
            activity?.let { activity ->
                val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
                // The candidate detail screen version depends on a feature flag
                val displayingV2 =
                    appFeatures.isFeatureAvailable(AppFeature.DASHBOARD_CANDIDATE_DETAIL_V2)
                        .first()
                val candidateInfoArray = candidateInfos.toTypedArray()

                // Gson serializes the whole array into a JSON string, because the deep link
                // carries the candidate list as a string argument.
                val candidateArray = Gson().toJson(candidateInfoArray)

                // Both variants receive the same first UUID and the same JSON, so the flag changes
                // only which detail screen opens.
                val deepLink: DeepLink = if (displayingV2) {
                    DeepLink.CandidateDetails2(
                        candidateInfos.get(0).applicationUUID,
                        candidateInfoList = candidateArray
                    )
                } else {
                    DeepLink.CandidateDetails(
                        candidateInfos.get(0).applicationUUID,
                        candidateInfoList = candidateArray
                    )
                }

                navController.navigateToDeepLink(deepLink)
            }
        }
    }

    /**
     * Receives the adapter's callbacks. showLoading opens the filter dialog, and showCounts shows
     * a simple dialog with the given title and message.
     */
    private val listener: ActionCenterView = object : ActionCenterView {
        override fun showLoading() {
            openFilterDialog()
        }

        override fun showCounts(@StringRes titleId: Int, @StringRes messageId: Int) {
            showSimpleDialog(titleId, messageId)
        }

        override fun showItems(jobScreening: JobScreeningItem) {
            AnalyticsHub.instance.trackEventWithAttributes(
                AnalyticsEvent.USER_SELECTED_ACTION_CENTER_ITEM,
                "type", "hiringStep",
                "screenName", "dashboard"
            )
            // The item goes back to the view model, which then delivers it through
            // messagesLiveData; that observer is what leads to showJobScreeningUI.
            jobScreeningsViewModel.postMessage(jobScreening)
        }

        override fun showDetails(reviewReminder: ReviewReminderItem) {
            AnalyticsHub.instance.trackEventWithAttributes(
                AnalyticsEvent.USER_SELECTED_ACTION_CENTER_ITEM,
                "type", "pendingFeedback",
                "screenName", "dashboard"
            )
            // The outcome of sending the reminder comes back through reminderResult and appears as
            // a toast.
            reviewRemindersViewModel.sendReviewReminder(reviewReminder)
        }
    }

    private val filterCallback: SelectionListener = object : SelectionListener {
        override fun onSelected(location: String?, hiringStage: String?, job: String?) {
            AnalyticsHub.instance.trackEventWithAttributes(
                AnalyticsEvent.USER_SELECTED_ACTION_CENTER_FILTER_ITEM,
                "screenName", "dashboard"
            )
            // The saved selection returns through configurationLiveData, which passes it to the
            // adapter.
            jobScreeningsViewModel.saveConfiguration(location, hiringStage, job)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with attachToRoot false, because the fragment framework attaches
        // the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_action_center, container, false)
        setupRecyclerView()
        setupSwipeRefresh()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and are not duplicated when it is recreated.
        jobScreeningsViewModel.screeningsLiveData.observe(viewLifecycleOwner) {
            adapter!!.setJobScreeningItems(it)
        }

        reviewRemindersViewModel.pager.observe(viewLifecycleOwner) {
            adapter!!.setReviewReminderItems(it)
        }

        jobScreeningsViewModel.refreshingLiveData.observe(viewLifecycleOwner) {
            // A null loading value is treated as false. The screenings' refresh state controls the
            // adapter's loading row, not the swipe spinner.
            val loading = it ?: false
            adapter!!.setLoading(loading)
        }

        reviewRemindersViewModel.updating.observe(viewLifecycleOwner) {
            val updating = it ?: false
            // Reminders are cleared only while an update is in progress; a false or null value
            // leaves the list unchanged.
            if (updating) {
                adapter!!.clearReviewReminders()
            }
        }

        // Only the reminders' refresh state drives the swipe-refresh spinner.
        reviewRemindersViewModel.refreshing.observe(viewLifecycleOwner) { isRefreshing ->
            setRefreshing(isRefreshing)
        }

        jobScreeningsViewModel.configurationLiveData.observe(viewLifecycleOwner) {
            // A null configuration is ignored, so the adapter keeps its current config.
            val config = it ?: return@observe
            adapter!!.setConfig(config)
        }

        jobScreeningsViewModel.messagesLiveData.observe(viewLifecycleOwner) { t ->
            val `val` = t ?: return@observe
            // getContentIfNotHandled can yield null, and showJobScreeningUI returns early on null,
            // so navigation happens only when it yields an item.
            showJobScreeningUI(`val`.getContentIfNotHandled())
        }

        reviewRemindersViewModel.reminderResult.observe(viewLifecycleOwner) { event ->
            showReminderSentMessage(event.getContentIfNotHandled())
        }

    }

    override fun onResume() {
        // Runs on every resume, so the default configuration and both lists are reloaded each time
        // the screen comes back into view.
        super.onResume()
        jobScreeningsViewModel.loadDefaultConfiguration()
        reviewRemindersViewModel.reloadAll()
        jobScreeningsViewModel.refreshScreenings(false)
        reviewRemindersViewModel.loadItems(false)
    }

    override fun onRefresh() {
        // A pull-to-refresh fetches screenings and refreshes reminders at the same time.
        jobScreeningsViewModel.fetchScreeningList()
        reviewRemindersViewModel.refreshItems()
    }
}
