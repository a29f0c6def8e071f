/*
 * Generic base fragment that inflates a data-binding layout once and keeps its root view across
 * view recreation, then attaches the view model to the binding. While the view is started it
 * watches two view-model flows: true values on the HTTP-conflict flow show a message, and any
 * not-authorized emission logs the user out. Subclasses supply the layout, view model and session
 * handler, and finish their setup in onBindingReady.
 */
package com.torteria.hiring.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torteria.backoffice.BackOffice
import extensions.setupRootView
import extensions.showHttpConflictMessage
import `in`.j1_2
import `in`.t1_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import viewmodel.HiringBaseViewModel

abstract class HiringBaseFragment<Binding : ViewDataBinding, ViewModel : HiringBaseViewModel> : Fragment() {

    abstract fun getLayoutId(): Int
    abstract fun getViewModel(): ViewModel
    abstract fun getSessionDataHandler(): HiringSessionDataHandler?
    abstract fun onBindingReady()

    var binding: Binding? = null
        private set

    var rootView: View? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when binding is null.
     */
    val bindingObject: Binding
        get() = binding!!

    private fun bindViewModel() {
        bindingObject.root.setupRootView()
        // Setting the view lifecycle owner before executing bindings lets LiveData in the layout
        // update the views. onBindingReady runs last, so subclasses see a fully bound layout.
        bindingObject.lifecycleOwner = viewLifecycleOwner
        bindingObject.setVariable(27, getViewModel())
        bindingObject.executePendingBindings()
        onBindingReady()
    }

    private fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, layoutId: Int): View? {
        // The first call inflates the layout. Later calls reuse the cached root, detach it from
        // any old parent and rebind it, because onDestroyView drops the binding but keeps
        // rootView.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            rootView = bindingObject.root
        } else {
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
            rootView?.let { binding = DataBindingUtil.bind(it) }
        }
        return rootView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createView(inflater, container, savedInstanceState, getLayoutId())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()

        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().httpConflict().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest { isHttpConflict ->
                t1_2.g(j1_2.g.Q())
                if (isHttpConflict) {
                    bindingObject.root.showHttpConflictMessage()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().notAuthorized().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest {
                t1_2.g(j1_2.g.Q())
                logoutUser()
            }
        }
    }

    /**
     * Does nothing if the application is not a BackOffice or no session handler is supplied.
     */
    fun logoutUser() {
        (requireActivity().application as? BackOffice)?.let { application ->
            getSessionDataHandler()?.logoutUser(application)
        }
    }
}
