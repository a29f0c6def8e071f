package com.torteria.forms_domain.model.form

import android.os.Parcel
import android.os.Parcelable

/**
 * Form field that holds information about form element and its status.
 *
 * @property key field key.
 * @property required field required flag.
 * @property enabled enabled flag.
 * @property visible visibility flag.
 * @property label form element label name.
 * @property fieldValue element value stored in [FieldValue] object.
 * @property fieldError error object stored in [FieldError] or `null` if no error.
 */
data class InputField(
    val key: String,
    val required: Boolean,
    val enabled: Boolean,
    val visible: Boolean,
    val label: String,
    val fieldValue: FieldValue?,
    val fieldError: FieldError? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in the same order createFromParcel reads them, and booleans go out as 1
     * or 0. Reordering either side shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeInt(if (required) 1 else 0)
        out.writeInt(if (enabled) 1 else 0)
        out.writeInt(if (visible) 1 else 0)
        out.writeString(label)
        // A null fieldValue or fieldError is written as a null marker and reads back as null.
        out.writeParcelable(fieldValue, flags)
        out.writeParcelable(fieldError, flags)
    }

    companion object CREATOR : Parcelable.Creator<InputField> {

        /**
         * key and label are non-null here, so their readString results are asserted.
         */
        override fun createFromParcel(parcel: Parcel): InputField = InputField(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readParcelable(InputField::class.java.classLoader),
            parcel.readParcelable(InputField::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<InputField?> = arrayOfNulls(size)
    }
}
