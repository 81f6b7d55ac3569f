/*
 * Parcelable summary of an order made of three strings: id, number and summ.
 */
package ru.renrevia.screen.pharmacyrate.domain

import android.os.Parcel
import android.os.Parcelable

class OrderSimple constructor(val id: String, val number: String, val summ: String) : Parcelable{

    override fun describeContents(): Int  = 0


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The fields are written as id, number, summ, and createFromParcel relies on that exact
        // sequence.
        parcel.writeString(id)
        parcel.writeString(number)
        parcel.writeString(summ)
    }

    companion object CREATOR : Parcelable.Creator<OrderSimple> {
        override fun createFromParcel(parcel: Parcel): OrderSimple {
            // Each !! throws if the Parcel yields a null string at that position.
            return OrderSimple(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderSimple?> {
            return arrayOfNulls(size)
        }
    }
}
