package ru.renrevia.androidApp.navigation


import ru.renrevia.feature.core.domain.navigation.Route

/**
 * Ключ содержимого записи Route.Onboarding по умолчанию.
 */
object OnboardingNavEntry : (Route.Onboarding) -> Any by { key: Route.Onboarding ->
    defaultContentKey(key)
}
