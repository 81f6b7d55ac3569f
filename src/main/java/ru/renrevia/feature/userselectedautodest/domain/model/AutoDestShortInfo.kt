/*
 * Plain, display-ready record of one destination, with nulls already replaced by defaults.
 */
package ru.renrevia.feature.userselectedautodest.domain.model

data class AutoDestShortInfo(
    val id: String,
    val name: String,
    val address: String,
    val workTime: String,
    val cashless: Boolean,
    val qrCodePay: Boolean
)
