package ru.renrevia.androidApp.navigation

import ru.renrevia.feature.core.domain.navigation.Route

// Ключ содержимого по умолчанию для записи маршрута.
class DialogEntrySelectCity : (Route.SelectCity) -> Any {
    override fun invoke(route: Route.SelectCity): Any = defaultContentKey(route)

    companion object {
        // One shared instance is enough because the class holds no state.
        val instance = DialogEntrySelectCity()
    }
}
