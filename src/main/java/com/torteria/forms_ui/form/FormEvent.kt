package com.torteria.forms_ui.form

import android.database.Cursor

/**
 * One-shot events of the form screen: leave it, show the submitted message and leave, or swap in
 * new autocomplete suggestions.
 */
sealed class FormEvent {
    object Dismiss : FormEvent()
    data class Submitted(val message: String) : FormEvent()
    data class CandidateCursors(val cursor: Cursor) : FormEvent()
    data class EmployeeCursors(val cursor: Cursor) : FormEvent()
    data class JobCursors(val cursor: Cursor) : FormEvent()
}
