/*
 * Turns an incoming deeplink, push message or app shortcut into an ordered array of Route values,
 * with parent screens such as Profile or Discounts placed before the target screen. resolveRoutes
 * picks the source by IntentType. A deeplink is parsed into a Url and looked up in
 * deeplinkHandlers by its first value from nonBlankValues. A push is looked up in pushHandlers by
 * its lowercased action, and a shortcut is chosen by enum ordinal. Every path that cannot build
 * routes yields an empty array rather than null. Login state is read from GlobalDataContext inside
 * each lambda, so it is checked when the intent is resolved, not when the handler is created.
 */
package ru.renrevia.feature.core.domain.model

import io.ktor.http.Url

import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.nonBlankValues
import ru.renrevia.utils.logger.Log
import ru.renrevia.utils.managers.statictext.StaticTextEnum

/**
 * Only profileRepository is injected; it is used solely to store referral data found in a
 * deeplink.
 */
class IntentHandler(
    private val profileRepository: IProfileRepository,
) : IIntentHandler {

    /**
     * Keys are matched against the push action after lowercasing, so every key must be lowercase.
     * Each lambda receives message.actionId, which may be null. Several handlers (promotion,
     * brand, category, mini-shop, search) treat it as a full link and parse it with parseUrl.
     */
    private val pushHandlers: Map<String, (actionId: String?) -> Array<Route>> = mapOf(
        "order" to { actionId ->
            if (GlobalDataContext.isUserLoggedIn && !actionId.isNullOrEmpty())
                // Needs both a logged-in user and a non-empty id; otherwise no screen opens at all
                // rather than a partial stack.
                arrayOf(Route.Profile, Route.OrdersList, Route.DetailOrderInfo(id = actionId))
            else emptyArray()
        },
        "newautodest" to { actionId ->
            if (!actionId.isNullOrEmpty())
                arrayOf(Route.AutoDestInfo(actionId))
            else emptyArray()
        },
        "autodestreview" to { actionId ->
            if (GlobalDataContext.isUserLoggedIn && !actionId.isNullOrEmpty())
                arrayOf(Route.PharmacyReview(autoDestId = actionId, openingSourceKey = ""))
            else emptyArray()
        },
        "product" to ::productCardRoutes,
        "itemonsale" to ::productCardRoutes,
        "dialog" to { actionId ->
            if (GlobalDataContext.isUserLoggedIn && !actionId.isNullOrEmpty())
                arrayOf(
                    Route.Profile, Route.Feedback,
                    Route.FeedbackChat(actionId),
                )
            else emptyArray()
        },
        "wipevits" to { vitaminsRoutes() },
        "wipevitamins" to { vitaminsRoutes() },
        "information" to {
            // Ignores the action id and returns the same stack regardless of login state.
            arrayOf(Route.Profile, Route.NotificationsHistory)
        },
        "promotion" to { deeplink ->
            parseUrl(deeplink ?: "")?.nonBlankValues()?.let { pathArgs ->
                // action_id == "promotions" - на экран со списком акций.
                val actionId = pathArgs.getOrNull(1) ?: pathArgs.getOrNull(0)
                // Example: values ["promotions", "summer"] give "summer" and open its detail;
                // values ["promotions"] have no index 1, fall back to "promotions" and open only
                // the list.
                if (actionId == "promotions" || actionId.isNullOrBlank()) {
                    arrayOf(Route.Discounts, Route.ActionsList)
                } else {
                    arrayOf(Route.Discounts, Route.ActionsList, Route.ActionDetail(discountUrl = actionId))
                }
            } ?: emptyArray()
        },
        "cart" to { arrayOf(Route.Cart) },
        "friends" to {
            if (GlobalDataContext.isUserLoggedIn)
                arrayOf(Route.Profile, Route.InviteFriends)
            else emptyArray()
        },
        "brand" to { deeplink ->
            parseUrl(deeplink ?: "")
                ?.nonBlankValues()
                ?.getOrNull(1)
                ?.takeIf { it.isNotEmpty() }
                ?.let { brandId ->
                    arrayOf(Route.BrandInfoGoods(brandId))
                } ?: emptyArray()
        },
        "category" to { deeplink ->
            if (deeplink.isNullOrEmpty()) {
                emptyArray()
            } else {
                parseUrl(deeplink)?.nonBlankValues()?.let { pathArgs ->
                    val parentId = pathArgs.getOrNull(1) ?: return@let emptyArray()
                    val subId = pathArgs.getOrNull(2)
                    if (subId.isNullOrEmpty()) {
                        arrayOf(Route.CategoryAdditional(parentId, null, null))
                    } else {
                        // Takes everything after the first "filter=", including any later
                        // parameters; for "…?filter=a&b=1" this is "a&b=1". It is an empty string
                        // when the marker is absent.
                        val deprecatedFilter = deeplink.substringAfter("filter=", "")
                        arrayOf(
                            Route.SubcategoryGoods(
                                categoryUrl = "$parentId/$subId",
                                filterParam = deprecatedFilter,
                            )
                        )
                    }
                } ?: emptyArray()
            }
        },
        "mini-shop" to { deeplink ->
            if (deeplink.isNullOrEmpty()) {
                emptyArray()
            } else {
                parseUrl(deeplink)?.nonBlankValues()?.let { args ->
                    val miniId = if (deeplink.contains("mini-shop")) args.getOrNull(1) else args.getOrNull(0)
                    if (miniId.isNullOrEmpty()) emptyArray()
                    else arrayOf(Route.MiniShopGoods(miniId, null))
                } ?: emptyArray()
            }
        },
        "search" to { deeplink ->
            if (deeplink.isNullOrEmpty()) {
                emptyArray()
            } else {
                val params = parseUrl(deeplink)?.parameters
                if (params == null) {
                    emptyArray()
                } else {
                    // The query parameter q is required; the flags are true only for the exact
                    // value "1", so "true" or "yes" give false.
                    params["q"]?.let { query ->
                        arrayOf(
                            Route.Search(
                                query = query,
                                filters = params["filter"],
                                withProfit = params["withprofit"] == "1",
                                withPrice = params["withprice"] == "1",
                            )
                        )
                    } ?: emptyArray()
                }
            }
        },
    )

    /**
     * The key type is nullable because resolveRoutes looks up a host that is null when the URL has
     * no values. No null key exists, so that lookup falls through to an empty array.
     */
    private val deeplinkHandlers: Map<String?, (Url) -> Array<Route>> = mapOf(
        "product" to { url ->
            url.nonBlankValues().getOrNull(1)?.let { fullId ->
                val pureId = fullId.substringAfterLast("-")
                // Keeps only the text after the last dash, so "aspirin-12345" becomes "12345". A
                // value without a dash is used whole.
                arrayOf(Route.ProductCard(pureId))
            } ?: emptyArray()
        },
        "brand" to { url ->
            url.nonBlankValues().getOrNull(1)?.let { id ->
                arrayOf(Route.BrandInfoGoods(id))
            } ?: emptyArray()
        },
        "promotions" to { url ->
            val breadcrumbs = url.nonBlankValues().joinToString("/", prefix = "/")
            // Joining with a leading "/" makes substringAfterLast return the last value:
            // ["promotions", "x"] gives "/promotions/x" and then "x". An empty value list gives
            // "/" and then "", which opens the list.
            val actionId = breadcrumbs.substringAfterLast("/")
            if (actionId == "promotions" || actionId.isEmpty()) {
                arrayOf(Route.Discounts, Route.ActionsList)
            } else {
                arrayOf(Route.Discounts, Route.ActionsList, Route.ActionDetail(discountUrl = actionId))
            }
        },
        "cart" to { url ->
            url.parameters["key"]?.let { id ->
                arrayOf(Route.ShareCart(id))
            } ?: emptyArray()
        },
        "mini-shop" to { url ->
            url.nonBlankValues().getOrNull(1)?.let { miniShopId ->
                arrayOf(Route.MiniShopGoods(miniShopId, null))
            } ?: emptyArray()
        },
        "user" to { url ->
            val section = url.nonBlankValues().getOrNull(1)
            // Branch order matters. History and discussions need a login and otherwise fall
            // through to the else branch, which opens only Profile. Discounts and vitamins open
            // without a login check.
            when {
                section == "history" && GlobalDataContext.isUserLoggedIn -> arrayOf(Route.Profile, Route.OrdersList)
                section == "discussions" && GlobalDataContext.isUserLoggedIn -> arrayOf(Route.Profile, Route.Feedback)
                section == "discounts" -> arrayOf(Route.Discounts)
                section == "vitamins" -> arrayOf(Route.MyVitamins)
                else -> arrayOf(Route.Profile)
            }
        },
        "category" to { url ->
            url.nonBlankValues().getOrNull(1)?.let { categoryId ->
                arrayOf(Route.CategoryAdditional(categoryId, null, null))
            } ?: emptyArray()
        },
        "feedback-form" to { arrayOf(Route.Profile, Route.FeedbackHelp(false)) },
        "feedback-form-idea" to { arrayOf(Route.Profile, Route.FeedbackIdea) },
        "my-discounts" to { arrayOf(Route.Discounts) },
        "cut-price" to { arrayOf(Route.Discounts, Route.CutPrice) },
        "search" to { url ->
            url.parameters["q"]?.let { query ->
                arrayOf(
                    Route.Search(
                        query = query,
                        filters = url.parameters["filter"],
                        withProfit = url.parameters["withprofit"] == "1",
                        withPrice = url.parameters["withprice"] == "1",
                    )
                )
            } ?: emptyArray()
        },
        "vitamins" to { arrayOf(Route.MyVitamins) },
    )

    override fun resolveRoutes(intentType: IntentType): Array<Route> {
        Log.d("IntentHandler: handleIntent: $intentType")
        return when (intentType) {
            is IntentType.Deeplink -> {
                // A parse failure has already been logged and reported inside parseUrl, so this
                // only stops resolution.
                val url = parseUrl(intentType.url) ?: return emptyArray()

                val host = url.nonBlankValues().getOrNull(0)
                // This check scans the whole raw link text and runs before the handler lookup.
                // Referral data is therefore saved even when no handler matches the host.
                if (intentType.url.contains("referal_id")) {
                    profileRepository.saveReferralInfo(intentType.url)
                }
                deeplinkHandlers[host]?.invoke(url) ?: emptyArray()
            }
            is IntentType.Push -> {
                val message = intentType.message
                Log.d("IntentHandler: handlePush message: $message")

                // A push without an action cannot be routed. A missing actionId is passed on, and
                // each handler decides what to do with it.
                val action = message.action ?: return emptyArray()
                val actionId = message.actionId
                pushHandlers[action.lowercase()]?.invoke(actionId) ?: emptyArray()
            }
            is IntentType.Shortcut -> {
                // Ветвление по порядковому номеру ShortcutType.
                when (intentType.type.ordinal) {
                    // The mapping depends on the declaration order of the shortcut enum;
                    // reordering its constants changes which screens open. An ordinal above 3
                    // throws instead of returning an empty array.
                    0 -> arrayOf(Route.SearchHistory("", true, "/shortcut"))
                    1 -> arrayOf(Route.FavoritesMain)
                    2 -> arrayOf(Route.Profile, Route.OrdersList)
                    // DetailOrderInfo is built with its default arguments, so no specific order id
                    // is passed here.
                    3 -> arrayOf(Route.Profile, Route.OrdersList, Route.DetailOrderInfo())
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is IntentType.Unknown -> emptyArray()
        }
    }

    private companion object {

        /**
         * runCatching catches any exception from Url construction. The failure is logged and sent
         * through EventBus as a crash-report event, wrapped in an IllegalArgumentException that
         * carries the original as its cause. The caller then gets null.
         */
        private fun parseUrl(deeplink: String): Url? =
            runCatching { Url(deeplink) }
                .onFailure { throwable ->
                    Log.d("IntentHandler: rejected deeplink='$deeplink', reason=${throwable.message}")
                    EventBus.send(
                        GlobalEvent.SendCrashlyticsEvent(
                            IllegalArgumentException(
                                "IntentHandler: rejected deeplink='$deeplink'",
                                throwable,
                            ),
                        ),
                    )
                }
                .getOrNull()

        /** Маршруты для push `product` и `itemonsale`. */
        private fun productCardRoutes(segment: String?): Array<Route> =
            if (segment.isNullOrEmpty()) emptyArray() else arrayOf(Route.ProductCard(segment))

        /** Маршруты для push `wipevits`/`wipevitamins`: учитывают авторизацию. */
        private fun vitaminsRoutes(): Array<Route> =
            if (GlobalDataContext.isUserLoggedIn) {
                // A logged-in user sees their vitamins; a guest is shown the loyalty-program
                // static text instead. In both cases Profile sits underneath.
                arrayOf(Route.Profile, Route.MyVitamins)
            } else {
                arrayOf(Route.Profile, Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM))
            }
    }
}
