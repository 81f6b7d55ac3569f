/*
 * An immutable auto dest entry: id, name, address, work time and two payment flags.
 */
package ru.renrevia.feature.confirmorder.domain.model

data class OrderAutoDestInfo(
    val id: String,
    val name: String,
    val address: String,
    val workTime: String,
    val cashless: Boolean,
    val qrCodePay: Boolean
)
