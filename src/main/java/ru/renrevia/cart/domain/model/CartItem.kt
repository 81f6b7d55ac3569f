/*
 * Domain cart entry, Parcelable so it can be passed between Android components.
 */
package ru.renrevia.cart.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CartItem(
    val productId: String,
    val quantity: Int
) : Parcelable
