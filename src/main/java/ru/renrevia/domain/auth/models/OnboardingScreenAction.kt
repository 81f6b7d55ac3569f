/*
 * Sealed base type for onboarding screen actions, and it declares no subtypes.
 */
package ru.renrevia.domain.auth.models

sealed class OnboardingScreenAction {
}
