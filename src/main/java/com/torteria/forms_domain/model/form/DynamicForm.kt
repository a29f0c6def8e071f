/*
 * Bundles a form's title, button label, success message, type, named input fields, the
 * fieldsTransformingForm names and the submit URL. It parcels them in one fixed order. The map and
 * the set are each written as a size followed by their elements. Each field writes and reads its
 * own data through InputField's writeToParcel and CREATOR, so both sides must stay in step.
 */
package com.torteria.forms_domain.model.form

import android.os.Parcel
import android.os.Parcelable

data class DynamicForm(
    val title: String,
    val submitButtonLabel: String,
    val onSuccessMessage: String,
    val type: String,
    val fields: Map<String, InputField>,
    val fieldsTransformingForm: Set<String>,
    val submitUrl: String
) : Parcelable {
    class DynamicFormCreator : Parcelable.Creator<DynamicForm> {
        /**
         * The four leading strings and submitUrl are asserted non-null, so a null in any of them
         * throws while reading.
         */
        override fun createFromParcel(parcel: Parcel): DynamicForm {
            return DynamicForm(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // Keys and set entries are taken as read, without null checks
                MutableList(parcel.readInt()) {
                    // Reads the key first. InputField's creator then reads that field's data
                    // before the next key is read.
                    parcel.readString() to InputField.CREATOR.createFromParcel(parcel)
                }.toMap() as Map<String, InputField>,
                MutableList(parcel.readInt()) {
                    parcel.readString()
                }.toSet() as Set<String>,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DynamicForm?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(submitButtonLabel)
        out.writeString(onSuccessMessage)
        out.writeString(type)
        out.writeInt(fields.size)
        fields.forEach { entry ->
            out.writeString(entry.key)
            entry.value.writeToParcel(out, flags)
        }
        out.writeInt(fieldsTransformingForm.size)
        fieldsTransformingForm.forEach(out::writeString)
        out.writeString(submitUrl)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DynamicForm> = DynamicFormCreator()
    }
}
