/*
 * Holds a bid's impression, view and click URL lists and carries them through an Android Parcel.
 * writeToParcel and createFromParcel must keep the same order, because a Parcel is read back in
 * sequence with no field names.
 */
package tech.belbedex.advertisingsdk.internal.ssp.data.dto.responses.banner_creative

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

internal data class SSPBannerCreativeTrackingDTO(
    @SerializedName("impression")
    val imp: List<String>?,
    @SerializedName("view")
    val view: List<String>?,
    @SerializedName("click")
    val click: List<String>?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a marker that createStringArrayList reads back as null, so
        // missing lists stay null.
        parcel.writeStringList(imp)
        parcel.writeStringList(view)
        parcel.writeStringList(click)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<SSPBannerCreativeTrackingDTO> {
        override fun createFromParcel(parcel: Parcel): SSPBannerCreativeTrackingDTO {
            return SSPBannerCreativeTrackingDTO(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<SSPBannerCreativeTrackingDTO?> {
            return arrayOfNulls(size)
        }
    }
}
