/*
 * Holds a vit balance with its title, a wipe flag and three click callbacks.
 */
package ru.renrevia.domain.cart.models

class ShowVitsInfoModel(
    val vitBalance: Int,
    val vitBalanceTitle: String,
    val isWipeVits: Boolean,
    val moreAboutProgramClick: () -> Unit,
    val howAccumulateClick: () -> Unit,
    val howSpendClick: () -> Unit
)
