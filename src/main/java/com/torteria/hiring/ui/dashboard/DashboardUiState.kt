/*
 * Holds nullable dashboard fields and flattens them into an Android Parcel so the state can be
 * rebuilt elsewhere. writeToParcel and the nested creator must use the same field order: two
 * strings, then a presence flag and value for the Boolean, then the same for the Int.
 */
package com.torteria.hiring.ui.dashboard

import android.os.Parcel
import android.os.Parcelable

data class DashboardUiState(
    val announcementType: String? = null,
    val menuTitle: String? = null,
    val shouldOpen: Boolean? = null,
    val bellCount: Int? = null,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(announcementType)
        out.writeString(menuTitle)
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (shouldOpen == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as int 1 for true and 0 for false.
            out.writeInt(if (shouldOpen == true) 1 else 0)
        }
        if (bellCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bellCount)
        }
    }

    class DashboardUiStateCreator : Parcelable.Creator<DashboardUiState> {
        override fun createFromParcel(parcel: Parcel): DashboardUiState {
            return DashboardUiState(
                announcementType = parcel.readString(),
                menuTitle = parcel.readString(),
                shouldOpen = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                bellCount = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
            )
        }

        override fun newArray(size: Int): Array<DashboardUiState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR = DashboardUiStateCreator()
    }
}
