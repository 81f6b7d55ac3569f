/*
 * Singleton onboarding events; the view model maps each one to navigation, an action or finishing
 * onboarding.
 */
package ru.renrevia.feature.onboarding.domain.model

public sealed class OnboardingScreenEvent {
	public object PermissionStatusProvided : OnboardingScreenEvent()

	public object EnablePushClick : OnboardingScreenEvent()

	public object SkipPushScreen : OnboardingScreenEvent()

	public object SelectCityClick : OnboardingScreenEvent()
}
