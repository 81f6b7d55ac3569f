/*
 * Holds a single enabled flag passed as settings use-case parameters.
 */
package ru.renrevia.domain.usecases.settings.parammodel

class SettingsParams(val enabled: Boolean)
