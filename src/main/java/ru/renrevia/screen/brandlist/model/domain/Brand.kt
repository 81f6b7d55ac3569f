/*
 * Holds one brand's data and turns it into an Android Parcel and back, so it can travel in a
 * Bundle. writeToParcel and createFromParcel must keep the same field order.
 */
package ru.renrevia.screen.brandlist.model.domain

import android.os.Parcel
import android.os.Parcelable

data class Brand(
    val id: String,
    val originalName: String,
    val localizedName: String,
    val image: BrandImage?,
    val description: String?,
    val backColor: String?,
    val url: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Brand> {

        override fun createFromParcel(source: Parcel) : Brand {
            // Reads the fields in the order writeToParcel writes them. The first three strings are
            // asserted non-null, and the image is read only after a non-zero flag.
            return Brand(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() != 0) BrandImage.CREATOR.createFromParcel(source) else null,
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Brand?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(originalName)
        writeString(localizedName)
        // The 1/0 flag tells the reader whether image bytes follow.
        if (image != null) {
            writeInt(1)
            image.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        writeString(description)
        writeString(backColor)
        writeString(url)
    }

}
