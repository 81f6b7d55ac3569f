/*
 * Sealed set of onboarding screen events, with the singleton FinishOnboarding as its one case.
 */
package ru.renrevia.domain.auth.models

sealed class OnboardingScreenEvent {
    object FinishOnboarding : OnboardingScreenEvent()
}
