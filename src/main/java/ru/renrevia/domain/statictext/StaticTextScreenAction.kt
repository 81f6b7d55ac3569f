/*
 * Empty sealed interface for static text screen actions.
 */
package ru.renrevia.domain.statictext

sealed interface StaticTextScreenAction {
}
