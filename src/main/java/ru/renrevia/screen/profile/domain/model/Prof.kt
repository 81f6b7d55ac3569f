/*
 * Holds a user's profile fields and makes them Parcelable so a profile can pass between Android
 * components.
 */
package ru.renrevia.screen.profile.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Prof constructor(
        val phone: String,
        val birthday: String,
        val email: String,
        val gender: GENDER,
        val name: String,
        val avatarPath: String? = null,
        ) : Parcelable {

    /**
     * Prints the gender's code rather than its enum name, unlike the parcel, which stores the
     * name.
     */
    override fun toString(): String {
        return "Prof(phone='$phone', birthday='$birthday', email='$email', gender='${gender.code}', name='$name', avatarPath='$avatarPath')"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Prof> {
            // Reads fields in exactly the order writeToParcel writes them. Gender is restored with
            // valueOf from the enum name. The !! assertions throw if a required string is null.
            // avatarPath is read without one, so a null avatar survives the round trip.
            override fun createFromParcel(parcel: Parcel) = Prof(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    GENDER.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Prof>(size)
        }
    }

    /**
     * title holds display text, and it is empty for NOT_SPECIFIED. code is what toString prints.
     */
    enum class GENDER(val title: String, val code: String) {
        MALE("Мужской", "Male"),
        FEMALE("Женский", "Female"),
        NOT_SPECIFIED("", "NotSpecified")
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(birthday)
        parcel.writeString(email)
        parcel.writeString(gender.name)
        parcel.writeString(name)
        parcel.writeString(avatarPath)
    }
}
