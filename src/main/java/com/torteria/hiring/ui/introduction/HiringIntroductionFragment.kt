/*
 * Builds the hiring introduction screen: a ViewPager2 slider filled with the pages from
 * IntroductionPages, three indicator dots recolored whenever a page is selected, and a user
 * consent button whose visibility follows a live feature flag. The app type on IntroductionConfig
 * is set to hiring before the pages are built. The two navigation overrides supply the login
 * destination and the consent prompt. The flag collection and the prompt both run in the view
 * lifecycle scope, so they stop when the view is destroyed.
 */
package com.torteria.hiring.ui.introduction

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.torteria.android.shared.ui.introduction.SRAppType
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.backoffice.R
import com.torteria.consent.consentUi.ConsentManagerUi
import dagger.hilt.android.AndroidEntryPoint
import h9.PageAdapter
import h9.visible
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import n9.IntroductionConfig
import com.torteria.android.shared.ui.base.BaseFragment
import rk.IntroductionDirections
import rk.IntroductionPages

@AndroidEntryPoint
class HiringIntroductionFragment : BaseFragment() {

    private lateinit var viewPager: ViewPager2
    private lateinit var adapter: PageAdapter

    @Inject
    lateinit var consentManagerUi: ConsentManagerUi

    @Inject
    lateinit var appFeatureFlag: AppFeatureFlag

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        IntroductionConfig.setAppType(SRAppType.HIRING)

        val pages = IntroductionPages.pages(requireContext())
        viewPager = bindingObject.vpSlider
        adapter = PageAdapter(pages)
        viewPager.adapter = adapter

        // Show the user consent button only while the consent SDK feature is enabled
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work for a stale value when a newer flag value arrives.
            // Collection ends with the view lifecycle, so the binding is not touched after
            // onDestroyView.
            appFeatureFlag.observe(AppFeature.USER_CONSENT_SDK)
                .collectLatest { isEnabled ->
                    bindingObject.ibUserConsent.visible(isEnabled)
                }
        }
        registerPageChangeListener()
    }

    /**
     * If the destination has already changed, for example after a second tap, takeIf yields null
     * and navigate is skipped, because Navigation throws when an action is not reachable from the
     * current destination.
     */
    override fun navigateToLogin() {
        // Navigate only while the introduction screen is still the current destination
        findNavController().takeIf { navController ->
            navController.currentDestination?.id == R.id.introduction_fragment
        }?.navigate(IntroductionDirections.navigateToLogin())
    }

    override fun navigateToUserConsentPrompt() {
        viewLifecycleOwner.lifecycleScope.launch {
            consentManagerUi.showConsentManager(true) {
                Toast.makeText(
                    context,
                    R.string.error_msg_unable_to_load_data_other,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Exactly three dots are handled. For position 1 the second dot is tinted fun_green and the
     * first and third are tinted silver_gray. A position of 3 or more leaves all three gray.
     */
    private fun updateIndicators(position: Int) {
        listOf(bindingObject.firstIndicator, bindingObject.secondIndicator, bindingObject.thirdIndicator).forEachIndexed { index, view ->
            view.backgroundTintList = if (index == position) {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.fun_green
                    )
                )
            } else {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.silver_gray
                    )
                )
            }
        }
    }

    private fun registerPageChangeListener() {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateIndicators(position)
            }
        })
    }
}
