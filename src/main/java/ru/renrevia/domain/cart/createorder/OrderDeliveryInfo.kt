/*
 * Gives a delivery summary with the vitsOccurred count, an optional date and two payment flags.
 */
package ru.renrevia.domain.cart.createorder

data class OrderDeliveryInfo(
    val vitsOccurred: Int,
    val deliveryDate: String?,
    val cashless: Boolean,
    val qrCodePay: Boolean
)
