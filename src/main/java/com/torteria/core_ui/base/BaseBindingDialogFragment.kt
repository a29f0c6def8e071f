/*
 * Shows a data-binding layout in a dialog whose style is set in onCreate. inflateView builds the
 * root view once and keeps it, so after onDestroyView drops the binding, a recreated view reuses
 * that root and rebinds it. onViewCreated runs setupViews, then setupBinding, and back presses go
 * to handleBackPress.
 */
package com.torteria.core_ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.torteria.core_ui.ext.enableKeyboardHide
import resources.R

/**
 * Dialog fragment with data binding support
 */
abstract class BaseBindingDialogFragment<Binding : ViewDataBinding> : DialogFragment() {
    /**
     * Null outside the view's lifetime, and reading bindingObject while it is null throws.
     */
    private var viewBinding: ViewDataBinding? = null

    /**
     * Survives onDestroyView, so the layout is inflated only once per fragment.
     */
    private var rootView: View? = null

    @Suppress("UNCHECKED_CAST")
    val bindingObject: Binding
        get() = viewBinding!! as Binding

    protected val binding: Binding
        get() = bindingObject

    @get:LayoutRes
    abstract val layoutResId: Int

    abstract fun setupViews()

    protected open fun getStyle(): Int = DialogFragment.STYLE_NO_TITLE

    @get:StyleRes
    protected open val themeRes: Int = R.style.FullScreenDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme passed to the dialog in onCreateDialog is the one set here, so this must run
        // first.
        setStyle(getStyle(), themeRes)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object : Dialog(requireContext(), theme) {
        // Sends back presses to handleBackPress instead of the dialog's default cancel.
        override fun onBackPressed() {
            handleBackPress()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflateView(inflater, container)

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before lifecycleOwner is set and before pending bindings execute.
        setupViews()
        setupBinding()
    }

    fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View? {
        // will inflate only for the first time
        if (rootView == null) {
            viewBinding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
            rootView = bindingObject.root
        } else {
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
            // Gives the reused root a fresh binding, since onDestroyView cleared the old one.
            rootView?.let { viewBinding = DataBindingUtil.bind(it) }
        }
        return rootView
    }

    private fun setupBinding() {
        val rootView = bindingObject.root
        rootView.enableKeyboardHide()

        bindingObject.apply {
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
    }

    protected open fun handleBackPress() {
        dismiss()
    }
}
