/*
 * Onboarding state: current screen index and whether to request push permission.
 */
package ru.renrevia.feature.onboarding.domain.model

public data class OnboardingViewState(
	public val currentScreen: Int,
	public val shouldRequestPushPermission: Boolean
)
