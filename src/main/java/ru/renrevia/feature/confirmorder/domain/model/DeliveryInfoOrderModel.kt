/*
 * Holds a delivery date, two payment option flags and a vitsOccurred count, all with defaults.
 */
package ru.renrevia.feature.confirmorder.domain.model

data class DeliveryInfoOrderModel(
    val deliveryDate: String? = null,
    val qrCodePay: Boolean = false,
    val cashless: Boolean = false,
    val vitsOccurred: Int = 0
)
