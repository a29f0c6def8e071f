/*
 * Wraps one page of job results with the total match count and a nextChunk string, and copies the
 * whole page, every JobItem included, into a Parcel. The job list is written as its size followed
 * by each job's fields inline. The reader therefore reads that size first, calls JobItem's creator
 * that many times, and only then reads the remaining fields.
 */
package com.torteria.hiring.domain.model.jobs

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class JobsItem(val jobs: List<JobItem>,
                    val totalFound: Int,
                    val nextChunk: String,
                    val isTempLocalData: Boolean = false): Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(source: Parcel, flags: Int) {
        source.apply {
            with(jobs) {
                writeInt(size)
                forEach { it.writeToParcel(source, flags) }
            }
            writeInt(totalFound)
            writeString(nextChunk)
            writeInt(if (isTempLocalData) 1 else 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR = JobsItemCreator()

        class JobsItemCreator : Parcelable.Creator<JobsItem> {
            override fun createFromParcel(source: Parcel): JobsItem {
                val size = source.readInt()
                val jobsList = ArrayList<JobItem>(size).apply {
                    // With a size of 0 the range 0..-1 is empty, so no job is read and the list
                    // stays empty.
                    for (x in 0..size - 1) {
                        add(JobItem.CREATOR.createFromParcel(source))
                    }
                }
                return JobsItem(
                    jobs = jobsList,
                    totalFound = source.readInt(),
                    nextChunk = source.readString(),
                    isTempLocalData = source.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<JobsItem>(size)
        }
    }
}
