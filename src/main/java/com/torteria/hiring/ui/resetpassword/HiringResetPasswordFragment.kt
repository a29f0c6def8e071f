/*
 * Binds the hiring reset-password screen to BaseResetPasswordFragment. The email from the
 * navigation arguments is returned through getEmail and also prefilled into the email field. The
 * consent button's visibility follows the USER_CONSENT_SDK flag while the view exists. The consent
 * prompt shows an error toast when its callback runs.
 */
package com.torteria.hiring.ui.resetpassword

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.backoffice.R
import com.torteria.consent.consentUi.ConsentManagerUi
import databinding.HiringResetPasswordBinding
import extensions.setVisible
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import passwordreset.BaseResetPasswordFragment
import passwordreset.HiringResetPasswordFragmentArgs

class HiringResetPasswordFragment : BaseResetPasswordFragment<HiringResetPasswordBinding>() {

    @Inject
    lateinit var consentManagerUi: ConsentManagerUi

    @Inject
    lateinit var appFeatureFlag: AppFeatureFlag

    private val args by navArgs<HiringResetPasswordFragmentArgs>()

    override fun getEmail() = args.email

    override fun init() {
        // Calls super.init first, so the base setup is done before the field is prefilled and the
        // flag collector starts.
        super.init()
        bindingObject.etEmail.setText(args.email)

        // Tied to the view lifecycle; each flag emission shows or hides the consent button.
        viewLifecycleOwner.lifecycleScope.launch {
            appFeatureFlag.observe(AppFeature.USER_CONSENT_SDK).collectLatest {
                bindingObject.ibUserConsent.setVisible(it)
            }
        }
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun showUserConsentPrompt() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The lambda shows a long toast with the load-error message whenever the consent
            // manager invokes it.
            consentManagerUi.showConsentPrompt(true) {
                Toast.makeText(context, R.string.error_msg_unable_to_load_data_other, Toast.LENGTH_LONG).show()
            }
        }
    }
}
