/*
 * Flat, fully required description of one auto destination, including whether it is own and
 * current.
 */
package ru.renrevia.feature.autodestdetail.domain.model

data class AutoDestItem(
    val id: String,
    val name: String,
    val address: String,
    val qrCodePay: Boolean,
    val cashless: Boolean,
    val workTime: String,
    val own: Boolean,
    val isCurrent: Boolean
)
