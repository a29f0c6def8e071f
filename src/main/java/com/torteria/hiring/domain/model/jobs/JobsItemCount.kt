/*
 * Holds five per-stage candidate tallies for one job and copies them to and from a Parcel as five
 * ints in declaration order.
 */
package com.torteria.hiring.domain.model.jobs

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class JobsItemCount(val justApplied: Int,
                         val inProgress: Int,
                         val interview: Int,
                         val offered: Int,
                         val hired: Int) : Parcelable {

    override fun describeContents() = 0

    /**
     * No header or count is written, so this block can only be read back from the exact position
     * where it was written, as JobItem does.
     */
    override fun writeToParcel(source: Parcel, flags: Int) {
        source.apply {
            writeInt(justApplied)
            writeInt(inProgress)
            writeInt(interview)
            writeInt(offered)
            writeInt(hired)
        }
    }

    companion object {

        @JvmField
        val CREATOR = JobsItemCountCreator()

        class JobsItemCountCreator : Parcelable.Creator<JobsItemCount> {
            // The named arguments are still evaluated in call order, which matches the write order
            // above.
            override fun createFromParcel(source: Parcel) = JobsItemCount(
                justApplied = source.readInt(),
                inProgress = source.readInt(),
                interview = source.readInt(),
                offered = source.readInt(),
                hired = source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<JobsItemCount>(size)
        }
    }
}
