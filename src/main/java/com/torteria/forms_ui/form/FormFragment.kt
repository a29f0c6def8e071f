/*
 * Builds a data-entry form screen whose field list, title, submit label and loading overlay all
 * come from FormViewModel. Setup runs in a fixed order: adapters first, then the submit listener,
 * then three collectors that push view-model output into the views. Each autocomplete adapter
 * sends typed text to the view model and keeps showing its current cursor; the new cursor comes
 * back later as a FormEvent and is swapped in by the event collector. The shared adapter fields
 * therefore tie the filter callbacks, the field adapter and the event handler together.
 */
package com.torteria.forms_ui.form

import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import autocomplete.AutocompleteCursorAdapter
import app.ui.binding.FormFragmentBinding
import com.torteria.core_ui.ext.setActionBarTitle
import com.torteria.core_ui.ext.styleActionBar
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.forms_ui.form.adapter.InputFieldAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import resources.LayoutIds
import app.session.SrSessionHandler
import app.resources.Colors

class FormFragment : HiltFormFragmentBase<FormFragmentBinding, FormViewModel>() {

    override fun getLayoutResId(): Int = LayoutIds.fragment_form

    /**
     * The delegate and the overriding getter expose one view-model instance, so the base class and
     * this fragment act on the same state.
     */
    private val viewModelDelegate: FormViewModel by viewModels()
    override val viewModel: FormViewModel get() = viewModelDelegate

    internal lateinit var fieldAdapter: InputFieldAdapter
    private lateinit var employeeAutocompleteAdapter: AutocompleteCursorAdapter
    private lateinit var candidateAutocompleteAdapter: AutocompleteCursorAdapter
    private lateinit var jobAutocompleteAdapter: AutocompleteCursorAdapter

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    override val sessionHandler: SrSessionHandler get() = srSessionHandler

    override val isHomeAsUpEnabled: Boolean
        get() = false
    override val statusBarColor: Int?
        get() = Colors.green_haze

    override fun setupViews() {
        // The enter transition is held until the first FormState.Content arrives, so the screen
        // does not animate in with an empty list.
        postponeEnterTransition()
        setupAdapters()
        setupClickListeners()
        setupObservers()
    }

    private fun setupAdapters() {
        // Each adapter starts with no cursor; its cursor is set only by a matching FormEvent.
        employeeAutocompleteAdapter = AutocompleteCursorAdapter(requireContext(), null, -1).apply {
            // A null query requests nothing. The provider returns the adapter's current cursor at
            // once, so typing "ann" calls requestEmployeeModelUpdate("ann") while the old
            // suggestions stay visible until EmployeeCursors delivers the new one.
            setFilterQueryProvider { query ->
                query?.let { viewModelDelegate.requestEmployeeModelUpdate(query.toString()) }
                employeeAutocompleteAdapter.cursor
            }
        }
        candidateAutocompleteAdapter = AutocompleteCursorAdapter(requireContext(), null, -1).apply {
            setFilterQueryProvider { query ->
                query?.let { viewModelDelegate.requestCandidateModelUpdate(query.toString()) }
                candidateAutocompleteAdapter.cursor
            }
        }
        jobAutocompleteAdapter = AutocompleteCursorAdapter(requireContext(), null, -1).apply {
            setFilterQueryProvider { query ->
                query?.let { viewModelDelegate.requestJobModelUpdate(query.toString()) }
                jobAutocompleteAdapter.cursor
            }
        }
        // On view destruction all three adapters drop their cursors, so none stays attached after
        // the view is gone.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                listOf(employeeAutocompleteAdapter, candidateAutocompleteAdapter, jobAutocompleteAdapter).forEach { it.changeCursor(null) }
            }
        })

        // Edits in any field go straight to setFieldValue.
        fieldAdapter = InputFieldAdapter(
            employeeAutocompleteAdapter = employeeAutocompleteAdapter,
            candidateAutocompleteAdapter = candidateAutocompleteAdapter,
            jobAutocompleteAdapter = jobAutocompleteAdapter,
            onFieldChanged = viewModelDelegate::setFieldValue
        ).apply {
            // Stable ids let the list match rows across submitList calls by id rather than by
            // position.
            setHasStableIds(true)
        }

        binding.formFieldsList.apply {
            adapter = fieldAdapter
            // With no item animator, rows holding text inputs are not animated on updates.
            itemAnimator = null
        }
    }

    private fun setupClickListeners() {
        binding.submitButton.setOnClickListener {
            viewModelDelegate.submitForm()
        }
    }

    private fun setupObservers() {
        // All three collectors are tied to the view lifecycle, so they pause while the view is
        // stopped and end when it is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelDelegate.loadingStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { state ->
                    binding.loadingView.setVisible(state == SRLoadingState.LOADING)
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelDelegate.formState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { formState ->
                    if (formState is FormState.Content) {
                        startPostponedEnterTransition()
                        fieldAdapter.submitList(formState.fields)
                        activity?.styleActionBar(true)
                        activity?.setActionBarTitle(formState.title)
                        binding.submitButton.text = formState.submitButtonText
                    }
                }
        }
        // Cursor events must reach the adapters created in setupAdapters, so this collector relies
        // on that method having run first.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelDelegate.eventFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { event ->
                    when (event) {
                        is FormEvent.Submitted -> {
                            // A successful submit shows its message and then leaves the screen;
                            // Dismiss leaves without a message.
                            Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                            findNavController().navigateUp()
                        }
                        FormEvent.Dismiss -> findNavController().navigateUp()
                        is FormEvent.CandidateCursors -> candidateAutocompleteAdapter.changeCursor(event.cursor)
                        is FormEvent.EmployeeCursors -> employeeAutocompleteAdapter.changeCursor(event.cursor)
                        is FormEvent.JobCursors -> jobAutocompleteAdapter.changeCursor(event.cursor)
                    }
                }
        }
    }
}
