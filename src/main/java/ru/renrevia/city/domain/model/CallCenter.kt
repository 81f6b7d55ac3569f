/*
 * Parcelable holder for a call center's optional phone number.
 */
package ru.renrevia.city.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CallCenter(
    val phone: String?
) : Parcelable
