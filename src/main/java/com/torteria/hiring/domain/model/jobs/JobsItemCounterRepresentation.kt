/*
 * Pairs a counter key and a string resource id for its label with a count and a selection flag.
 * All four values go through a Parcel in a fixed order.
 */
package com.torteria.hiring.domain.model.jobs

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class JobsItemCounterRepresentation(val key: String,
                                         @StringRes val title: Int,
                                         val counterValue: Int,
                                         var isSelected: Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(source: Parcel, flags: Int) {
        source.apply {
            writeString(key)
            // The title is a resource id, so it is written as a plain int.
            writeInt(title)
            writeInt(counterValue)
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR = JobsItemCounterRepresentationCreator()

        class JobsItemCounterRepresentationCreator : Parcelable.Creator<JobsItemCounterRepresentation> {
            override fun createFromParcel(source: Parcel) = JobsItemCounterRepresentation(
                key = source.readString(),
                title = source.readInt(),
                counterValue = source.readInt(),
                isSelected = source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<JobsItemCounterRepresentation>(size)
        }
    }
}
