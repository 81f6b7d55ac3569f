/*
 * Fund screen state; defaults describe an idle page with no error shown.
 */
package ru.renrevia.domain.fund

import ru.renrevia.ktor.AlertError

data class FundViewState(

    val isLoading: Boolean = false,

    val fundUrl: String = "https://blagokatren.ru/",

    val alertError: AlertError? = null

)
