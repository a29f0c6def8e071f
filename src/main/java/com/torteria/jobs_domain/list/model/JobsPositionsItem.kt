/*
 * Pairs a position id with a Long target hiring date and makes it Parcelable. The id is written
 * first and the date second, and the creator must read them in that order.
 */
package com.torteria.jobs_domain.list.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class JobsPositionsItem(
    val id: String,
    val targetHiringDate: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(id)
        writeLong(targetHiringDate)
    }

    class JobsPositionsItemCreator : Parcelable.Creator<JobsPositionsItem> {
        override fun createFromParcel(parcel: Parcel): JobsPositionsItem = parcel.run {
            // readString() can return null, and the !! makes a null id throw a
            // NullPointerException. The id is written from a non-null String, so a null here means
            // the reads are out of step with the writes.
            JobsPositionsItem(readString()!!, readLong())
        }

        override fun newArray(size: Int): Array<JobsPositionsItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsPositionsItem> = JobsPositionsItemCreator()
    }
}
