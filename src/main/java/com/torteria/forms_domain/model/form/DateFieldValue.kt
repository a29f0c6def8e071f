/*
 * Stores an optional timestamp in milliseconds as a field value. In the parcel, an int presence
 * flag comes before the long.
 */
package com.torteria.forms_domain.model.form

import android.os.Parcel
import android.os.Parcelable

data class DateFieldValue(
    val timeInMillis: Long? = null,
) : FieldValue() {
  class DateFieldValueCreator : Parcelable.Creator<DateFieldValue> {
    override fun createFromParcel(parcel: Parcel) =
        DateFieldValue(if (parcel.readInt() == 0) null else parcel.readLong())

    override fun newArray(size: Int): Array<DateFieldValue?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    if (timeInMillis == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(timeInMillis)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<DateFieldValue> = DateFieldValueCreator()
  }
}
