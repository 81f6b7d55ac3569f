/*
 * The fund screen's single action type, a back click that carries no data.
 */
package ru.renrevia.feature.fund.domain.model

sealed class FundScreenAction {
	class OnBackClick : FundScreenAction()
}
