/*
 * Turns a list of form fields into a RecyclerView, choosing one view holder type for each kind of
 * field value. getItemViewType maps the value's class to a number, onCreateViewHolder builds the
 * matching holder from that number, and onBindViewHolder hands the current field to the holder's
 * bind. All holders share one onFieldChanged callback. The three token holders, each with its own
 * suggestion adapter, turn the picked suggestion back into the matching FieldValue before passing
 * it on. List updates go through ListAdapter with InputFieldDiffCallback.
 */
package com.torteria.forms_ui.form.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import autocomplete.AutocompleteCursorAdapter
import app.ui.binding.AutocompleteTokenInputBinding
import app.ui.binding.CheckboxInputBinding
import app.ui.binding.DateFormInputBinding
import app.ui.binding.DropdownListInputBinding
import app.ui.binding.FreeFormInputBinding
import com.torteria.forms_domain.model.form.FieldValue
import com.torteria.autocompleteUi.hints.ApplicationAutocompleteElement
import com.torteria.autocompleteUi.hints.EmployeeAutocompleteElement
import com.torteria.autocompleteUi.hints.HiringTeamAutocompleteElement
import com.torteria.forms_domain.model.form.CandidateTokenFieldValue
import com.torteria.forms_domain.model.form.DateFieldValue
import com.torteria.forms_domain.model.form.DropdownSingleSelectFieldValue
import com.torteria.forms_domain.model.form.EmployeeTokenFieldValue
import com.torteria.forms_domain.model.form.FreeFormFieldValue
import com.torteria.forms_domain.model.form.InputField
import com.torteria.forms_domain.model.form.JobTokenFieldValue
import com.torteria.forms_domain.model.form.SingleCheckboxFieldValue

internal class InputFieldAdapter(
    private val employeeAutocompleteAdapter: AutocompleteCursorAdapter,
    private val candidateAutocompleteAdapter: AutocompleteCursorAdapter,
    private val jobAutocompleteAdapter: AutocompleteCursorAdapter,
    private val onFieldChanged: (String?, FieldValue) -> Unit
) : ListAdapter<InputField, InputFieldViewHolder>(InputFieldDiffCallback()) {

    /**
     * The id comes from the field key's hashCode, so it follows the field rather than its
     * position; for example, a key of "a" hashes to 97 and gives id 97.
     */
    override fun getItemId(position: Int): Long = currentList[position].key.hashCode().toLong()

    /**
     * The when has no else branch, so it must cover every FieldValue subtype. Adding a subtype
     * fails compilation here until it gets a number, and that number also needs a branch in
     * onCreateViewHolder or creation throws. A field with no value maps to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position].fieldValue) {
            null -> 0
            is CandidateTokenFieldValue -> 1
            is EmployeeTokenFieldValue -> 4
            is JobTokenFieldValue -> 6
            is DateFieldValue -> 2
            is DropdownSingleSelectFieldValue -> 3
            is FreeFormFieldValue -> 5
            is SingleCheckboxFieldValue -> 7
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InputFieldViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Only an ApplicationAutocompleteElement is forwarded, rebuilt as a
            // CandidateTokenFieldValue from its first name, last name and uuid. The null sent when
            // a token is removed fails the type check, so removing a candidate never reaches
            // onFieldChanged.
            1 -> {
                AutocompleteTokenViewHolder(
                    binding = AutocompleteTokenInputBinding.inflate(layoutInflater, parent, false),
                    onFieldChanged = { key, item ->
                        if (item is ApplicationAutocompleteElement) {
                            onFieldChanged(
                                key,
                                CandidateTokenFieldValue(
                                    item.autocomplete.firstName,
                                    item.autocomplete.lastName,
                                    item.autocomplete.uuid
                                )
                            )
                        }
                    },
                    autocompleteAdapter = candidateAutocompleteAdapter
                )
            }
            // Date, dropdown, free-form and checkbox holders take onFieldChanged unchanged and
            // report their own FieldValue types.
            2 -> {
                DateViewHolder(
                    DateFormInputBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onFieldChanged
                )
            }
            3 -> {
                DropdownViewHolder(
                    DropdownListInputBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onFieldChanged
                )
            }
            // Same pattern as the candidate branch, but with the employee suggestion adapter and
            // an EmployeeTokenFieldValue made from first name, last name and id.
            4 -> {
                AutocompleteTokenViewHolder(
                    binding = AutocompleteTokenInputBinding.inflate(layoutInflater, parent, false),
                    onFieldChanged = { key, item ->
                        if (item is EmployeeAutocompleteElement) {
                            onFieldChanged(
                                key,
                                EmployeeTokenFieldValue(
                                    item.autocomplete.firstName,
                                    item.autocomplete.lastName,
                                    item.autocomplete.id
                                )
                            )
                        }
                    },
                    autocompleteAdapter = employeeAutocompleteAdapter
                )
            }
            5 -> {
                FreeFormViewHolder(
                    FreeFormInputBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onFieldChanged
                )
            }
            // The job value is rebuilt from xid, identifier, name and location in that order, and
            // the element's type check again drops token removals.
            6 -> {
                AutocompleteTokenViewHolder(
                    binding = AutocompleteTokenInputBinding.inflate(layoutInflater, parent, false),
                    onFieldChanged = { key, item ->
                        if (item is HiringTeamAutocompleteElement) {
                            onFieldChanged(
                                key,
                                JobTokenFieldValue(
                                    item.autocomplete.xid,
                                    item.autocomplete.identifier,
                                    item.autocomplete.name,
                                    item.autocomplete.location
                                )
                            )
                        }
                    },
                    autocompleteAdapter = jobAutocompleteAdapter
                )
            }
            7 -> {
                CheckboxViewHolder(
                    CheckboxInputBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onFieldChanged
                )
            }
            0 -> { // placeholder view for fields without a value
                EmptyViewHolder(View(parent.context))
            }
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: InputFieldViewHolder,
        position: Int
    ) {
        // Holders are reused across positions of the same view type, so bind receives whichever
        // field now sits at this position, possibly not the one the holder last showed.
        holder.bind(currentList[position])
    }
}
