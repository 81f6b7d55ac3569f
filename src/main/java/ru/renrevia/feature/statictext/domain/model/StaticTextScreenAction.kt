/*
 * Marker type for static text screen actions; it declares no members.
 */
package ru.renrevia.feature.statictext.domain.model

interface StaticTextScreenAction {
}
