/*
 * A data-binding base for fragments. The subclass supplies a layout and a view model. The base
 * inflates or reuses a root view, binds the view model to the layout's viewModel variable, then
 * calls setUpViews. While the view is started, a true value from keyboardVisible shows the
 * keyboard. The binding lives from onCreateView to onDestroyView, but the root view outlives it
 * and is bound again when the view is recreated.
 */
package com.torteria.android.shared.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import databinding.BR
import keyboard.hideKeyboard
import keyboard.showKeyboard
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.torteria.core_ui.base.SRBaseViewModel

abstract class BaseFragment<Binding : ViewDataBinding, ViewModel : SRBaseViewModel> : Fragment() {

    @get:LayoutRes
    abstract val layoutId: Int
    abstract val viewModel: ViewModel

    private var _binding: Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    // Kept across view recreation so the same view can be re-attached
    private var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateView(inflater, container, savedInstanceState, layoutId)
    }

    private fun setUpBinding() {
        hideKeyboard(binding.root)
        // Bindings follow the view lifecycle, so LiveData in the layout stops updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, viewModel)
        binding.executePendingBindings()
        setUpViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBinding()

        viewLifecycleOwner.lifecycleScope.launch {
            // Null and false values are ignored, so this only ever shows the keyboard.
            // collectLatest drops unfinished work for an older value.
            viewModel.keyboardVisible().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    it?.let {
                        if (it) {
                            showKeyboard(binding.root)
                        }
                    }
                }
        }
    }

    fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        layoutId: Int
    ): View? {

        if (rootView == null) {
            _binding = DataBindingUtil.inflate(inflater, this.layoutId, container, false)
            rootView = binding.root
        } else {
            // A reused root may still be attached to the old container. Detaching it first lets it
            // be added again without a child-already-has-parent error.
            val parent = rootView?.parent
            if (parent is ViewGroup) {
                parent.removeView(rootView)
            }
            rootView?.run {
                // The kept view needs a fresh binding because onDestroyView cleared the previous
                // one.
                _binding = DataBindingUtil.bind(this)
            }
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is dropped, and rootView is kept for reuse by the next inflateView.
        _binding = null
    }

    abstract fun setUpViews()

}
