/*
 * Wraps an order and its pharmacy so the pair can be passed through a Parcel. The order writes its
 * own fields, and the pharmacy is stored as a Serializable. Reading must follow that same order.
 */
package ru.renrevia.screen.pharmacyrate.domain

import android.os.Parcel
import android.os.Parcelable

import ru.renrevia.screen.orderlist.domain.model.Pharmacy

class OrderForReview constructor(val order: OrderSimple, val pharmacy: Pharmacy) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is written first, so createFromParcel must read it before the pharmacy.
        order.writeToParcel(parcel, 0)
        parcel.writeSerializable(pharmacy)
    }

    companion object CREATOR : Parcelable.Creator<OrderForReview> {
        override fun createFromParcel(parcel: Parcel): OrderForReview {
            // The cast fails if the Serializable read back is not a Pharmacy.
            return OrderForReview(
                OrderSimple.createFromParcel(parcel),
                parcel.readSerializable() as Pharmacy
            )
        }

        override fun newArray(size: Int): Array<OrderForReview?> {
            return arrayOfNulls(size)
        }
    }


}
