/*
 * Holds five applicant totals and makes them Parcelable so they can cross Android Parcel
 * boundaries. writeToParcel writes the five ints in declaration order, and JobsItemCountCreator
 * reads them back in that same order, so the two must change together.
 */
package com.torteria.jobs_domain.list.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class JobsItemCount(
    val justApplied: Int,
    val inProgress: Int,
    val interview: Int,
    val offered: Int,
    val hired: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(justApplied)
        writeInt(inProgress)
        writeInt(interview)
        writeInt(offered)
        writeInt(hired)
    }

    class JobsItemCountCreator : Parcelable.Creator<JobsItemCount> {
        override fun createFromParcel(parcel: Parcel): JobsItemCount = parcel.run {
            // Kotlin evaluates arguments left to right, so the five reads fill justApplied through
            // hired in the order they were written.
            JobsItemCount(readInt(), readInt(), readInt(), readInt(), readInt())
        }

        override fun newArray(size: Int): Array<JobsItemCount?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsItemCount> = JobsItemCountCreator()
    }
}
