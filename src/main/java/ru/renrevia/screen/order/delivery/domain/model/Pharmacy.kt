/*
 * Holds one pharmacy for the domain layer and makes it Parcelable; writeToParcel and
 * CREATOR.createFromParcel must use the exact same field order, because the parcel is read back by
 * position, so any change to one must be mirrored in the other.
 */
package ru.renrevia.screen.order.delivery.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import ru.renrevia.branch.domain.model.Branch

data class Pharmacy(
    val id: String,
    val name: String,
    val address: String,
    val phone: String,
    val workTime: String,
    val latitude: Double,
    val longitude: Double,
    val branch: Branch,
    val cashless: Boolean,
    val distance: Double?,
    val rating: Int,
    val reviewsCount: Int
) : Parcelable {

    /**
     * Built afresh from latitude and longitude on each access, for map APIs.
     */
    val latLng: LatLng
        get() = LatLng(latitude, longitude)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(name)
            writeString(address)
            writeString(phone)
            writeString(workTime)
            writeDouble(latitude)
            writeDouble(longitude)
            // The branch is flattened in place by its own writeToParcel, so Branch.CREATOR must
            // read it back at this same position.
            branch.writeToParcel(parcel, 0)
            writeInt(if (cashless) 1 else 0)
            // A nullable Double is written as a flag then the value: 1 then 2.5 for a distance of
            // 2.5, or a lone 0 for null.
            if (distance != null) {
                writeInt(1)
                writeDouble(distance)
            } else {
                writeInt(0)
            }
            writeInt(rating)
            writeInt(reviewsCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<Pharmacy> {
        override fun createFromParcel(source: Parcel): Pharmacy {
            return source.run {
                Pharmacy(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readDouble(),
                    readDouble(),
                    Branch.CREATOR.createFromParcel(source),
                    readInt() != 0,
                    if (readInt() != 0) {
                        // Read only when the flag was non-zero, mirroring writeToParcel so the
                        // rating and reviewsCount that follow stay aligned.
                        readDouble()
                    } else {
                        null
                    },
                    readInt(),
                    readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<Pharmacy?> {
            return arrayOfNulls(size)
        }
    }
}
