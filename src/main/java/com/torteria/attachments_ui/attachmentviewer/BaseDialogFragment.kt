package com.torteria.attachments_ui.attachmentviewer

import android.app.AlertDialog
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Subclasses supply only a theme and a content view. This class wraps them in an AlertDialog sized
 * to the screen.
 */
internal abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getDialogTheme(): Int

    /**
     * Provides the whole content view of the dialog. A very similar to [Fragment.onCreateView].
     * It has a simplified signature (without [ViewGroup] and [Bundle]).
     */
    abstract fun createContentView(
        layoutInflater: LayoutInflater
    ): View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialogBuilder = AlertDialog.Builder(activity, getDialogTheme())

        // The visible display frame excludes system bars, so the width ratio applies to usable
        // space.
        val displayRect = Rect()
        val window = requireActivity().window
        window.decorView.getWindowVisibleDisplayFrame(displayRect)

        val layoutInflater = requireActivity().layoutInflater

        val view = createContentView(layoutInflater)

        // For example, a 1080 px wide frame in portrait gives 972 px. A 2000 px frame in landscape
        // gives 1200 px.
        view.minimumWidth = (displayRect.width() * getWidthRatio()).toInt()
        alertDialogBuilder.setView(view)

        return alertDialogBuilder.create()
    }

    private fun getWidthRatio(): Float {
        return if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            .9f
        } else {
            .6f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set a transparent background drawable on the dialog window
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Clear the dismiss message of a retained dialog before its view is destroyed
        if (dialog != null && retainInstance) {
            dialog!!.setDismissMessage(null)
        }
        super.onDestroyView()
    }
}
