/*
 * Immutable onboarding screen state that carries an optional error message, null by default.
 */
package ru.renrevia.domain.auth.models

data class OnboardingScreenState(
    val error: String? = null
)
