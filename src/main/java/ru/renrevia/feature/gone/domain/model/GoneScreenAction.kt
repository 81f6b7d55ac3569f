/*
 * Empty sealed interface that fills the action type of the gone screen's view model.
 */
package ru.renrevia.feature.gone.domain.model

sealed interface GoneScreenAction {

}
