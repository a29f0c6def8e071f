/*
 * Shows an announcement banner as a dialog and keeps its views in step with a view model. Once
 * setupViews runs, two coroutines tied to the view lifecycle collect the view model's UI state and
 * its one-off events. State fills the title, HTML description and buttons. Button clicks go to the
 * view model, whose events close the dialog or open a link.
 */
package com.torteria.announcementbanner_ui

import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.FloatingWindow
import app.logging.Logger
import app.resources.StringRes
import com.google.android.material.R as MaterialR
import com.torteria.core_ui.bindingAdapter.bindVisibility
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.announcementbanner.AnnouncementDialogBinding

class AnnouncementBannerDialog : AnnouncementBannerDialogBase<AnnouncementDialogBinding>(),
    FloatingWindow {

    val viewModel: AnnouncementBannerViewModel by viewModels()

    override fun getStyle() = STYLE_NO_TITLE

    override val layoutResId = R.layout.dialog_announcement_banner
    override val themeRes = MaterialR.style.ThemeOverlay_Material3_MaterialAlertDialog


    override fun setupViews() {
        // Without a LinkMovementMethod, links in the HTML description would render but ignore
        // taps.
        binding.descriptionText.movementMethod = LinkMovementMethod()
        registerObservers()

    }


    /**
     * Any failure while starting the view intent, such as no app able to handle the URL, is
     * caught. The dialog stays open, shows a generic error toast and logs the error.
     */
    private fun openUrl(url: String) {
        try {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            }.also {
                // When the fragment is detached, activity is null and nothing starts, with no
                // error shown.
                activity?.startActivity(it)
            }
        } catch (e: Throwable) {
            Toast.makeText(context, StringRes.general_error_msg, Toast.LENGTH_LONG).show()
            Logger.logError("AnnouncementBannerDialog", "Error", e)
        }
    }

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and resumes later, and collectLatest cancels an
            // unfinished render when a newer state arrives.
            viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest {
                currentCoroutineContext().ensureActive()
                binding.apply {
                    val banner = it.banner
                    // A null banner or description becomes an empty string, so the text is
                    // cleared.
                    descriptionText.text = HtmlCompat.fromHtml(
                        banner?.description.orEmpty(),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    titleText.text = banner?.title
                    closeButton.setOnClickListener { dismiss() }
                    positiveButton.apply {
                        setOnClickListener { viewModel.bannerPositiveAction() }
                        text = banner?.positiveButtonText
                        // Only a non-null action makes the button visible, whatever its text.
                        bindVisibility(banner?.positiveButtonAction != null)
                    }
                    negativeButton.apply {
                        text = banner?.negativeButtonText
                        setOnClickListener { viewModel.bannerNegativeAction() }
                        bindVisibility(banner?.negativeButtonAction != null)
                    }
                }
            }

        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest {
                currentCoroutineContext().ensureActive()
                when (it) {
                    AnnouncementBannerEvent.Dismiss -> dismiss()

                    is AnnouncementBannerEvent.OpenUrl -> {
                        // The qualified this points the call at the dialog's private openUrl.
                        this@AnnouncementBannerDialog.openUrl(it.url)
                    }
                }
            }

        }

    }
}
