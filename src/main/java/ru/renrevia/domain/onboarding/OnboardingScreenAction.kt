/*
 * One-off onboarding action asking the UI to request the push notification permission.
 */
package ru.renrevia.domain.onboarding

sealed class OnboardingScreenAction {
    class ProvidePushPermission() : OnboardingScreenAction()
}
