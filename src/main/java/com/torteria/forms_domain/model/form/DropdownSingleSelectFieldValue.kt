/*
 * Holds a key-to-label map of dropdown choices plus the selected key. The parcel holds the entry
 * count, then each key and label pair, then the selected key.
 */
package com.torteria.forms_domain.model.form

import android.os.Parcel
import android.os.Parcelable

data class DropdownSingleSelectFieldValue(val entryList: Map<String, String>, val value: String? = null) : FieldValue() {
    /**
     * Shows the label mapped to the selected key. A null or unknown key gives an empty string.
     */
    override fun toString(): String = entryList[value].orEmpty()

    /**
     * Rebuilt from the map on every access, one option per entry.
     */
    val entries: List<DropdownOption>
        get() = entryList.map { DropdownOption(it.key, it.value) }

    class DropdownSingleSelectFieldValueCreator : Parcelable.Creator<DropdownSingleSelectFieldValue> {
        /**
         * The count read first sets how many pairs are read, each as a key and then a label,
         * matching writeToParcel. A repeated key keeps its last label.
         */
        override fun createFromParcel(parcel: Parcel) = DropdownSingleSelectFieldValue(
            // Entries are taken as read, without null checks
            MutableList(parcel.readInt()) { parcel.readString() to parcel.readString() }.toMap() as Map<String, String>,
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<DropdownSingleSelectFieldValue?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(entryList.size)

        entryList.forEach {
            out.writeString(it.key)
            out.writeString(it.value)
        }

        out.writeString(value)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DropdownSingleSelectFieldValue> = DropdownSingleSelectFieldValueCreator()
    }

    data class DropdownOption(val key: String, val label: String) {
        /**
         * Shows the label, not the key, when an option is displayed.
         */
        override fun toString(): String = label
    }
}
