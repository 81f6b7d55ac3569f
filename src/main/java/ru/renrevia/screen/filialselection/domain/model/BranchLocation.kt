/*
 * Domain branch location that can travel in a Parcel; writeToParcel and the parcel constructor
 * must use the same field order.
 */
package ru.renrevia.screen.filialselection.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BranchLocation(
        val id: String,
        val name: String,
        val latitude: Float,
        val longitude: Float,
        val zoom: Int?
) : Parcelable {

    /**
     * Reads in write order; zoom 12 arrives as ints 1 then 12, null as a single 0, so a second int
     * is read only after a non-zero flag.
     */
    constructor(source: Parcel) : this(source.readString()!!,
            source.readString()!!,
            source.readFloat(),
            source.readFloat(),
            if (source.readInt() != 0) source.readInt() else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeFloat(latitude)
        dest.writeFloat(longitude)
        // presence flag, then the zoom value
        dest.writeInt(if (zoom != null) {
            dest.writeInt(1)
            zoom
        } else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BranchLocation> = object : Parcelable.Creator<BranchLocation> {
            override fun createFromParcel(source: Parcel): BranchLocation = BranchLocation(source)
            override fun newArray(size: Int): Array<BranchLocation?> = arrayOfNulls(size)
        }
    }
}
