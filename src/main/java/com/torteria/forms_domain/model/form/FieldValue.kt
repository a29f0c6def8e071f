/*
 * Sealed parcelable parent shared by the form field value classes.
 */
package com.torteria.forms_domain.model.form

import android.os.Parcelable

sealed class FieldValue : Parcelable
