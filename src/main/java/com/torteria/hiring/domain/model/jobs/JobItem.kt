/*
 * Holds one job posting's status, per-stage candidate counts and staff names, and copies it to and
 * from an Android Parcel so it can pass between components. A Parcel stores values by position
 * with no field names, so writeToParcel and JobItemCreator.createFromParcel must step through the
 * fields in exactly the same order. The nested JobsItemCount is written inline through its own
 * writer and read back through its own creator at the same point in that order.
 */
package com.torteria.hiring.domain.model.jobs

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import listitem.HireLoopListItem

@Keep
data class JobItem(val externalId: String,
                   val name: String,
                   val location: String,
                   val state: String,
                   val active: Boolean,
                   val posted: Boolean,
                   val counts: JobsItemCount,
                   val identifier: String,
                   val modifiedDate: Long,
                   val hiringManagersNames: List<String>,
                   val recruitersNames: List<String>
) : Parcelable, HireLoopListItem {


    /**
     * Zero means the flattened data contains no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(source: Parcel, flags: Int) {
        source.apply {
            writeString(externalId)
            writeString(name)
            writeString(location)
            writeString(state)
            // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
            // non-zero value as true.
            writeInt(if (active) 1 else 0)
            writeInt(if (posted) 1 else 0)
            // Counts are written inline rather than as a tagged Parcelable, so the reader must
            // call JobsItemCount's creator directly at this same position.
            counts.writeToParcel(source, flags)
            writeString(identifier)
            writeLong(modifiedDate)
            // Each name list is stored as its length followed by the strings, which
            // createStringArrayList reads back into a new list.
            writeStringList(hiringManagersNames)
            writeStringList(recruitersNames)
        }
    }

    companion object {

        @JvmField
        val CREATOR = JobItemCreator()

        class JobItemCreator : Parcelable.Creator<JobItem> {
            override fun createFromParcel(source: Parcel) = JobItem(
                externalId = source.readString(),
                name = source.readString(),
                location = source.readString(),
                state = source.readString(),
                active = source.readInt() != 0,
                posted = source.readInt() != 0,
                counts = JobsItemCount.CREATOR.createFromParcel(source),
                identifier = source.readString(),
                modifiedDate = source.readLong(),
                hiringManagersNames = source.createStringArrayList(),
                recruitersNames = source.createStringArrayList()
            )

            override fun newArray(size: Int) = arrayOfNulls<JobItem>(size)
        }
    }
}
