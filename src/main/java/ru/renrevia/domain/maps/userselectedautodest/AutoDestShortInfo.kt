/*
 * Carries a short summary of one AutoDest: id, name, address, work time and two payment flags.
 */
package ru.renrevia.domain.maps.userselectedautodest

data class AutoDestShortInfo(
    val id: String,
    val name: String,
    val address: String,
    val workTime: String,
    val cashless: Boolean,
    val qrCodePay: Boolean,
)
