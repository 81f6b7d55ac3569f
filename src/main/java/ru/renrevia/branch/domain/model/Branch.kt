/*
 * Holds a branch with its minimum order sum, optional sale limit, coordinates, optional call
 * center and item list, and checks its title against a fixed list of city names. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order. The nullable Int and CallCenter
 * get a 0/1 presence flag, while strings and the list rely on Parcel's own null encoding.
 */
package ru.renrevia.branch.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Branch(
    val id: String,
    val title: String,
    val minOrderSum: Float,
    val saleLimitQuantity: Int?,
    val latitude: Float,
    val longitude: Float,
    val callCenter: CallCenter?,
    val items: List<String>?
) : Parcelable {

    /**
     * Exact, case-sensitive match of title against the list, so "Москва" matches but "москва" or a
     * trailing space does not.
     */
    fun isCity(): Boolean {
        val cities = listOf("Москва", "Санкт-Петербург", "Брянск", "Волгоград", "Кемерово", "Новокузнецк",
            "Красноярск", "Таймыр", "Курск", "Новосибирск", "Орёл", "Пенза", "Пермь", "Чайковский",
            "Северобайкальск", "Якутск", "Казань", "Ростов-на-Дону", "Самара", "Саратов",
            "Екатеринбург", "Смоленск", "Тамбов", "Тольятти", "Томск", "Стрежевой", "Тула",
            "Тюмень", "Хабаровск", "Челябинск", "Чита")

        return cities.contains(title)
    }

    override fun toString(): String {
        return "Branch(id='$id', title='$title', minOrderSum=$minOrderSum, saleLimitQuantity=$saleLimitQuantity, " +
            "latitude=$latitude, longitude=$longitude, callCenter=$callCenter, items=$items)"
    }

    /**
     * Write order is the format: a reorder here without the same change in createFromParcel shifts
     * every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeFloat(minOrderSum)
        // Nullable values are preceded by a presence flag
        if (saleLimitQuantity != null) {
            parcel.writeInt(1)
            parcel.writeInt(saleLimitQuantity)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeFloat(latitude)
        parcel.writeFloat(longitude)
        if (callCenter != null) {
            parcel.writeInt(1)
            // CallCenter writes its fields with no type header, so the reader must call
            // CallCenter.CREATOR directly.
            callCenter.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(items)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Branch> {

            override fun createFromParcel(parcel: Parcel): Branch {
                // Arguments are evaluated in order, so each first readInt consumes a flag and the
                // following read runs only when that flag is nonzero.
                return Branch(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    if (parcel.readInt() == 0) null else CallCenter.CREATOR.createFromParcel(parcel),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Branch>(size)
        }
    }

}
