/*
 * Holds a job token field's job id, identifier, name and location as optional strings, and moves
 * them through a Parcel as four strings.
 */
package com.torteria.forms_domain.model.form

import android.os.Parcel
import android.os.Parcelable

/**
 * FieldValue for holding job token field data.
 */
data class JobTokenFieldValue(
    val jobId: String? = null,
    val identifier: String? = null,
    val name: String? = null,
    val location: String? = null,
) : FieldValue() {

    override fun describeContents(): Int = 0

    /**
     * Each nullable string round-trips as null when absent.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This order must match createFromParcel, which reads the four strings back by position
        // only, so reordering either side swaps fields.
        out.writeString(jobId)
        out.writeString(identifier)
        out.writeString(name)
        out.writeString(location)
    }

    companion object CREATOR : Parcelable.Creator<JobTokenFieldValue> {

        override fun createFromParcel(parcel: Parcel): JobTokenFieldValue =
            JobTokenFieldValue(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<JobTokenFieldValue?> = arrayOfNulls(size)
    }
}
