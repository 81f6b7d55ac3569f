/*
 * Carries an order's delivery date text, the qrCodePay and cashless flags, and vitsOccurred.
 */
package ru.renrevia.domain.cart.models

data class DeliveryInfoOrderModel(
    val deliveryDate: String,
    val qrCodePay: Boolean,
    val cashless: Boolean,
    val vitsOccurred: Int
)
