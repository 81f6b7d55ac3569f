/*
 * Parcelable wrapper for an optional phone number, which Branch embeds inline in its own parcel.
 */
package ru.renrevia.branch.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CallCenter(
    val phone: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null phone goes through writeString as null and readString returns null, so no
        // presence flag is needed.
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallCenter> {

            override fun createFromParcel(parcel: Parcel): CallCenter {
                return CallCenter(parcel.readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<CallCenter>(size)
        }
    }

}
