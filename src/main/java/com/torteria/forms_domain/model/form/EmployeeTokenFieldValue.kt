/*
 * Holds an optional first name, last name and employee ID as a form field value. It sends them
 * through an Android Parcel as three strings, written and read in one fixed order.
 */
package com.torteria.forms_domain.model.form

import android.os.Parcel
import android.os.Parcelable

data class EmployeeTokenFieldValue(
    val firstname: String? = null,
    val lastname: String? = null,
    val employeeId: String? = null,
) : FieldValue() {
  class EmployeeTokenFieldValueCreator : Parcelable.Creator<EmployeeTokenFieldValue> {
    /**
     * Reads the strings in the order writeToParcel wrote them. Nulls come back as nulls.
     */
    override fun createFromParcel(parcel: Parcel) =
        EmployeeTokenFieldValue(parcel.readString(), parcel.readString(), parcel.readString())

    override fun newArray(size: Int): Array<EmployeeTokenFieldValue?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(firstname)
    out.writeString(lastname)
    out.writeString(employeeId)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<EmployeeTokenFieldValue> = EmployeeTokenFieldValueCreator()
  }
}
