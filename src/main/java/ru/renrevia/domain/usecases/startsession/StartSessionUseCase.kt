/*
 * Starts a session by building analytics about the current route and passing them, with the
 * pending referrer, to the session repository. The route picks the referrer page, an optional path
 * added to that page's URL and an optional identifier. The pending referrer in SessionProvider is
 * consumed once per start, so it must be set before invoke runs.
 */
package ru.renrevia.domain.usecases.startsession

import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.session.IStartSessionRepository
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.ktor.SessionProvider
import ru.renrevia.utils.logger.Log

class StartSessionUseCase (val sessionRepository: IStartSessionRepository) : UseCase<Unit, Result<String>> {
  
  override suspend fun invoke(params: Unit): Result<String> {
    return this.startSession()
  }
  
  suspend fun startSession() : Result<String> {
    val currentRoute = SessionProvider.getCurrentRoute()
    val referrer = currentRoute?.analyticsPage ?: AnalyticsInfoPages.UNKNOWN
    
    // Only these two routes add a path. For example, categoryUrl "shoes" makes the referrer URL
    // the page URL followed by "/shoes".
    val subpage: String? = when (currentRoute) {
      is Route.CategoryAdditional -> "/" + currentRoute.categoryUrl
      is Route.SubcategoryGoods -> "/" + currentRoute.categoryUrl
      else -> null
    }
    
    val subpage_id: String? = when (currentRoute) {
      is Route.Fund -> "https://fund.example/"
      is Route.Article -> currentRoute.url
      is Route.StaticText -> currentRoute.type.url
      else -> null
    }

    val referrer_url = 
      buildString { 
        append(AnalyticsInfoFactory.pageUrls[referrer])
        if (subpage != null && subpage.isNotEmpty()) append(subpage)
      }
    // An empty identifier is sent as null, the same as having no identifier.
    val referrer_id = if (subpage_id.isNullOrEmpty()) null else subpage_id
    val analyticInfo =
      AnalyticInfoRequest(
        12,
        null,
        referrer_url,
        referrer_id
      )
    
    // Take the pending referrer once and clear it atomically
    while(true) {
      val currentValue = SessionProvider.referrer.value
      // If the value changed between the read and the swap, the loop retries, so the value passed
      // on is exactly the one that was cleared.
      if (SessionProvider.referrer.compareAndSet(currentValue, null)) {
        Log.d("StartSessionUseCase: invoke: referrer = ${currentValue}, analyticInfo = ${analyticInfo}")
        return sessionRepository.startSession(currentValue, analyticInfo)
        }
    }
  }
}
