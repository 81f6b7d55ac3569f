package ru.renrevia.androidApp.navigation

import ru.renrevia.feature.core.domain.navigation.Route

// Ключ содержимого по умолчанию для записи маршрута.
class DialogEntryHowGetVitsNow : (Route.HowGetVitsNow) -> Any {
    override fun invoke(route: Route.HowGetVitsNow): Any = defaultContentKey(route)

    companion object {
        // One shared instance is enough because the class holds no state between calls.
        val instance = DialogEntryHowGetVitsNow()
    }
}
