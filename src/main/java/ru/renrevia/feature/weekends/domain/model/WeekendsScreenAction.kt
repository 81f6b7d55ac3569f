/*
 * Declares the weekends screen's sealed action type, with no subclasses.
 */
package ru.renrevia.feature.weekends.domain.model

sealed class WeekendsScreenAction
