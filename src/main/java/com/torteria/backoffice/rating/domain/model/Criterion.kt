/*
 * Carries one rating criterion with its text fields, an integer score and optional questions, and
 * makes it Parcelable so it can travel between Android components.
 */
package com.torteria.backoffice.rating.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Criterion(
    val criterionId: String?,
    val name: String?,
    val description: String?,
    val comment: String?,
    val value: Int,
    val questions: List<String>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(criterionId)
        out.writeString(name)
        out.writeString(description)
        out.writeString(comment)
        out.writeInt(value)
        out.writeStringList(questions)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<Criterion> = object : Parcelable.Creator<Criterion> {
            // Reads fields in exactly the order writeToParcel wrote them, so changing either side
            // alone shifts every later field; a null questions list comes back as null.
            override fun createFromParcel(parcel: Parcel): Criterion {
                return Criterion(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<Criterion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
