/*
 * Hosts the hiring landing screen, which only routes: on each view setup it subscribes to the view
 * model's navigation events, then reports whether the activity intent came from history or carries
 * app-link data, and clears that link data. Each event becomes a move to authentication, a
 * hand-off to the hosting activity, or a move to approval details. The collector Job is kept in a
 * field so that a view which never got ON_DESTROY has its stale collector cancelled when the next
 * view registers.
 */
package com.torteria.hiring_landing

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import bindings.BaseLayoutBinding
import com.torteria.navigation.navigateToDeepLinkIfCurrent
import app.deeplink.DashboardNavigationEvent
import app.deeplink.DashboardNavigationHost
import app.deeplink.DeepLink
import app.session.SrSessionHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HiringMainFragment : Hilt_HiringMainFragment<BaseLayoutBinding>(){

    private val viewModel by viewModels<HiringMainViewModel>()

    @Inject
    lateinit var sessionStore: SrSessionHandler

    /**
     * The events collector of the current view. A view left before its lifecycle reached CREATED
     * (the landing navigates from setupViews) never gets ON_DESTROY, so its scope is not cancelled
     * and is cancelled here when the next view registers.
     */
    private var eventsCollector: Job? = null

    override fun getLayoutResId(): Int = R.layout.fragment_main

    override fun setupViews() {
        // Observers are registered first because the event flow keeps no replay, so anything
        // emitted before the collector subscribes would be lost.
        registerObservers()
        determineNavigation()
    }

    private fun determineNavigation() {
        // Bitwise test on the intent flags; a missing activity or intent counts as 0, so the
        // result is false.
        val isReOpenedFromHistory =
            (activity?.intent?.flags ?: 0) and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0
        val hasAppLinkDeepLinkData = activity?.intent?.action == Intent.ACTION_VIEW &&
                activity?.intent?.data != null

        viewModel.determineNavigationDestination(isReOpenedFromHistory, hasAppLinkDeepLinkData)

        // Clear the app link deep-link data from the intent to prevent it from being
        // applied again.
        activity?.intent?.action = null
        activity?.intent?.data = null
    }

    private fun registerObservers() {
        eventsCollector?.cancel()
        eventsCollector = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handler of an older event once a newer one arrives, and
            // ensureActive stops a cancelled handler before it navigates.
            viewModel.events.collectLatest { event ->
                currentCoroutineContext().ensureActive()
                when (event) {
                    NavigationEvent.Unauthenticated ->
                        findNavController().navigateToDeepLinkIfCurrent(R.id.hiring_main_fragment, DeepLink.Authentication)
                    NavigationEvent.Authenticated -> {
                        (requireActivity() as? DashboardNavigationHost)?.handleEvent(
                            DashboardNavigationEvent.Authenticated
                        )
                    }
                    is NavigationEvent.NavigateToApprovalDetails -> {
                        findNavController().navigateToDeepLinkIfCurrent(
                            destinationId = R.id.hiring_main_fragment,
                            deepLinkDestination = DeepLink.ApprovalDetails(
                                approvalId = event.approvalId
                            )
                        )
                    }
                }
            }
        }
    }
}
