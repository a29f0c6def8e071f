/*
 * Wraps one page of job results for Parcel transfer. The list is written as a count followed by
 * each JobItem's own fields. The creator rebuilds the list by reading that count and then that
 * many JobItems before the trailing fields.
 */
package com.torteria.jobs_domain.list.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class JobsItem(
    val jobs: List<JobItem>,
    val totalFound: Int,
    val nextChunk: String,
    val isTempLocalData: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size prefix tells the reader how many JobItem records follow, for example 3 then
        // three records.
        out.writeInt(jobs.size)
        jobs.forEach { it.writeToParcel(out, flags) }
        out.writeInt(totalFound);
        out.writeString(nextChunk);
        out.writeInt(if (isTempLocalData) 1 else 0);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsItem> = JobsItemCreator()
    }

    class JobsItemCreator : Parcelable.Creator<JobsItem> {
        override fun createFromParcel(parcel: Parcel): JobsItem {
            val size = parcel.readInt()
            val mutableList: MutableList<JobItem> = ArrayList(size);
            for (i: Int in 0 until size) {
                mutableList.add(JobItem.CREATOR.createFromParcel(parcel))
            }
            // The trailing fields are read in write order: totalFound, then nextChunk, then the
            // flag.
            return JobsItem(
                mutableList,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            );
        }

        override fun newArray(size: Int): Array<JobsItem?> {
            return arrayOfNulls(size);
        }
    }
}
