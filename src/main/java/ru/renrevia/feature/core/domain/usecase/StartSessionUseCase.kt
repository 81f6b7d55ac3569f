/*
 * Starts an analytics session on the backend for the screen the user was last on. It reads the
 * last route from SessionProvider and maps it to a page path with an optional category suffix and
 * a route-specific sub-tab value. It then takes and clears the pending referrer and passes both to
 * the start-session repository, whose Result is returned.
 */
package ru.renrevia.feature.core.domain.usecase

import kotlinx.coroutines.flow.getAndUpdate
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IStartSessionRepository
import ru.renrevia.ktor.SessionProvider
import ru.renrevia.utils.logger.Log

class StartSessionUseCase(
    private val startSessionRepository: IStartSessionRepository,
) : UseCase<Unit, Result<String?>> {

    override suspend operator fun invoke(params: Unit): Result<String?> = startSession()

    suspend fun startSession(): Result<String?> {
        val currentRouteType: Route? = SessionProvider.getLastScreen()
        // With no last screen the page falls back to UNKNOWN, so a path is always produced.
        val currentPage: AnalyticsInfoPages = currentRouteType?.analyticsPage ?: AnalyticsInfoPages.UNKNOWN
        // Only category screens extend the page. For example, path "/catalog" with categoryUrl
        // "vitamins" gives "/catalog/vitamins".
        val categoryPath: String? = when (currentRouteType) {
            is Route.CategoryAdditional -> "/${currentRouteType.categoryUrl}"
            is Route.SubcategoryGoods -> "/${currentRouteType.categoryUrl}"
            else -> null
        }

        // Article routes give their url and static-text routes their type id; other routes give
        // null, and an empty value is turned into null below.
        val subTabRpage: String? = when (currentRouteType) {
            is Route.Fund -> "https://charity.example/"
            is Route.Article -> currentRouteType.url
            is Route.StaticText -> currentRouteType.type.id
            else -> null
        }

        val analyticInfo = AnalyticInfoRequest(
            pageType = buildString {
                append(currentPage.path)
                // A non-null categoryPath always starts with a slash, so this check only skips the
                // null case.
                if (!categoryPath.isNullOrEmpty()) {
                    append(categoryPath)
                }
            },
            subTabRpage = subTabRpage.takeIf { !it.isNullOrEmpty() },
        )

        // Takes the pending referrer and clears it so it is sent only once
        val referrer: String? = SessionProvider.pendingRoute.getAndUpdate { _ -> null }

        Log.d("StartSessionUseCase: invoke: referrer = $referrer, analyticInfo = $analyticInfo")
        return startSessionRepository.startSession(referrer = referrer, analyticInfo = analyticInfo)
    }
}
