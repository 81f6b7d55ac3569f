/*
 * Onboarding state: the index of the shown screen and whether to ask for push permission.
 */
package ru.renrevia.domain.onboarding

data class OnboardingViewState(
    val currentScreen: Int,
    val shouldRequestPushPermission: Boolean,
)
