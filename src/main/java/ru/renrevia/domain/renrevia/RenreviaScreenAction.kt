/*
 * Declares an empty sealed base for screen actions; no subclasses are declared alongside it.
 */
package ru.renrevia.domain.renrevia

sealed class RenreviaScreenAction
