/*
 * Holds a reduced view of AutoDestCoords for one list entry, with isCurrent defaulting to false.
 */
package ru.renrevia.domain.maps.models

data class AutoDestItem(
    val id: String,
    val name: String,
    val address: String,
    val qrCodePay: Boolean,
    val cashless: Boolean,
    val workTime: String,
    val own: Boolean,
    val isCurrent: Boolean = false
)
