/*
 * Shows a swipeable pager of candidate screens, with a right-hand drawer that lists the current
 * candidate's contact links. setupViews subscribes to the view model's state and, once resumed,
 * asks it to load the candidate list. The first Loaded state builds the pager. After that, each
 * page selection clears the drawer, saves the position and requests that candidate's data. Either
 * an ApplicationsState or a page's callback then fills the drawer and reveals the info menu item.
 * The drawer adapter and the cached menu item are shared by all of these paths, and the drawer is
 * refilled only after it has been cleared.
 */
package com.torteria.backoffice.candidates.ui.pager

import analytics.AnalyticsParams
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.WindowManager
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.animation.SwipeInAnimationAdapter
import app.binding.screens.DrawerLayoutBinding
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.backoffice.DrawableResources
import com.torteria.backoffice.IdResources
import com.torteria.backoffice.LayoutResources
import com.torteria.backoffice.MenuResources
import com.torteria.backoffice.StringResources2
import app.contact.ContactLinks as ContactActions
import com.torteria.backoffice.utils.StatusBarUtils
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.peopleDomain.model.CandidateInfo
import app.contact2.ContactDetailItem
import app.contact2.ContactDetailsAdapter
import dagger.hilt.android.AndroidEntryPoint
import applications.domain.CandidateDomainModel
import java.net.MalformedURLException
import javax.inject.Inject
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Provider
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenFragment
import app.resources.Drawables
import app.session.SrSessionHandler
import ui.fragment.ParallaxPageTransformer

@AndroidEntryPoint
class CandidatePagerFragment : HiltFragment<DrawerLayoutBinding, SRBaseViewModel>() {
    /**
     * Cached from configureMenu and hidden there. It becomes visible only once a candidate's data
     * has filled the drawer. While it is still null, setupToolbar registers the toolbar's menu
     * provider.
     */
    private var actionInfoMenuItem: MenuItem? = null

    /**
     * Handed to the pager adapter so it can obtain a page fragment for each candidate.
     */
    @Inject
    lateinit var fragmentProvider: Provider<CandidateScreenFragment>

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    private val pagerViewModel: CandidatePagerViewModel by viewModels()

    /**
     * Created in attachFragments, so it exists only after the first Loaded state. Its rows are
     * shown through animatedDrawerAdapter, which wraps it.
     */
    lateinit var drawerAdapter: ContactDetailsAdapter
    lateinit var animatedDrawerAdapter: SwipeInAnimationAdapter

    // --- BASE CLASS OVERRIDES ---
    override fun getLayoutResId(): Int = LayoutResources.fragment_candidate_profile_pager

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    override val showNavigation: Boolean?
        get() = false

    override val viewModel: CandidatePagerViewModel
        get() = pagerViewModel

    /**
     * If the drawer is open, back only closes it. Otherwise the base class handles back.
     * Gravity.END matches the side that toggleDrawer opens.
     */
    override fun handleBackPress() {
        if (binding.drawerLayout.isDrawerOpen(binding.headerContainer)) {
            binding.drawerLayout.closeDrawer(Gravity.END)
        } else {
            super.handleBackPress()
        }
    }

    override fun onMenuItemClicked(menuItem: MenuItem) {
        if (menuItem.itemId == IdResources.action_info) {
            // The info action records an analytics event first and then opens or closes the
            // drawer.
            AnalyticsHub.trackEventWithAttributes(
                AnalyticsEvent.USER_CANDIDATE_ITEM_RESPONDED,
                mapOf(
                    AnalyticsParams.candidateDetailScreen,
                    AnalyticsParams.contactDetailsType,
                    AnalyticsParams.candidateDetailsV1Variant
                )
            )
            toggleDrawer()
        }
    }

    override fun configureMenu(menu: Menu, menuInflater: MenuInflater) {
        // The candidate menu is inflated only if action_info is not already in the menu, so
        // repeated calls add no duplicate items. Once the item is cached, later calls do nothing.
        if (actionInfoMenuItem == null) {
            actionInfoMenuItem =
                menu.findItem(IdResources.action_info) ?: run {
                    menuInflater.inflate(MenuResources.candidate, menu)
                    menu.findItem(IdResources.action_info)
                }
            actionInfoMenuItem?.isVisible = false
        }
    }



    override fun setupViews() {
        // This flag is cleared again in onDestroyView. The toolbar and the drawer header are
        // shifted down by the status bar height so they sit below the translucent bar.
        requireActivity().window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setupToolbar()

        // 1. Listen for state changes
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the view is below STARTED, and
            // collectLatest drops unfinished handling when a newer state arrives. An
            // ApplicationsState with null applications hides the info item. All other states are
            // ignored.
            pagerViewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { state ->
                when (state) {
                    is PagerState.Loaded -> {
                        // Data is ready, attach fragments!
                        attachFragments(state.candidateInfos, state.position)
                    }
                    is PagerState.ApplicationsState -> {
                        state.applications?.let {
                            populateDrawer(it)
                            actionInfoMenuItem?.isVisible = true
                        } ?: run {
                            actionInfoMenuItem?.isVisible = false
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        // 2. Kick off the data loading
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // The load starts once the view is resumed. awaitCancellation then keeps this
            // coroutine suspended until the view lifecycle scope is cancelled.
            pagerViewModel.getCandidateInfoList()
            awaitCancellation()
        }
    }

    /**
     * Builds the drawer adapters and the pager at most once. The early return makes repeated
     * Loaded states harmless.
     */
    private fun attachFragments(candidateInfos: List<CandidateInfo>, position: Int) {
        // Don't attach twice if the pager is already set up
        if (binding.pager.adapter != null) return

        val context = requireActivity()
        drawerAdapter = ContactDetailsAdapter(context, mutableListOf<ContactDetailItem>())
        animatedDrawerAdapter = SwipeInAnimationAdapter(drawerAdapter)

        binding.pager.apply {
            // One page is kept alive on each side of the current one. Because the pager's own
            // saved state is disabled, the starting page always comes from the Loaded state's
            // position. Passing true draws pages in reverse order for the parallax transform.
            offscreenPageLimit = 1
            isSaveEnabled = false
            setPageTransformer(true, ParallaxPageTransformer())

            // Create the Adapter
            adapter = CandidatePagerAdapter(
                childFragmentManager,
                fragmentProvider,
                candidateInfos.toMutableList(),
                { pos: Int, app: CandidateDomainModel ->
                    if (binding.pager.currentItem == pos) {
                        // Offscreen neighbour pages call back as well. The currentItem check
                        // ensures only the visible page's data reaches the drawer.
                        populateDrawer(app)
                        actionInfoMenuItem?.isVisible = true
                    }
                }
            )
        }

        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { /* No-op */ }

            override fun onPageSelected(position: Int) {
                // Blanking the header keeps the previous candidate's name and job from showing
                // while the new data loads.
                binding.drawerHeader.header.text = ""
                binding.drawerHeader.webUrl.text = ""
                binding.drawerHeader.subheader.text = ""

                // Analytics
                AnalyticsHub.trackEventWithAttributes(
                    AnalyticsEvent.USER_CANDIDATE_ITEM_RESPONDED,
                    mapOf(
                        AnalyticsParams.candidateDetailScreen,
                        AnalyticsParams.detailType,
                        AnalyticsParams.candidateDetailsV1Variant
                    )
                )

                viewLifecycleOwner.lifecycleScope.launch {
                    // Clearing is what lets populateDrawer run again, because it returns early
                    // whenever the adapter is non-empty. The index into candidateInfos assumes the
                    // pages follow the same list order the adapter was built from.
                    drawerAdapter.clear()
                    val item = candidateInfos[position]

                    pagerViewModel.saveViewPagerPosition(position);
                    pagerViewModel.getCandidateData(item)
                }
            }

            override fun onPageScrollStateChanged(state: Int) { /* No-op */ }
        }

        binding.pager.addOnPageChangeListener(listener)
        // The listener is attached before the page is set, so a start at a non-zero page triggers
        // it. For example, position 3 fires onPageSelected(3) and loads candidate 3.
        binding.pager.currentItem = position

        // Selecting the already current first page fires no selection event, so trigger it here
        if (position == 0) {
            listener.onPageSelected(position)
        }

        binding.pager.currentItem = position
        // Locked closed, the drawer cannot be swiped open by the user. It opens only through
        // toggleDrawer's programmatic openDrawer call.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.headerContainer.translationY = StatusBarUtils.getStatusBarHeight().toFloat()
        // The animation adapter receives its list view before it is installed as that list's
        // adapter.
        animatedDrawerAdapter.setListView(binding.drawerList)
        binding.drawerList.adapter = animatedDrawerAdapter
    }

    override fun onDestroyView() {
        // Removes the flag added in setupViews before the view is torn down.
        requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onDestroyView()
    }

    private fun populateDrawer(candidate: CandidateDomainModel) {
        // Filling only an empty adapter stops the state path and the page callback from both
        // adding rows for the same candidate. onPageSelected's clear resets this guard.
        if (!drawerAdapter.isEmpty) return

        val items = mutableListOf<ContactDetailItem>()
        // getUrlPath runs before the null and empty check. If it throws MalformedURLException,
        // only the LinkedIn row is skipped and the other channels still run. Rows follow a fixed
        // order: LinkedIn, Twitter, Facebook, Skype, email, phone. A candidate with only an email
        // and a phone gets exactly two rows.
        try {
            val linkedIn = candidate.linkedin
            val urlPath = ContactActions.getUrlPath(linkedIn)
            if (linkedIn != null && !linkedIn.equals("", ignoreCase = true)) {
                items.add(
                    ContactDetailItem(
                        DrawableResources.social_linkedin_on,
                        urlPath,
                        ContactActions.webClickListener(linkedIn)
                    )
                )
            }
        } catch (e: MalformedURLException) {
            // ignore
        }

        // Each remaining channel follows the same pattern: it is added only when non-null and
        // non-blank-by-equality, and its raw value is shown as the row text.
        candidate.twitter?.let { twitter ->
            if (!twitter.equals("", ignoreCase = true)) {
                items.add(
                    ContactDetailItem(
                        DrawableResources.social_twitter_on,
                        twitter,
                        ContactActions.twitterClickListener(twitter)
                    )
                )
            }
        }

        candidate.facebook?.let { facebook ->
            if (!facebook.equals("", ignoreCase = true)) {
                items.add(
                    ContactDetailItem(
                        DrawableResources.social_facebook_on,
                        facebook,
                        ContactActions.facebookClickListener(facebook)
                    )
                )
            }
        }

        candidate.skype?.let { skype ->
            if (!skype.equals("", ignoreCase = true)) {
                items.add(
                    ContactDetailItem(
                        DrawableResources.social_skype_on,
                        skype,
                        ContactActions.skypeClickListener(skype)
                    )
                )
            }
        }

        candidate.email?.let { email ->
            if (!email.equals("", ignoreCase = true)) {
                items.add(
                    ContactDetailItem(
                        DrawableResources.social_email_on,
                        email,
                        ContactActions.emailClickListener(email)
                    )
                )
            }
        }

        candidate.phone?.let { phone ->
            if (!phone.equals("", ignoreCase = true)) {
                items.add(
                    ContactDetailItem(
                        DrawableResources.social_phone_on,
                        phone,
                        ContactActions.phoneClickListener(phone)
                    )
                )
            }
        }

        // The name is set even when no contact rows were found. Without an application, the
        // subheader and webUrl keep the empty text set on page selection.
        binding.drawerHeader.header.text = candidate.getFullName()
        candidate.application?.also {
            val jobPosition = it.jobName
            val jobLocation = it.jobLocation
            binding.drawerHeader.subheader.text =
                getString(StringResources2.for_job_in_location, jobPosition)
            binding.drawerHeader.webUrl.text = jobLocation
        }

        // All rows are added in one batch at the end, after the header has been set.
        drawerAdapter.addAll(items)
    }

    private fun toggleDrawer() {
        if (binding.drawerLayout.isDrawerOpen(binding.headerContainer)) {
            binding.drawerLayout.closeDrawer(Gravity.END)
        } else {
            // The swipe-in adapter is reset before every opening, never on closing.
            animatedDrawerAdapter.reset()
            binding.drawerLayout.openDrawer(Gravity.END)
        }
    }

    private fun setupToolbar() {
        // This block runs only before the menu item is cached, so a later setupViews call does not
        // register the menu provider a second time.
        if (actionInfoMenuItem == null) {
            binding.toolbar.addMenuProvider(this)

            binding.toolbar.setNavigationIcon(Drawables.ic_baseline_arrow_back_24)
            binding.toolbar.setNavigationContentDescription(androidx.appcompat.R.string.abc_action_bar_up_description)
            binding.toolbar.translationY = StatusBarUtils.getStatusBarHeight().toFloat()

            // The navigation arrow goes through handleBackPress, so like system back it closes an
            // open drawer before leaving the screen.
            binding.toolbar.setNavigationOnClickListener {
                handleBackPress()
            }
        }
    }
}
