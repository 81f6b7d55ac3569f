/*
 * Empty sealed interface; no GoodsDopVits screen actions are declared here.
 */
package ru.renrevia.feature.goodsdopvits.domain.model

sealed interface GoodsDopVitsScreenAction {

}
