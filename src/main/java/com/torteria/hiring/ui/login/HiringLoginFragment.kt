/*
 * Binds the hiring login screen to the shared login flow in BaseLoginFragment, which calls the
 * overrides below to navigate, open the consent prompt or store a signed-in user. Each navigation
 * first checks that this fragment is still the current destination. saveUser writes the user to
 * the hiring profile and the BackOffice application before it starts the loading animation. While
 * the view exists, the consent button's visibility follows the USER_CONSENT_SDK feature flag.
 */
package com.torteria.hiring.ui.login

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torteria.android.shared.domain.model.SRUser
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.R
import com.torteria.backoffice.model.PingResponse
import com.torteria.consent.consentUi.ConsentManagerUi
import databinding.HiringLoginBinding
import extensions.setVisible
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import login.BaseLoginFragment
import login.HiringLoginFragmentArgs
import login.HiringLoginFragmentDirections
import profile.HiringUserProfile

class HiringLoginFragment : BaseLoginFragment<HiringLoginBinding>() {

    @Inject
    lateinit var hiringUserProfile: HiringUserProfile

    @Inject
    lateinit var consentManagerUi: ConsentManagerUi

    @Inject
    lateinit var appFeatureFlag: AppFeatureFlag

    /**
     * The isForActivityResult argument is passed on unchanged to the loading-animation and SSO
     * destinations.
     */
    private val args by navArgs<HiringLoginFragmentArgs>()

    override fun navigateToLoadingAnimation() {
        // Navigates only while this fragment is the current destination; after the user has left,
        // for example on a repeated call, the action would not be defined from the new destination
        // and navigate would fail.
        if (findNavController().currentDestination?.id == com.torteria.backoffice.R.id.hiring_login_fragment) {
            val directions =
                HiringLoginFragmentDirections.navigateToLoadingAnimation(args.isForActivityResult)
            findNavController().navigate(directions)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collecting in the view lifecycle scope stops when the view is destroyed; each emitted
        // flag value shows (true) or hides (false) the consent button.
        viewLifecycleOwner.lifecycleScope.launch {
            appFeatureFlag.observe(AppFeature.USER_CONSENT_SDK).collectLatest {
                bindingObject.ibUserConsent.setVisible(it)
            }
        }
    }

    override fun onEmailEntered(email: String) {
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun navigateToResetPassword(email: String) {
        // Uses the same current-destination guard as navigateToLoadingAnimation, so a call made
        // after leaving this screen is ignored.
        if (findNavController().currentDestination?.id ==
            com.torteria.backoffice.R.id.hiring_login_fragment
        )
            findNavController().navigate(
                HiringLoginFragmentDirections.navigateToResetPassword(email)
            )
    }

    override fun navigateToSsoLogin(email: String, ssoUrl: String) {
        if (findNavController().currentDestination?.id ==
            com.torteria.backoffice.R.id.hiring_login_fragment
        )
            findNavController().navigate(
                HiringLoginFragmentDirections.navigateToSsoLogin(
                    email,
                    ssoUrl,
                    args.isForActivityResult
                )
            )
    }

    override fun navigateToUserConsentPrompt() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope; the lambda shows a long toast with the load-error
            // message whenever the consent manager invokes it.
            consentManagerUi.showConsentPrompt(true) {
                Toast
                    .makeText(context, R.string.error_msg_unable_to_load_data_other, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    override fun saveUser(srUser: SRUser) {
        // The profile is updated first and unconditionally, even if the application cast below
        // fails.
        hiringUserProfile.setUser(srUser)

        // Arguments are positional, so their order must match the PingResponse.User constructor's
        // parameter order.
        val user = PingResponse.User(
            srUser.id,
            srUser.externalId,
            srUser.firstName,
            srUser.lastName,
            srUser.email,
            srUser.accessAllowed,
            srUser.image,
        )
        (requireActivity().application as? BackOffice)?.run {
            setCurrentUser(user)
            // The current user is set before navigating, so the loading screen can read it.
            navigateToLoadingAnimation()
        }
    }
}
