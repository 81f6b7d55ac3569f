/*
 * Onboarding user events: picking a city, enabling or skipping push, and reporting that the
 * permission result arrived.
 */
package ru.renrevia.domain.onboarding

sealed class OnboardingScreenEvent {
    object SelectCityClick : OnboardingScreenEvent()
    object EnablePushClick : OnboardingScreenEvent()
    object SkipPushScreen : OnboardingScreenEvent()
    object PermissionStatusProvided : OnboardingScreenEvent()
}
