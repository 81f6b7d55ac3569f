/*
 * Plain value holder for a formatted vit balance and its upcoming wipe countdown.
 */
package ru.renrevia.domain.core.models

data class VitBalanceDetailsModel(
    val vitBalance: Int,
    val lastVitCredited: String,
    val wipeDate: String,
    val daysToWipe: Int,
    val isShowVitsWipe: Boolean
)
