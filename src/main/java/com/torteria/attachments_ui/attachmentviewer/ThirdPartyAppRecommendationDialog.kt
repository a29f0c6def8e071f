/*
 * Dialog that suggests a store app for a file the device could not open. BaseDialogFragment builds
 * the dialog around createContentView. That method reads recommendedPackage and contentType from
 * the navigation arguments, and whether each is empty decides the message, the button labels and
 * what a click does. The positive button opens a market URI, either the details page of the
 * package or a search for the content type, and then dismisses the dialog.
 */
package com.torteria.attachments_ui.attachmentviewer

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.resources.StringRes
import attachmentsresources.R.string as StringResources
import attachmentsresources.R.style as StyleResources
import databinding.RecommendationDialogBinding

internal class ThirdPartyAppRecommendationDialog : Hilt_ThirdPartyAppRecommendationDialog() {

    private lateinit var binding: RecommendationDialogBinding

    private val args: ThirdPartyAppRecommendationDialogArgs by navArgs()

    // Theme used when building the dialog
    override fun getDialogTheme(): Int {
        return StyleResources.Dialog_Smart_Simple
    }

    override fun createContentView(layoutInflater: LayoutInflater): View {
        binding = RecommendationDialogBinding.inflate(layoutInflater)

        // If both are empty, the dialog shows the no-support message. An empty package with a type
        // gives the search message, and any package gives the recommendations message.
        val dialogMessage = when {
            args.recommendedPackage.isEmpty() && args.contentType.isEmpty() -> {
                StringResources.play_store_no_support_msg
            }

            args.recommendedPackage.isEmpty() -> {
                when {
                    args.contentType.isNotEmpty() -> StringResources.play_store_search_msg
                    else -> StringResources.play_store_recommendtions_msg
                }
            }

            else -> {
                StringResources.play_store_recommendtions_msg
            }
        }
        binding.body.text = requireContext().getString(dialogMessage)
        // With nothing to suggest, the positive button becomes a plain OK that only dismisses, and
        // Cancel is hidden.
        val onlyAlertButton = (args.recommendedPackage.isEmpty() && args.contentType.isEmpty())
        binding.ok.setText(
            if (onlyAlertButton)
                StringRes.alert_ok
            else
                StringResources.play_store_visit_positive_button
        )
        binding.ok.setOnClickListener {
            if (onlyAlertButton) {
                requireDialog().dismiss()
                return@setOnClickListener
            }

            val playStoreIntent =
                if (args.recommendedPackage.isEmpty()) {
                    Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://search?q=${args.contentType}&c=apps"))
                } else {
                    Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=${args.recommendedPackage}"))
                }
            startActivity(playStoreIntent)
            requireDialog().dismiss()
        }

        binding.cancel.isVisible = !onlyAlertButton
        binding.cancel.text = requireContext().getString(android.R.string.cancel)
        binding.cancel.setOnClickListener { requireDialog().dismiss() }
        return binding.root
    }

    /**
     * Clears the window background so that the window's default frame does not show behind the
     * inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set a transparent background drawable on the dialog window
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        /**
         * Fragment-manager tag under which FileOpener shows this dialog.
         */
        const val TAG = "ThirdPartyRecommendationDialog"
    }
}
