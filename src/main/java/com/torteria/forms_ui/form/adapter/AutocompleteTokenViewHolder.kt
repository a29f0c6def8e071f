/*
 * Shows a single-token autocomplete input for one form field and reports picks back to its owner.
 * The constructor sets up the token view once, with the given suggestion adapter and a listener
 * that tags each change with the key stored in itemView.tag. bind later clears the view, rebuilds
 * at most one token from the field's candidate, employee or job value, and sets that key, label
 * and error. A token addition reaches onFieldChanged as the added hint and a removal as null, and
 * the caller decides which of these it keeps.
 */
package com.torteria.forms_ui.form.adapter

import autocomplete.AutocompleteCursorAdapter
import autocomplete.EmptyActionModeCallback
import autocomplete.SpaceTokenizer
import app.ui.binding.AutocompleteTokenInputBinding
import com.torteria.autocompleteDomain.model.ApplicationAutocomplete
import com.torteria.autocompleteDomain.model.EmployeeAutocomplete
import com.torteria.autocompleteDomain.model.JobAutocomplete
import com.torteria.autocompleteUi.hints.ApplicationAutocompleteElement
import com.torteria.autocompleteUi.hints.EmployeeAutocompleteElement
import com.torteria.autocompleteUi.hints.HiringTeamAutocompleteElement
import com.torteria.forms_domain.model.form.CandidateTokenFieldValue
import com.torteria.forms_domain.model.form.EmployeeTokenFieldValue
import com.torteria.forms_domain.model.form.FieldValue
import com.torteria.forms_domain.model.form.InputField
import com.torteria.forms_domain.model.form.JobTokenFieldValue
import com.tokenautocomplete.TokenCompleteTextView
import ui.hints.HintItem

/**
 * View holder for autocomplete token input fields.
 */
internal class AutocompleteTokenViewHolder(
    private val binding: AutocompleteTokenInputBinding,
    onFieldChanged: (String, HintItem?) -> Unit,
    autocompleteAdapter: AutocompleteCursorAdapter
) : InputFieldViewHolder(binding.root) {

    /**
     * With a limit of one token and duplicates refused, the field holds at most one selection.
     * Best-guess completion is off, so text the user types without choosing a suggestion does not
     * become a token by itself.
     */
    init {
        with(binding.completionView) {
            setAdapter(autocompleteAdapter)
            setSplitChar('\ue603')
            allowDuplicates(false)
            setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.None)
            setDeletionStyle(TokenCompleteTextView.TokenDeleteStyle.ToString)
            setTokenLimit(1)
            setTokenizer(SpaceTokenizer())
            performBestGuess(false)
            allowCollapse(false)
            // The key is read from itemView.tag each time a token event fires rather than captured
            // here, so a recycled holder reports the key of whichever field it was last bound to.
            setTokenListener(
                createTokenListener { hint ->
                    onFieldChanged(itemView.tag as String, hint)
                }
            )
            setCustomSelectionActionModeCallback(EmptyActionModeCallback())
            setThreshold(0)
        }
    }

    override fun bind(item: InputField) {
        // Tokens from the previous binding are cleared first, so rebinding never stacks a second
        // token onto an existing one.
        binding.completionView.clear()
        // Any other value type adds no token.
        when (val value: FieldValue? = item.fieldValue) {
            is CandidateTokenFieldValue -> bindCandidateToken(value)
            is EmployeeTokenFieldValue -> bindEmployeeToken(value)
            is JobTokenFieldValue -> bindJobToken(value)
            else -> Unit
        }

        // Set after the token is restored, and read by the token listener to name the field it
        // reports.
        itemView.tag = item.key
        binding.tokenInputLayout.hint = item.label
        binding.tokenInputLayout.error = errorMessage(item.fieldError, binding.root.context)
    }

    /**
     * A candidate token is built only when uuid, first name and last name are all non-null; if any
     * is missing, the field stays empty after the clear in bind. The token's shown text is the
     * hint's toString.
     */
    private fun bindCandidateToken(value: CandidateTokenFieldValue) {
        val uuid = value.candidateUuid
        val firstName = value.firstname
        val lastName = value.lastname
        if (uuid != null && firstName != null && lastName != null) {
            val candidateAutocomplete = ApplicationAutocomplete(uuid, firstName, lastName)
            val autocompleteHint = ApplicationAutocompleteElement(candidateAutocomplete)
            binding.completionView.addObject(autocompleteHint, autocompleteHint.toString())
        }
    }

    private fun bindEmployeeToken(value: EmployeeTokenFieldValue) {
        val employeeId: String? = value.employeeId
        val firstName = value.firstname
        val lastName = value.lastname
        // As with candidates, one missing name or id leaves the field without a token.
        if (employeeId != null && firstName != null && lastName != null) {
            val employeeAutocomplete = EmployeeAutocomplete(id = employeeId, firstName = firstName, lastName = lastName)
            val autocompleteHint = EmployeeAutocompleteElement(employeeAutocomplete)
            binding.completionView.addObject(autocompleteHint, autocompleteHint.toString())
        }
    }

    /**
     * Needs all four of identifier, name, location and jobId; identifier is passed as the last
     * JobAutocomplete argument, and the fourth argument is left null.
     */
    private fun bindJobToken(value: JobTokenFieldValue) {
        val xid = value.identifier
        val name = value.name
        val location = value.location
        val jobId = value.jobId
        if (xid != null && name != null && location != null && jobId != null) {
            val jobAutocomplete = JobAutocomplete(jobId, name, location, null, xid)
            val autocompleteHint = HiringTeamAutocompleteElement(jobAutocomplete)
            binding.completionView.addObject(autocompleteHint, autocompleteHint.toString())
        }
    }

    private fun createTokenListener(listener: (HintItem?) -> Unit): TokenListenerAdapter {
        return TokenListenerAdapter(listener)
    }

    /**
     * Passes an added token to the callback, or null once a token is removed.
     */
    private class TokenListenerAdapter(private val callback: (HintItem?) -> Unit) :
        TokenCompleteTextView.TokenListener<HintItem> {
        override fun onTokenAdded(token: HintItem) {
            notifyAdded(token)
        }

        override fun onTokenRemoved(token: HintItem) {
            notifyRemoved(token)
        }

        private fun notifyAdded(token: HintItem) {
            callback.invoke(token)
        }

        private fun notifyRemoved(token: HintItem) {
            callback.invoke(null)
        }
    }
}
