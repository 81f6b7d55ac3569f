/*
 * Carries the impression, view and click tracking URL lists of a banner. It writes them to a
 * Parcel in a fixed order that createFromParcel reads back in that same order.
 */
package tech.belbedex.advertisingsdk.internal.ssp.domain.model.banner_creative

import android.os.Parcel
import android.os.Parcelable

internal class BannerCreativeTrackingEntity(
    val imp: List<String>?,
    val view: List<String>?,
    val click: List<String>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList records a null list, and createStringArrayList restores it as null, so
        // absent and empty lists stay distinct.
        parcel.writeStringList(imp)
        parcel.writeStringList(view)
        parcel.writeStringList(click)
    }

    companion object CREATOR : Parcelable.Creator<BannerCreativeTrackingEntity> {
        override fun createFromParcel(parcel: Parcel) = BannerCreativeTrackingEntity(
            imp = parcel.createStringArrayList(),
            view = parcel.createStringArrayList(),
            click = parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<BannerCreativeTrackingEntity?> = arrayOfNulls(size)
    }
}
