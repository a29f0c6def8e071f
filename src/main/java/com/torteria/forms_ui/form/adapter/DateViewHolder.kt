/*
 * Shows a date field that opens a date picker instead of taking typed text. Gaining focus and a
 * click both call showDatePicker, which opens the picker in the child fragment manager of the
 * fragment hosting this view. The chosen date is turned into milliseconds, sent to onFieldChanged
 * under the key kept in the root view's tag, and written back as formatted text. bind fills the
 * label, text and error from a DateFieldValue.
 */
package com.torteria.forms_ui.form.adapter

import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import app.ui.binding.DateFormInputBinding
import com.torteria.forms_domain.model.form.FieldValue
import com.torteria.forms_domain.model.form.DateFieldValue
import com.torteria.forms_domain.model.form.InputField
import time.Clock
import app.search.menu.DatePickerFragment
import java.util.Calendar

internal class DateViewHolder(
    private val binding: DateFormInputBinding,
    onFieldChanged: (String?, FieldValue) -> Unit
) : InputFieldViewHolder(binding.root) {

    init {
        // Focus opens the picker only on gaining focus; the click listener covers taps while the
        // field already has focus.
        binding.textInput.setOnFocusChangeListener { view, hasFocus -> onFocusChanged(this, onFieldChanged, view, hasFocus) }
        binding.textInput.setOnClickListener { view -> onClicked(this, onFieldChanged, view) }
    }

    private companion object {

        fun onFocusChanged(
            holder: DateViewHolder,
            onFieldChanged: (String?, FieldValue) -> Unit,
            view: View,
            hasFocus: Boolean
        ) {
            if (hasFocus) {
                holder.showDatePicker(onFieldChanged)
            }
        }

        fun onClicked(
            holder: DateViewHolder,
            onFieldChanged: (String?, FieldValue) -> Unit,
            view: View
        ) {
            holder.showDatePicker(onFieldChanged)
        }

        fun onDateSet(
            onFieldChanged: (String?, FieldValue) -> Unit,
            holder: DateViewHolder,
            picker: DatePicker,
            year: Int,
            month: Int,
            day: Int
        ) {
            // Year, month and day go to Clock.calendarOf exactly as the picker delivers them. The
            // callback gets a null key if the tag was never set to a String.
            val calendar: Calendar = Clock.calendarOf(year, month, day)
            onFieldChanged(holder.itemView.tag as? String, DateFieldValue(calendar.timeInMillis))
            holder.binding.textInput.setText(Clock.formatDate(calendar.timeInMillis))
        }
    }

    override fun bind(item: InputField) {
        // Anything other than a DateFieldValue makes bind return before touching the views; a
        // DateFieldValue with a null time leaves the text empty.
        val value = item.fieldValue as? DateFieldValue ?: return

        binding.root.tag = item.key
        binding.textInputLayout.hint = item.label
        binding.textInput.setText(value.timeInMillis?.run(Clock::formatDate))
        binding.textInputLayout.error = errorMessage(item.fieldError, binding.root.context)
    }

    private fun showDatePicker(onFieldChanged: (String?, FieldValue) -> Unit) {
        // findFragment throws if the root view is not inside a Fragment, so this holder only works
        // in a list hosted by a fragment.
        val fm = binding.root.findFragment<Fragment>().childFragmentManager
        DatePickerFragment.showDatePicker(fm, { picker, year, month, day -> onDateSet(onFieldChanged, this, picker, year, month, day) }, null)
    }
}
