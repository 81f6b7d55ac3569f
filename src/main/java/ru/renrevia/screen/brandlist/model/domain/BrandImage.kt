/*
 * Carries a brand's image URL between Android components by writing it as one string into a Parcel
 * and reading it back.
 */
package ru.renrevia.screen.brandlist.model.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * A brand's picture.
 */
data class BrandImage(
    val url: String?
) : Parcelable {

    /**
     * Reads the single string that writeToParcel writes. A null url is written and read back as
     * null.
     */
    constructor(source: Parcel) : this(source.readString())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandImage> = object : Parcelable.Creator<BrandImage> {
            override fun createFromParcel(source: Parcel): BrandImage = BrandImage(source)
            override fun newArray(size: Int): Array<BrandImage?> = arrayOfNulls(size)
        }
    }
}
