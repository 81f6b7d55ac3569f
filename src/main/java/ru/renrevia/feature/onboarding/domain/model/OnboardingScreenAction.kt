/*
 * Onboarding actions; the only case asks for push notification permission.
 */
package ru.renrevia.feature.onboarding.domain.model

public sealed class OnboardingScreenAction {
	public class ProvidePushPermission : OnboardingScreenAction()
}
