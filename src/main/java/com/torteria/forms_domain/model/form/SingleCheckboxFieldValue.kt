/*
 * Holds one checkbox state, unchecked by default, and parcels it as a single int.
 */
package com.torteria.forms_domain.model.form

import android.os.Parcel
import android.os.Parcelable

/**
 * Special type of [FieldValue] for holding single checkbox value.
 */
data class SingleCheckboxFieldValue(
    val value: Boolean = false
) : FieldValue() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // True is written as 1 and false as 0; the creator treats any nonzero int as true.
        out.writeInt(if (value) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SingleCheckboxFieldValue> {

        override fun createFromParcel(parcel: Parcel): SingleCheckboxFieldValue =
            SingleCheckboxFieldValue(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<SingleCheckboxFieldValue?> = arrayOfNulls(size)
    }
}
