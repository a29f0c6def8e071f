/*
 * Holds a user's account, identity, tenant and role fields and implements Parcelable by hand so it
 * can travel in bundles and intents. writeToParcel and createFromParcel must handle the fields in
 * the same order, so adding or moving a field means changing both.
 */
package com.torteria.android.shared.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SRUser(
    val accountState: String,
    val lastName: String,
    val image: String,
    val externalId: String,
    val accessAllowed: Boolean = false,
    val firstName: String,
    val id: String,
    val email: String,
    val tenantId: String,
    val companyName: String,
    val roles: List<String>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountState)
        out.writeString(lastName)
        out.writeString(image)
        out.writeString(externalId)
        // Stored as an int: true becomes 1 and false 0, and the reader treats any non-zero value
        // as true.
        out.writeInt(if (accessAllowed) 1 else 0)
        out.writeString(firstName)
        out.writeString(id)
        out.writeString(email)
        out.writeString(tenantId)
        out.writeString(companyName)
        out.writeStringList(roles)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SRUser> {
        /**
         * Reads in write order. Each !! holds only because every string written is a non-null
         * property, and roles is written as a list.
         */
        override fun createFromParcel(parcel: Parcel) = SRUser(
            accountState = parcel.readString()!!,
            lastName = parcel.readString()!!,
            image = parcel.readString()!!,
            externalId = parcel.readString()!!,
            accessAllowed = parcel.readInt() != 0,
            firstName = parcel.readString()!!,
            id = parcel.readString()!!,
            email = parcel.readString()!!,
            tenantId = parcel.readString()!!,
            companyName = parcel.readString()!!,
            roles = parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<SRUser?> {
            return arrayOfNulls(size)
        }
    }
}
