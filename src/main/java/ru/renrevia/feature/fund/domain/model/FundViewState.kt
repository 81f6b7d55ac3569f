/*
 * Fund screen state: a loading flag, a URL with a fixed default, and an optional error message.
 */
package ru.renrevia.feature.fund.domain.model

data class FundViewState(
	val isLoading: Boolean = false,
	val fundUrl: String = "https://blagokatren.ru/",
	val alertError: String? = null,
)
