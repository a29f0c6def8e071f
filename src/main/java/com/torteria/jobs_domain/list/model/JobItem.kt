/*
 * Holds one job entry and carries it through Android's Parcel. writeToParcel writes the fields in
 * a fixed order, and JobItemCreator reads them back in exactly that order. Any added, removed or
 * reordered field must change in both places.
 */
package com.torteria.jobs_domain.list.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core.defaults.CandidateListEntry

@Keep
data class JobItem(
    val externalId: String,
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
) : Parcelable, CandidateListEntry {
 override fun describeContents(): Int {
  return 0;
 }

 override fun writeToParcel(out: Parcel, flags: Int) {
  out.writeString(externalId);
  out.writeString(name);
  out.writeString(location);
  out.writeString(state);
  // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
  out.writeInt(if (active) 1 else 0);
  out.writeInt(if (posted) 1 else 0);
  // The counts are written inline at this position, so the creator reads them with
  // JobsItemCount.CREATOR at the same slot.
  counts.writeToParcel(out, flags);
  out.writeString(identifier);
  out.writeLong(modifiedDate);
  out.writeStringList(hiringManagersNames);
  out.writeStringList(recruitersNames);
 }

 companion object {
  @JvmField
  val CREATOR: Parcelable.Creator<JobItem> = JobItemCreator();
 }

 class JobItemCreator : Parcelable.Creator<JobItem> {
  override fun createFromParcel(parcel: Parcel): JobItem {
   // A null string or list read here throws through the not-null assertions.
   return JobItem(
    externalId = parcel.readString()!!,
    name = parcel.readString()!!,
    location = parcel.readString()!!,
    state = parcel.readString()!!,
    active = parcel.readInt() != 0,
    posted = parcel.readInt() != 0,
    JobsItemCount.CREATOR.createFromParcel(parcel),
    identifier = parcel.readString()!!,
    modifiedDate = parcel.readLong(),
    hiringManagersNames = parcel.createStringArrayList()!!,
    recruitersNames = parcel.createStringArrayList()!!
   );
  }

  override fun newArray(size: Int): Array<JobItem?> {
   return arrayOfNulls(size);
  }
 }
}
