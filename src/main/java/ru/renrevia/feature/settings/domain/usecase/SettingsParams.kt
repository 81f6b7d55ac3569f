/*
 * Carries one flag that makes GetSettingsUseCase update from the network regardless of age.
 */
package ru.renrevia.feature.settings.domain.usecase

class SettingsParams(val forceRefresh: Boolean)
