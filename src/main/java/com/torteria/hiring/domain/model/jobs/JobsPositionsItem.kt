/*
 * Holds one position's id and target hiring date, and implements Parcelable so Android can pass it
 * through a Parcel.
 */
package com.torteria.hiring.domain.model.jobs

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class JobsPositionsItem(
    val id: String,
    val targetHiringDate: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id first, then the date; createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeLong(targetHiringDate)
    }

    class JobsPositionsItemCreator : Parcelable.Creator<JobsPositionsItem> {

        override fun createFromParcel(parcel: Parcel): JobsPositionsItem {
            return JobsPositionsItem(parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<JobsPositionsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the name Android's Parcelable machinery
         * looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<JobsPositionsItem> = JobsPositionsItemCreator()
    }
}
