/*
 * Immutable holder of an optional delivery date, the vitsOccurred count, and the cashless and
 * qrCodePay flags.
 */
package ru.renrevia.feature.confirmorder.domain.model

data class OrderDeliveryInfo(
    val vitsOccurred: Int,
    val deliveryDate: String?,
    val cashless: Boolean,
    val qrCodePay: Boolean,
)
