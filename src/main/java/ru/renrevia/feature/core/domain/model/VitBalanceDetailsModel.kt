/*
 * Holds the vit balance with its wipe date, countdown and display flag.
 */
package ru.renrevia.feature.core.domain.model

data class VitBalanceDetailsModel(
    val vitBalance: Int,
    val lastVitCredited: String,
    val wipeDate: String,
    val daysToWipe: Int,
    val isShowVitsWipe: Boolean
)
