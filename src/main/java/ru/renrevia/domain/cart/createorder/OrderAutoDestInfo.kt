/*
 * Identifies an auto-dest point with its address, work time and payment flags.
 */
package ru.renrevia.domain.cart.createorder

data class OrderAutoDestInfo(
    val id: String,
    val name: String,
    val address: String,
    val workTime: String,
    val cashless: Boolean,
    val qrCodePay: Boolean
)
