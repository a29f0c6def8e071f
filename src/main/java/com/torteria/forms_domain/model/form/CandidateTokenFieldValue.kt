/*
 * Holds an optional first name, last name and candidate UUID as a form field value. It sends them
 * through an Android Parcel as three strings, written and read in one fixed order.
 */
package com.torteria.forms_domain.model.form

import android.os.Parcel
import android.os.Parcelable

data class CandidateTokenFieldValue(
    val firstname: String? = null,
    val lastname: String? = null,
    val candidateUuid: String? = null,
) : FieldValue() {
  class CandidateTokenFieldValueCreator : Parcelable.Creator<CandidateTokenFieldValue> {
    /**
     * Reads the three strings in the order writeToParcel wrote them. Each field written as null
     * comes back as null.
     */
    override fun createFromParcel(parcel: Parcel) =
        CandidateTokenFieldValue(
            parcel.readString(), parcel.readString(), parcel.readString())

    override fun newArray(size: Int): Array<CandidateTokenFieldValue?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(firstname)
    out.writeString(lastname)
    out.writeString(candidateUuid)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CandidateTokenFieldValue> = CandidateTokenFieldValueCreator()
  }
}
