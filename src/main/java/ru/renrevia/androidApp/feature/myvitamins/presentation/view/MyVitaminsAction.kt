package ru.renrevia.androidApp.feature.myvitamins.presentation.view

/** The taps of the bonus-points card (DetailVitsCard). */
enum class ClickActionLambda { WAITING_VITAMINS, LOGIN, DISCOUNT }

/** What the bonus-points card hands back to its screen. */
sealed class MyVitaminsAction {
    data class Click(val action: ClickActionLambda) : MyVitaminsAction()
}
