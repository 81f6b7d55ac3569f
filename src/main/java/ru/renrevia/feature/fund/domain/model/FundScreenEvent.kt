/*
 * The fund screen's only user event, a back click held as a singleton.
 */
package ru.renrevia.feature.fund.domain.model

sealed class FundScreenEvent {
	object OnBackClick : FundScreenEvent()
}
