/*
 * Wraps one optional free-text value. It is parcelled as a single string and read back by its
 * creator.
 */
package com.torteria.forms_domain.model.form

import android.os.Parcel
import android.os.Parcelable

data class FreeFormFieldValue(
    val value: String? = null,
) : FieldValue() {
  class FreeFormFieldValueCreator : Parcelable.Creator<FreeFormFieldValue> {
    /**
     * A null written by writeToParcel is read back as null, so an empty value survives the round
     * trip.
     */
    override fun createFromParcel(parcel: Parcel) = FreeFormFieldValue(parcel.readString())

    override fun newArray(size: Int): Array<FreeFormFieldValue?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(value)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<FreeFormFieldValue> = FreeFormFieldValueCreator()
  }
}
