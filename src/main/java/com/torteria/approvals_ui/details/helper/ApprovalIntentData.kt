/*
 * Packs four approval strings and a pending flag into a Parcel and rebuilds them; createFromParcel
 * must read fields in exactly the order writeToParcel writes them.
 */
package com.torteria.approvals_ui.details.helper

import android.os.Parcel
import android.os.Parcelable

data class ApprovalIntentData(
    val approvalId: String,
    val approvalStatus: String,
    val approvalKind: String,
    val approvalMyStatus: String,
    val isPendingApproval: Boolean
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order is the format, so reordering a write without the matching read in
     * createFromParcel shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(approvalId)
        writeString(approvalStatus)
        writeString(approvalKind)
        writeString(approvalMyStatus)
        // True is stored as 1 and false as 0; the reader treats any non-zero int as true.
        writeInt(if (isPendingApproval) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ApprovalIntentData> {
        /**
         * Each !! throws NullPointerException if the string read at that position is null.
         */
        override fun createFromParcel(parcel: Parcel) =
            ApprovalIntentData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ApprovalIntentData?> {
            return arrayOfNulls(size)
        }
    }
}
