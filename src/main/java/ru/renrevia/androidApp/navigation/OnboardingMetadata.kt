package ru.renrevia.androidApp.navigation

import ru.renrevia.feature.core.domain.navigation.Route

/**
 * Отдаёт заранее заданную metadata для записи Route.Onboarding.
 */
class OnboardingMetadata(val metadata: Map<String, Any>) : (Route.Onboarding) -> Map<String, Any> by { _ ->
    metadata
}
