/*
 * Declares a sealed action type with no subclasses, which the view model uses as its action type
 * parameter.
 */
package ru.renrevia.feature.allattributes.domain.model

sealed class AllAttributesScreenAction
