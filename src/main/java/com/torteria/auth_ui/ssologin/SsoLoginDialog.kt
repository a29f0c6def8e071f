/*
 * Shows a login dialog that collects a username and password and hands them to the caller's
 * callback. onCreate inflates the layout, fills in or hides the host message, and wires the two
 * buttons. The next button calls back only when both fields hold non-blank text, passing false,
 * then dismisses. The cancel button calls back with empty strings and true.
 */
package com.torteria.auth_ui.ssologin

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import app.binding.DialogAuthenticationBaseBinding
import app.resources4.StringRes

/**
 * Dialog with a username and password form for authentication.
 */
class SsoLoginDialog(
    context: Context,
    private val host: String?,
    private val loginSubmitListener: (String, String, Boolean) -> Unit
) : Dialog(context) {

    /**
     * Assigned in onCreate and read by the click handlers, which can only fire after it is set.
     */
    private lateinit var binding: DialogAuthenticationBaseBinding

    init {
        // Back presses and outside taps do not close the dialog, so it closes only through the
        // button handlers.
        setCancelable(false)
    }

    private fun validateAndSubmit(view: View) {
        if (binding.usernameInput.text.toString().trim().isNotEmpty()) {
            if (binding.passwordInput.text.toString().trim().isNotEmpty()) {
                // Blankness is checked on trimmed text, but only the username is sent trimmed: " a
                // " becomes "a", while the password is passed exactly as typed.
                loginSubmitListener(
                    binding.usernameInput.text.toString().trim(),
                    binding.passwordInput.text.toString(),
                    false
                )
                dismiss()
            } else {
                binding.passwordInput.error =
                    context.getString(StringRes.password_empty_error)
            }
        } else {
            binding.usernameInput.error = context.getString(StringRes.username_empty_error)
        }
    }

    private fun submitWithoutCredentials(view: View) {
        // The true flag is what marks this as a cancel, since the submit path always passes false.
        loginSubmitListener("", "", true)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogAuthenticationBaseBinding.inflate(
            LayoutInflater.from(context)
        )
        setContentView(binding.root)

        // With a null host the message view is hidden instead of showing the unformatted template.
        if (host != null) {
            val message = context.resources.getString(StringRes.authentication_dialog_message)
            // The resource string needs a format placeholder, e.g. "%s", which receives the host.
            val messageWithHost = String.format(message, host)
            binding.dialogMessage.text = messageWithHost
        } else {
            binding.dialogMessage.visibility = View.GONE
        }
        binding.nextButton.setOnClickListener { validateAndSubmit(it) }
        binding.cancelButton.setOnClickListener { submitWithoutCredentials(it) }
    }
}
