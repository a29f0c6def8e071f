/*
 * Runs the magic code login screen: it puts the emailed value and view model into the layout,
 * submits the pin once entry is complete, and reacts to the view model's flows. Resend results
 * show a check-email dialog or clear the input. A user session emission moves on to the loading
 * animation, and a ping session emission navigates up. Approval errors appear as non-cancelable
 * dialogs, and an unauthorized error offers to request a new code.
 */
package com.torteria.auth_ui.magiccodelogin

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torteria.auth_ui.R
import com.torteria.core_ui.R as CoreR
import com.torteria.core_ui.ext.negativeButton
import com.torteria.core_ui.ext.positiveButton
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AbstractMagicCodeScreenBinding
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import app.session.SrSessionHandler
import state.ApprovalsState

@AndroidEntryPoint
class SRMagicCodeLoginFragment :
    MagicCodeLoginBaseFragment<AbstractMagicCodeScreenBinding, SRMagicCodeViewModel>() {

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    /**
     * The viewModel override returns this same instance, so the base class and this fragment work
     * on one view model.
     */
    private val magicCodeViewModel: SRMagicCodeViewModel by viewModels()

    private val navArgs: MagicCodeLoginFragmentArgs by navArgs()

    override fun getLayoutResId(): Int = R.layout.fragment_magic_code

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    /**
     * The binding variables are set before the observers start and before the pin listener is
     * attached.
     */
    override fun setupViews() {
        bindViewData()
        registerObservers()
        setupPinListener()
    }

    override val showNavigation: Boolean?
        get() = false

    override val viewModel: SRMagicCodeViewModel
        get() = magicCodeViewModel

    override fun handleUiError(state: ApprovalsState) {
        // Returns early when the fragment is detached or hidden, because requireContext throws
        // when the fragment is not added.
        if (!isAdded || !isVisible) return

        when (state) {
            is ApprovalsState.NetworkError -> {
                val builder = AlertDialog.Builder(requireContext(), CoreR.style.SRDialog)
                builder.setCancelable(false)
                builder.setTitle(R.string.network_error_title)
                builder.setMessage(R.string.network_error)
                builder.positiveButton(R.string.okay)
                val dialog = builder.create()
                dialog.show()
            }

            is ApprovalsState.ServerError -> {
                val builder = AlertDialog.Builder(requireContext(), CoreR.style.SRDialog)
                builder.setCancelable(false)
                builder.setTitle(R.string.server_error_title)
                builder.setMessage(getString(R.string.server_error))
                builder.positiveButton(R.string.okay)
                val dialog = builder.create()
                dialog.show()
            }

            is ApprovalsState.UnauthorizedError -> {
                val builder = AlertDialog.Builder(requireContext(), CoreR.style.SRDialog)
                builder.setCancelable(false)
                builder.setTitle(getString(R.string.auth_failed))
                builder.setMessage(getString(R.string.unauthorized_msg_magic_code))
                // The resend result comes back through the resendMagicCode flow collected in
                // registerObservers.
                builder.positiveButton(R.string.request_new_code) {
                    magicCodeViewModel.resendMagicCode()
                }
                builder.negativeButton(R.string.try_again)
                val dialog = builder.create()
                dialog.show()
            }

            is ApprovalsState.GeneralServerError -> {
                val builder = AlertDialog.Builder(requireContext(), CoreR.style.SRDialog)
                builder.setCancelable(false)
                builder.setTitle(R.string.server_error_title)
                builder.setMessage(getString(R.string.server_error))
                builder.positiveButton(R.string.okay)
                val dialog = builder.create()
                dialog.show()
            }

            else -> {}
        }
    }

    /**
     * Navigate to Loading animation when the magic code screen is the current destination.
     */
    private fun navigateToLoadingAnimation() {
        val currentDestination = findNavController().currentDestination
        // Navigates only while the magic code screen is current. A repeated session emission after
        // leaving it would otherwise call an action that is not valid from the new destination.
        if (currentDestination?.id?.equals(R.id.magic_code_fragment) == true) {
            findNavController()
                .navigate(MagicCodeLoginFragmentDirections.navigateToLoadingAnimation())
        }
    }

    /**
     * Here register all the observers: response of resend link, the user and the back navigation.
     */
    private fun registerObservers() {

        // Collection is tied to the view lifecycle, so it pauses below STARTED and is cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.resendMagicCode.collectLatest {
                // Throws if collectLatest has cancelled this block for a newer value, so a stale
                // value never shows a dialog.
                currentCoroutineContext().ensureActive()
                if (it) {
                    /* If confirmed show the dialog with information of email delivery.*/
                    val builder = AlertDialog.Builder(requireContext(), CoreR.style.SRDialog)
                    builder.setCancelable(false)
                    builder.setMessage(getString(R.string.check_email_for_link))
                    builder.positiveButton(R.string.okay)
                    val dialog = builder.create()
                    dialog.show()
                } else {
                    // A false result clears the entered pin so the user can type a code again.
                    binding.codeInput.text?.clear()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            magicCodeViewModel.userSession.collectLatest {
                currentCoroutineContext().ensureActive()
                navigateToLoadingAnimation()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            magicCodeViewModel.pingSession.collectLatest {
                currentCoroutineContext().ensureActive()
                // Each ping session emission pops this screen off the back stack.
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Set the value to binding variable to show in user interface.
     */
    private fun bindViewData() {
        // The layout's accessCode variable receives the email navigation argument.
        binding.accessCode = navArgs.email
        binding.viewModel = viewModel
    }

    /**
     * After input the code listen for the completion of pin code entry and submit it.
     */
    private fun setupPinListener() {
        // Passes the completed pin to the view model, whose outcome returns through the flows
        // observed above.
        binding.codeInput.setPinViewEventListener {
            viewModel.submitMagicCode(it)
        }
    }

}
