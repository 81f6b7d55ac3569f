/*
 * Screen state that starts out loading, with zero vitamins and no wipe notice.
 */
package ru.renrevia.feature.vitsinfo.domain.model

data class MyVitaminsOrderViewState(
    val isLoading: Boolean = true,
    val vitsAmount: Int = 0,
    val isWipe: Boolean = false
)
