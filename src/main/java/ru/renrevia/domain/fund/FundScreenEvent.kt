/*
 * Fund screen events; the single back-click event is a shared singleton.
 */
package ru.renrevia.domain.fund

sealed class FundScreenEvent {

    object OnBackClick : FundScreenEvent()

}
