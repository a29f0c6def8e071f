/*
 * Fragment for SSO sign-in that reads its URL, email and result flag from navigation arguments.
 * When onUserLoaded receives a user, it stores the user in the hiring profile, copies it onto the
 * application and moves to the loading animation. Cancel and navigateBack both pop the back stack.
 */
package com.torteria.hiring.ui.ssologin

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torteria.android.shared.domain.model.SRUser
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.R
import com.torteria.backoffice.model.PingResponse
import javax.inject.Inject
import ni.HiringUserProfile
import tk.SSOLoginFragmentDirections
import yk.BaseSSOLoginFragment
import yk.SSOLoginFragmentArgs

class HiringSSOLoginFragment : BaseSSOLoginFragment() {

    @Inject
    lateinit var hiringUserProfile: HiringUserProfile

    val args: SSOLoginFragmentArgs by navArgs()

    override fun setupViews() {
        super.setupViews()
        binding.cancelLayout.cancelButton.setOnClickListener {
            onCancelClick(it)
        }
    }

    private fun onCancelClick(view: View?) {
        findNavController().navigateUp()
    }

    override fun getSsoUrl(): String = args.ssoUrl

    override fun getEmail(): String = args.email

    override fun navigateBack() {
        findNavController().navigateUp()
    }

    override fun onUserLoaded(srUser: SRUser) {
        hiringUserProfile.saveUser(srUser)
        val user = PingResponse.User(
            id = srUser.id,
            externalId = srUser.externalId,
            firstName = srUser.firstName,
            lastName = srUser.lastName,
            email = srUser.email,
            accessAllowed = srUser.accessAllowed,
            image = srUser.image
        )
        // If the application is not a BackOffice, the user stays saved in the profile, but nothing
        // is set on the application and no navigation happens.
        val backOffice = requireActivity().application as? BackOffice
        if (backOffice != null) {
            backOffice.setUser(user)
            navigateToLoadingAnimation()
        }
    }

    override fun navigateToLoadingAnimation() {

        findNavController()
            .currentDestination
            ?.takeIf { it.id == R.id.sso_login }
            ?.run {
                findNavController().navigate(
                    SSOLoginFragmentDirections.navigateToLoadingAnimation(args.isForActivityResult),
                )
            }
    }
}
