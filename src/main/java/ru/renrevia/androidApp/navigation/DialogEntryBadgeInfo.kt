package ru.renrevia.androidApp.navigation

import ru.renrevia.feature.core.domain.navigation.Route

// Ключ содержимого по умолчанию для записи маршрута.
class DialogEntryBadgeInfo : (Route.BadgeInfo) -> Any {
    override fun invoke(route: Route.BadgeInfo): Any = defaultContentKey(route)

    companion object {
        // One shared instance is enough because the class holds no state.
        val instance = DialogEntryBadgeInfo()
    }
}
