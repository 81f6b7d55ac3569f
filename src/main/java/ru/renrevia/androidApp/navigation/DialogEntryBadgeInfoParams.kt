package ru.renrevia.androidApp.navigation

import ru.renrevia.feature.core.domain.navigation.Route

// Возвращает одни и те же метаданные для любого маршрута.
class DialogEntryBadgeInfoParams(private val routeArgs: Map<String, Any?>) : (Route.BadgeInfo) -> Map<String, Any?> {
    /**
     * The route is ignored, and the same constructor map is returned every time.
     */
    override fun invoke(route: Route.BadgeInfo): Map<String, Any?> = routeArgs
}
