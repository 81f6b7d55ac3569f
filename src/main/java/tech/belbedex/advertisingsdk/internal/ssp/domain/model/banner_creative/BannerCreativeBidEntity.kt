/*
 * Holds one banner bid and makes it Parcelable so it can be passed in a Bundle or Intent.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order. Adding a
 * field means changing both methods at the same position.
 */
package tech.belbedex.advertisingsdk.internal.ssp.domain.model.banner_creative

import android.os.Parcel
import android.os.Parcelable

internal data class BannerCreativeBidEntity(
    val placementId: String,
    val width: Int,
    val height: Int,
    val adSource: String?,
    val url: String?,
    val tracking: BannerCreativeTrackingEntity?,
    val requestId: String? = null,
    val aspectRatio: Float
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placementId)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(adSource)
        parcel.writeString(url)
        // An int flag marks whether a tracking object follows. On reading, 0 means null and any
        // other value means a nested entity is read.
        if (tracking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tracking.writeToParcel(parcel, flags)
        }
        parcel.writeString(requestId)
        parcel.writeFloat(aspectRatio)
    }

    companion object CREATOR : Parcelable.Creator<BannerCreativeBidEntity> {
        /**
         * placementId is asserted non-null because it is declared non-null, and writeToParcel
         * always writes a real string for it.
         */
        override fun createFromParcel(parcel: Parcel) = BannerCreativeBidEntity(
            placementId = parcel.readString()!!,
            width = parcel.readInt(),
            height = parcel.readInt(),
            adSource = parcel.readString(),
            url = parcel.readString(),
            tracking = if (parcel.readInt() != 0) BannerCreativeTrackingEntity.CREATOR.createFromParcel(
                parcel
            ) else null,
            requestId = parcel.readString(),
            aspectRatio = parcel.readFloat()
        )

        override fun newArray(size: Int): Array<BannerCreativeBidEntity?> = arrayOfNulls(size)
    }
}
