package ru.renrevia.androidApp.feature.onboarding.presentation.view

import ru.renrevia.feature.onboarding.domain.model.OnboardingScreenEvent

/** Taps on the onboarding pages; each stands for the view model's [Action.event]. */
object OnboardingPageContract {
    sealed class Action(val event: OnboardingScreenEvent) {
        data object ChooseCityClick : Action(OnboardingScreenEvent.SelectCityClick)
        data object ResolvePushCluck : Action(OnboardingScreenEvent.EnablePushClick)
        data object IgnorePushClick : Action(OnboardingScreenEvent.SkipPushScreen)
    }
}

/** The onboarding pager's pages. */
enum class OnboardingPages { SelectCity, EnablePush }
