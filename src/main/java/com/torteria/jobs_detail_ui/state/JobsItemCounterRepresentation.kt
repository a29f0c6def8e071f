/*
 * Holds one hiring-state counter entry (state key, string resource title, count, selection flag)
 * and writes it to and reads it from a Parcel by hand. writeToParcel and createFromParcel must use
 * the same field order: the key's enum name, title, count, then selection.
 */
package com.torteria.jobs_detail_ui.state

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.torteria.peopleDomain.model.hiring.HiringState

@Keep
data class JobsItemCounterRepresentation(
    val key: HiringState,
    @StringRes val title: Int,
    val counterValue: Int,
    var isSelected: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsItemCounterRepresentation> = object :
            Parcelable.Creator<JobsItemCounterRepresentation> {
            // Reading fails with an exception if the stored string is null or names no HiringState
            // constant.
            override fun createFromParcel(parcel: Parcel) = JobsItemCounterRepresentation(
                HiringState.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<JobsItemCounterRepresentation?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(key.name)
        writeInt(title)
        writeInt(counterValue)
        // The Boolean is written as 1 or 0, and reading treats any nonzero value as true.
        writeInt(if (isSelected) 1 else 0)
    }
}
