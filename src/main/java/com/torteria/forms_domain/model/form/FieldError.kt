/*
 * Defines two singleton field errors, Invalid and Required, and each has its own parcel creator.
 * Each writes one placeholder int. Its creator reads that int back and returns the existing object
 * instead of building a new one.
 */
package com.torteria.forms_domain.model.form

import android.os.Parcel
import android.os.Parcelable

sealed class FieldError : Parcelable {
  object Invalid : FieldError() {
    class InvalidFieldErrorCreator : Parcelable.Creator<Invalid> {
      override fun createFromParcel(parcel: Parcel): Invalid {
        // The int is read only to use up what writeToParcel wrote. Its value is not checked.
        parcel.readInt()
        return Invalid
      }

      override fun newArray(size: Int): Array<Invalid?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    @JvmField val CREATOR: Parcelable.Creator<Invalid> = InvalidFieldErrorCreator()
  }

  object Required : FieldError() {
    class RequiredFieldErrorCreator : Parcelable.Creator<Required> {
      override fun createFromParcel(parcel: Parcel): Required {
        // Same as Invalid: the int is read only so the parcel position matches what was written.
        parcel.readInt()
        return Required
      }

      override fun newArray(size: Int): Array<Required?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    @JvmField val CREATOR: Parcelable.Creator<Required> = RequiredFieldErrorCreator()
  }
}
