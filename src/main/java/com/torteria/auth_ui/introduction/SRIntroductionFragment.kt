/*
 * Shows the introduction screen: an onboarding carousel chosen by app type, a sign-in button, a
 * consent button, and a bound Custom Tabs service so sign-in URLs can open in a browser tab.
 * setupViews runs the content setup, the click listeners, the observers and the service binding.
 * Sign-in checks a feature flag. When the flag is on, the view model is asked for the new login
 * experience, and the fragment then reacts to its navigationEvents: OpenUrl opens a Custom Tab,
 * and LoginUnavailable falls back to the in-app login destination. The snackbar field is shared by
 * the beta-flag observer and the navigation paths, which dismiss and clear it. The Custom Tabs
 * builder is created lazily and shared by the service callback and openUrl.
 */
package com.torteria.auth_ui.introduction

import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import analytics.AnalyticsParams
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import animation.R.anim as AnimRes
import app.binding.OnboardingBaseBinding
import intro.carousel.CarouselAdapter
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.appFeatureFlagDomain.usecase.FeatureFlagFetcher
import com.torteria.consent.consentUi.ConsentManagerUi
import com.torteria.core_domain.app.SRAppType
import com.torteria.core_ui.bindingAdapter.bindVisibility
import com.torteria.core_ui.ext.setActionRes
import app.resources.Drawables
import common.R.string as Strings
import app.consent.ConsentRepository
import app.info.AppInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import logging.AppLogger
import app.logging.Logger
import app.resources4.DrawableRes
import resources.R.id as IdRes
import app.resources4.LayoutRes
import resources.R.string as StringRes
import app.session.SrSessionHandler

/**
 * Introduction screen with the onboarding carousel and the sign-in entry point.
 */
class SRIntroductionFragment : HiltBaseIntroductionFragment<OnboardingBaseBinding>() {

    /**
     * Assigned only in setupContent, in either the HIRING or the RECRUITING branch; reading it
     * before setupViews runs throws.
     */
    internal lateinit var adapter: CarouselAdapter

    @Inject
    lateinit var appInformation: AppInfo

    @Inject
    lateinit var appSettings: SrSessionHandler

    @Inject
    lateinit var consentManagerUi: ConsentManagerUi

    @Inject
    lateinit var consentManager: ConsentRepository

    @Inject
    lateinit var appFeatureFlag: AppFeatureFlag

    @Inject
    lateinit var syncAppFeatureFlagUseCase: FeatureFlagFetcher

    private val viewModel by viewModels<IntroductionViewModel>()
    /**
     * Null until getCustomTabsIntentBuilder first runs, either from the service connection
     * callback or from openUrl, whichever comes first; both then share the same builder.
     */
    private var customTabsIntentBuilder: CustomTabsIntent.Builder? = null

    /**
     * Snackbar that can be shown to a user with a message about login feature beta.
     * It should be nullied if hidden
     */
    private var snackbar: Snackbar? = null

    /**
     * The field is assigned before setupCustomTabsBuilder is called because that method reads the
     * field, not the new instance; in the other order the animations and close icon would never be
     * applied.
     */
    private fun getCustomTabsIntentBuilder(): CustomTabsIntent.Builder =
        customTabsIntentBuilder
            ?: CustomTabsIntent.Builder()
                .also {
                    customTabsIntentBuilder = it
                    setupCustomTabsBuilder()
                }

    private fun setupContent() {
        when {
            // Hiring gets the full slide list with a page indicator; the mediator's empty
            // configure callback leaves the tabs without text, and the indicator is skipped when
            // the layout has no tabLayout.
            appInformation.appType == SRAppType.HIRING -> {
                val onboardingSlides = OnboardingSlidesProvider.getSlides(requireContext())
                adapter =
                    CarouselAdapter(
                        carouselDataList = onboardingSlides,
                        appInformation = appInformation
                    )

                with(bindingObject) {
                    sliderPager.adapter = adapter
                    tabLayout?.let { activeTabLayout ->
                        TabLayoutMediator(activeTabLayout, sliderPager) { _, _ -> }.attach()
                    }
                }
            }
            appInformation.appType == SRAppType.RECRUITING -> {
                // Recruiting shows a single static slide, so no tab indicator is attached.
                val onboardingSlides = listOf(SRCarouselModel(DrawableRes.ic_introduction))
                adapter =
                    CarouselAdapter(
                        carouselDataList = onboardingSlides,
                        appInformation = appInformation
                    )

                with(bindingObject) {
                    sliderPager.adapter = adapter
                }
            }
        }
    }

    private fun bindCustomTabsService() {
        val connection = object : CustomTabsServiceConnection() {
            override fun onServiceDisconnected(name: ComponentName?) {
                // Not needed
            }

            // Runs once the browser service is bound; if it never connects, openUrl still works
            // with a builder that has no session.
            override fun onCustomTabsServiceConnected(
                name: ComponentName,
                client: CustomTabsClient
            ) {
                AppLogger.info("Service", "Connected")
                // Warmup is requested with no flags.
                client.warmup(0L)
                // newSession can return null, in which case the builder keeps no session and
                // navigation events are not logged.
                val session = client.newSession(NavigationLoggingCallback())
                if (session != null) {
                    getCustomTabsIntentBuilder().setSession(session)
                }
            }
        }
        // With an empty package list this resolves the browser package that supports Custom Tabs,
        // or null when none does, in which case nothing is bound.
        val packageName = CustomTabsClient.getPackageName(requireContext(), emptyList())
        if (!packageName.isNullOrBlank()) {
            // The same context used for binding is captured so the unbind later uses it too.
            val bindContext = requireContext()
            if (CustomTabsClient.bindCustomTabsService(bindContext, packageName, connection)) {
                // The unbind observer is added only after a successful bind, and it is tied to the
                // view lifecycle, so the connection is released when the view is destroyed.
                viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) bindContext.unbindService(connection)
                })
            }
        }
    }

    private fun setupClickListeners() {
        bindingObject.signInButton.setOnClickListener { navigateToLogin() }
        bindingObject.userConsentButton.setOnClickListener { showUserConsentPrompt() }
    }

    private fun showUserConsentPrompt() {
        // Runs in the view's scope, so the prompt call is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            // retainPreviousState is true here for the user-initiated prompt, unlike the automatic
            // prompt in registerObservers, which passes false.
            consentManagerUi.openConsentPrompt(
                activityContext = requireActivity(),
                retainPreviousState = true,
                onError = {
                    Toast.makeText(
                        context,
                        Strings.general_error_msg,
                        Toast.LENGTH_LONG
                    ).show()
                },
            )
        }
    }

    /**
     * Does nothing when the fragment is detached or the builder has not been created yet.
     */
    private fun setupCustomTabsBuilder() {
        val _context = context
        val builder = customTabsIntentBuilder
        if (_context != null && builder != null) {
            builder
                .setStartAnimations(
                    _context,
                    AnimRes.animation_slide_in_left,
                    AnimRes.animation_slide_out_left
                )
                .setExitAnimations(
                    _context,
                    AnimRes.animation_slide_in_left,
                    AnimRes.animation_slide_out_left
                )
                .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                .setShowTitle(true)
                .setUrlBarHidingEnabled(true)
            // The close icon is set only when the drawable resolves; otherwise the browser's
            // default close button stays.
            ResourcesCompat.getDrawable(
                resources,
                Drawables.ic_baseline_arrow_back_24,
                null
            )?.toBitmap()?.let { builder.setCloseButtonIcon(it) }
        }
    }

    override fun getLayoutResId(): Int = LayoutRes.fragment_introduction

    override fun setupViews() {
        // Tells the layout which app type it is showing before the content and listeners are set
        // up.
        bindingObject.isHiring = appInformation.appType == SRAppType.HIRING

        setupContent()
        setupClickListeners()
        registerObservers()
        bindCustomTabsService()
    }

    /**
     * Back on this screen closes the whole activity instead of popping the back stack.
     */
    override fun handleBackPress() {
        requireActivity().finish()
    }

    override val showNavigation: Boolean?
        get() = false

    /**
     * If launching the tab throws, for example when no activity can handle the intent, the error
     * is logged, a failed sign-in is tracked and the in-app login screen is opened instead.
     */
    private fun openUrl(url: String) {
        runCatching {
            getCustomTabsIntentBuilder().build().launchUrl(requireContext(), Uri.parse(url))
        }.run {
            onFailure {
                AppLogger.error(it)
                trackSignInClicked()
                navigateToLoginDestination()
            }
        }
    }

    private fun navigateToLogin() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the first emitted value is used; a flow that completes empty gives null, which
            // is treated the same as false.
            val isNewLoginExperienceEnabled =
                appFeatureFlag.isFeatureAvailable(AppFeature.MOBILE_AUTHENTICATION_AUTHORIZATION)
                    .firstOrNull()
            if (isNewLoginExperienceEnabled == true) {
                viewModel.navigateToNewLoginExperience()
            } else {
                navigateToLoginDestination()
            }
        }
    }

    /**
     * Clearing the snackbar before navigating lets the beta observer show it again if its flag
     * emits later.
     */
    private fun navigateToLoginDestination() {
        snackbar?.dismiss()
        snackbar = null
        with(findNavController()) {
            // Navigates only while the introduction fragment is the current destination, so a
            // repeated tap or late event after leaving it does not fire the login action from the
            // wrong destination.
            if (currentDestination?.id == IdRes.introduction_fragment) {
                val direction = IntroductionNavigationActions.actionToLogin()
                navigate(direction)
            }
        }
    }

    private fun registerObservers() {
        // Feature flags are synced first, so flag-driven UI can reflect fresh values before the
        // automatic consent prompt appears.
        viewLifecycleOwner.lifecycleScope.launch {
            // Feature flags are fetched before consents. The prompt opens unforced only when
            // hasValidConsentForAllAttributes returns false.
            syncAppFeatureFlagUseCase.fetch()

            if (!consentManager.hasValidConsentForAllAttributes()) {
                consentManagerUi.openConsentPrompt(activityContext = requireActivity(), retainPreviousState = false)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The consent button's visibility follows the flag only while the view is at least
            // STARTED, and collection restarts when the view is started again.
            appFeatureFlag.isFeatureAvailable(AppFeature.USER_CONSENT_SDK)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    bindingObject.userConsentButton.bindVisibility(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            appFeatureFlag.isFeatureAvailable(AppFeature.MOBILE_AUTHENTICATION_AUTHORIZATION_BETA)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { isBetaEnabled ->
                    if (isBetaEnabled && snackbar == null) {
                        Snackbar.make(
                            bindingObject.root,
                            getString(
                                StringRes.new_auth_beta_snackbar_text,
                                when(viewModel.srAppType.appType) {
                                    SRAppType.HIRING -> "Hiring"
                                    SRAppType.RECRUITING -> "Field Recruiting"
                                }
                            ),
                            Snackbar.LENGTH_INDEFINITE
                        ).apply {
                            // The snackbar's action goes through the same view model path as the
                            // flag-enabled sign-in.
                            setActionRes(
                                StringRes.new_auth_beta_snackbar_action_text,
                                listener = { viewModel.navigateToNewLoginExperience() }
                            )
                            // The anchor is chosen once, at creation; if the consent button
                            // becomes visible later, the snackbar is not re-anchored.
                            if (bindingObject.userConsentButton.visibility == View.VISIBLE)
                                setAnchorView(bindingObject.userConsentButton)
                            snackbar = this
                            show()
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED, the default state for
            // flowWithLifecycle.
            viewModel.navigationEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {
                    when(it) {
                        is IntroductionNavigationEvent.OpenUrl -> {
                            // The indefinite snackbar is removed before the browser tab opens, so
                            // it is not still showing when the user returns.
                            snackbar?.dismiss()
                            snackbar = null
                            openUrl(it.url)
                        }
                        // When the view model reports that the new login cannot be used, the old
                        // in-app login is opened.
                        IntroductionNavigationEvent.LoginUnavailable -> navigateToLoginDestination()
                    }
                }
        }
    }

    /**
     * Called only from openUrl's failure path, with the failed status taken from AnalyticsParams
     * along with the authorization type and screen.
     */
    private fun trackSignInClicked() {
        AnalyticsHub.trackEvent(
            AnalyticsEvent.USER_CLICKED_SIGNIN,
            mapOf(
                AnalyticsParams.authorizationType,
                AnalyticsParams.failedStatus,
                AnalyticsParams.authorizationScreen
            )
        )
    }

    /**
     * Attached to the Custom Tabs session only to log what happens in the browser tab; it never
     * changes app state.
     */
    class NavigationLoggingCallback : CustomTabsCallback() {

        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
            super.onNavigationEvent(navigationEvent, extras)
            with(AppLogger.instance) {
                // Logs the raw event code first, then the named event; every debug line is gated
                // by isLoggingEnabled.
                if (isLoggingEnabled()) AppLogger.debug(null, "Navigation: $navigationEvent")
                when (navigationEvent) {
                    TAB_SHOWN -> if (isLoggingEnabled()) AppLogger.debug(null, "Navigation: Tab Shown")
                    TAB_HIDDEN -> if (isLoggingEnabled()) AppLogger.debug(null, "Navigation: Tab Hidden")
                    NAVIGATION_FINISHED -> if (isLoggingEnabled()) AppLogger.debug(null, "Navigation: Finished")
                    NAVIGATION_STARTED -> if (isLoggingEnabled()) AppLogger.debug(null, "Navigation: Start")
                    NAVIGATION_ABORTED -> if (isLoggingEnabled()) AppLogger.debug(null, "Navigation: Aborted")
                    NAVIGATION_FAILED -> if (isLoggingEnabled()) AppLogger.debug(null, "Navigation: Failed")
                    else -> if (isLoggingEnabled()) AppLogger.debug(null, "Navigation: Else")
                }
            }
        }
    }
}
