/*
 * Shows a ViewPager2 of candidate screens driven by CandidatePagerViewModel. setupViews collects
 * the view model's request flow while the view is at least STARTED, then requests the list once
 * the view is resumed. Each Loaded state rebuilds the adapter and jumps to the position it
 * carries. A page-change callback logs an analytics event and writes the selected position back to
 * the view model. Overridden members give the base class its session handler, view model and
 * toolbar styling.
 */
package com.torteria.people_ui.details.pager

import analytics.AnalyticsParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.peopleDomain.model.CandidateInfo
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PagerBaseBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.torteria.people_ui.details.screen.CandidateScreenFragmentV2
import javax.inject.Provider
import app.resources.Colors
import app.session.SrSessionHandler
import app.resources3.LayoutResources

@AndroidEntryPoint
class CandidatePagerFragment : HiltCandidatePagerFragment<PagerBaseBinding, SRBaseViewModel>() {
    /**
     * The adapter receives this provider and obtains candidate screen fragments from it.
     */
    @Inject
    lateinit var fragmentProvider: Provider<CandidateScreenFragmentV2>

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    private val pagerViewModel: CandidatePagerViewModel by viewModels()

    override val showNavigation: Boolean? = true

    override fun getNavigationIcon(): Int = android.R.color.transparent

    override fun getLogoRes(): Int? = Colors.irish_green

    override val statusBarColor: Int? = android.R.color.transparent

    override fun getLayoutResId() = LayoutResources.fragment_candidate_profile_v2_pager

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    /**
     * This override narrows the base view model type, so the request flow and the position methods
     * can be called.
     */
    override val viewModel: CandidatePagerViewModel
        get() = pagerViewModel

    override val isHomeAsUpEnabled: Boolean = true

    override fun setupViews() {
        // flowWithLifecycle collects only while the view is STARTED. collectLatest cancels
        // handling of an older state when a newer one arrives, and states other than Loaded are
        // ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.candidateInfoRequestFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { pagerState ->
                    if (pagerState is PagerState.Loaded) {
                        setupPager(pagerState.candidateInfos, pagerState.position)
                    }
                }
        }
        // The list request starts once the view lifecycle is resumed, when the collector above
        // (from STARTED) is registered; the state has no replay.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.getCandidateInfoList()
        }
    }

    private fun setupPager(
        candidateInfos: List<CandidateInfo>,
        position: Int,
    ) {
        // A limit of 1 keeps one page on each side of the current page alive.
        binding.pager.offscreenPageLimit = 1
        // With saving disabled, the pager does not restore its own page, so the position comes
        // only from the Loaded state.
        binding.pager.setSaveEnabled(false)

        val adapter =
            CandidatePagerAdapter(
                this,
                fragmentProvider,
                candidateInfos,
            )
        binding.pager.setAdapter(adapter)
        // Removing the callback first keeps repeated Loaded states from registering it twice,
        // which would double the analytics events.
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        binding.pager.registerOnPageChangeCallback(pageChangeListener)
        binding.pager.setCurrentItem(position, false)
        // Setting the pager to the item it already shows dispatches no selection. For position 0
        // the callback is therefore called directly, so the first page is tracked and saved too.
        if (position == 0) {
            pageChangeListener.onPageSelected(position)
        }
    }

    /**
     * This is a single instance held in a field, so the unregister call in setupPager removes the
     * same object that was registered.
     */
    private val pageChangeListener =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                AnalyticsHub.trackEvent(
                    event = AnalyticsEvent.USER_CANDIDATE_ITEM_RESPONDED,
                    params =
                        mapOf(
                            AnalyticsParams.candidateDetailScreen,
                            AnalyticsParams.detailType,
                            AnalyticsParams.candidateDetailsV2Variant,
                        ),
                )
                // Records the selected index in the view model on every selection, including the
                // direct call for page 0.
                viewModel.saveViewPagerPosition(position)
            }

            // Scroll state and offset changes are ignored; only selection matters here.
            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) = Unit
        }
}
