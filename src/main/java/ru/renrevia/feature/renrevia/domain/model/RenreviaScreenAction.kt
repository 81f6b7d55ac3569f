/*
 * Sealed root for screen actions; no subtypes are declared here.
 */
package ru.renrevia.feature.renrevia.domain.model

sealed class RenreviaScreenAction
