/*
 * Turns app-launch intents (deep links, push messages and home-screen shortcuts) into arrays of
 * navigation routes. getRoutes dispatches on the intent type: a deep link is parsed into a Url
 * whose first path segment selects a lambda from deeplinkHandlers, and a push message's lowercased
 * action selects a lambda from pushHandlers, which receives the message's actionId. Shortcuts are
 * mapped directly. Many handlers check GlobalDataContext login state when they run, so the same
 * intent can give different routes before and after login. An unknown key or a missing required
 * value yields an empty array, not an exception.
 */
package ru.renrevia.domain.intent

import io.ktor.http.Url
import ru.renrevia.domain.core.IProfileRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.extensions.segments
import ru.renrevia.utils.logger.Log
import ru.renrevia.utils.managers.statictext.StaticTextEnum

/**
 * The profile repository is used only to pass on deep links that carry a referral id.
 */
class IntentHandler(
    private val profileRepository: IProfileRepository,
) : IIntentHandler {

    /**
     * Keyed by lowercased push action. The argument is the nullable actionId, which some handlers
     * use as a plain id and others (promotion, search, brand, category, mini-shop) parse as a Url.
     */
    private val pushHandlers: Map<String, (String?) -> Array<Route>> = hashMapOf(
        "product" to { getProductRoutes(it) },
        "order" to { if (GlobalDataContext.isUserLoggedIn() && !it.isNullOrEmpty()) arrayOf(
            Route.Profile,
            Route.OrdersList,
            Route.DetailOrderInfo(it)
        ) else arrayOf() },
        "dialog" to { if (GlobalDataContext.isUserLoggedIn() && !it.isNullOrEmpty()) arrayOf(
            Route.Profile,
            Route.Feedback,
            Route.FeedbackChat(it)
        ) else arrayOf() },
        "autodestreview" to { if (GlobalDataContext.isUserLoggedIn() && !it.isNullOrEmpty()) arrayOf(
            Route.PharmacyReview(it)
        ) else arrayOf() },
        "newautodest" to { if (!it.isNullOrEmpty()) arrayOf(Route.AutoDestInfo(it)) else arrayOf() },
        "friends" to { if (GlobalDataContext.isUserLoggedIn()) arrayOf(Route.Profile, Route.InviteFriends) else arrayOf() },
        "wipevits" to { getVitaminsRoutes() },
        "wipevitamins" to { getVitaminsRoutes() },
        "information" to { arrayOf(
            Route.Profile,
            Route.NotificationsHistory
        ) },
        "promotion" to {
            val segments = Url(it.orEmpty()).segments()
            // Prefers the second segment and falls back to the first. With segments [promotions,
            // spring] this picks spring; with only [spring] it also picks spring.
            val first = segments.getOrNull(1)
                ?: segments.getOrNull(0)
            // A bare promotions path or no segment opens only the list without a detail screen.
            if (first.isNullOrBlank() || first == "promotions") {
                arrayOf(Route.Discounts, Route.ActionsList)
            } else {
                arrayOf(
                    Route.Discounts,
                    Route.ActionsList,
                    Route.ActionDetail(first),
                )
            }
        },
        "cart" to { arrayOf(Route.Cart) },
        "search" to {
            if (it.isNullOrEmpty()) arrayOf()
            else {
                val url = Url(it)

                // return@to exits this lambda, which is the argument of the infix to call, so a
                // missing q parameter makes the whole push produce no routes.
                val query = url.parameters["q"] ?: return@to arrayOf()
                val filterId = url.parameters["filter"]
                // Only the exact value "1" enables a flag. Note that withprice drives the
                // action-only flag, not a price setting.
                val withProfitOnly = url.parameters["withprofit"] == "1"
                val withActionOnly = url.parameters["withprice"] == "1"

                arrayOf(Route.Search(
                    initialQuery = query,
                    isWithActionOnly = withActionOnly,
                    isWithProfitOnly = withProfitOnly,
                    initialFilter = filterId,
                ))
            }
        },
        "brand" to {
            // The brand id is the second path segment, so a Url with a single segment opens
            // nothing.
            val id = Url(it.orEmpty()).segments().getOrNull(1)
            if (id.isNullOrEmpty()) arrayOf() else arrayOf(
                Route.BrandInfoGoods(id),
            )
        },
        "category" to {
            when {
                it.isNullOrEmpty() -> arrayOf()
                // No second segment means no category, so no routes.
                Url(it.orEmpty()).segments().getOrNull(1) == null -> arrayOf()
                // A single category level opens CategoryAdditional, while two levels open
                // SubcategoryGoods for "first/second".
                Url(it.orEmpty()).segments().getOrNull(2).isNullOrEmpty() -> arrayOf(
                    Route.CategoryAdditional(Url(it.orEmpty()).segments()[1])
                )
                else -> {
                    val fullCategory = Url(it.orEmpty()).segments()
                        .let { segments -> "${segments[1]}/${segments[2]}" }
                    // Everything after "filter=" in the raw string is taken, or an empty string if
                    // it is absent.
                    val filter = it.substringAfter("filter=", "")
                    arrayOf(Route.SubcategoryGoods(
                        categoryApiValue = fullCategory,
                        filterId = filter,
                    ))
                }
            }
        },
        "mini-shop" to {
            if (it.isNullOrEmpty()) arrayOf()
            else arrayOf(Route.MiniShopGoods(
                if ("mini-shop" in it) {
                    Url(it.orEmpty()).segments().getOrNull(1)
                } else {
                    Url(it.orEmpty()).segments().getOrNull(0)
                }.orEmpty().also { shopName ->
                    if (shopName.isEmpty()) return@to arrayOf()
                }
             ))
        },
        "itemonsale" to { getProductRoutes(it) },
    )

    /**
     * Keyed by the first path segment of the deep link. Each lambda receives the whole parsed Url.
     */
    private val deeplinkHandlers: Map<String, (Url) -> Array<Route>> = hashMapOf(
        "product" to {
            val id = it.segments().getOrNull(1) ?: return@to arrayOf()
            // the product id follows the last dash of the path segment
            arrayOf(Route.ProductCard(productId = id.substringAfterLast("-")))
        },
        "user" to {
            // The second segment chooses the profile subsection.
            val second = it.segments().getOrNull(1)
            when {
                // History and discussions need login. For a guest they fall through to the else
                // branch and open Profile alone, while discounts and vitamins open regardless.
                second == "history" && GlobalDataContext.isUserLoggedIn() ->
                    arrayOf(
                        Route.Profile,
                        Route.OrdersList,
                    )
                second == "discussions" && GlobalDataContext.isUserLoggedIn() ->
                    arrayOf(
                        Route.Profile,
                        Route.Feedback,
                    )
                second == "discounts" ->
                    arrayOf(
                        Route.Discounts,
                    )
                second == "vitamins" ->
                    arrayOf(
                        Route.MyVitamins,
                    )
                else ->
                    arrayOf(
                        Route.Profile,
                    )
            }
        },
        "cart" to {
            // A shared cart needs the key query parameter.
            val id = it.parameters["key"] ?: return@to arrayOf()
            arrayOf(Route.ShareCart(id = id))
        },
        "promotions" to {
            // The path is rebuilt and its last segment is taken. For /promotions/summer this gives
            // summer, which opens its detail; for /promotions the list alone opens.
            val link = it.segments().joinToString(separator = "/", prefix = "/")
            val prefix = link.substringAfterLast("/")
            when {
                prefix == "promotions" || prefix.isEmpty() ->
                    arrayOf(
                        Route.Discounts,
                        Route.ActionsList,
                    )
                else ->
                    arrayOf(
                        Route.Discounts,
                        Route.ActionsList,
                        Route.ActionDetail(prefix),
                    )
            }
        },
        "search" to {
            // This mirrors the push search handler, but here the Url is already parsed.
            val query = it.parameters["q"] ?: return@to arrayOf()
            val filterId = it.parameters["filter"]
            val withProfitOnly = it.parameters["withprofit"] == "1"
            val withActionOnly = it.parameters["withprice"] == "1"
            arrayOf(
                Route.Search(
                    initialQuery = query,
                    isWithActionOnly = withActionOnly,
                    isWithProfitOnly = withProfitOnly,
                    initialFilter = filterId,
                ),
            )
        },
        "category" to {
            val id = it.segments().getOrNull(1) ?: return@to arrayOf()
            arrayOf(Route.CategoryAdditional(
                categoryUrlValue = id,
            ))
        },
        "brand" to {
            val id = it.segments().getOrNull(1) ?: return@to arrayOf()
            arrayOf(Route.BrandInfoGoods(
                brandUrlValue = id
            ))
        },
        "vitamins" to { arrayOf(Route.MyVitamins) },
        "mini-shop" to {
            val shopName = it.segments().getOrNull(1) ?: return@to arrayOf()
            arrayOf(Route.MiniShopGoods(shopName = shopName))
        },
        "my-discounts" to { arrayOf(Route.Discounts) },
        "cut-price" to { arrayOf(Route.Discounts, Route.CutPrice) },
        "feedback-form" to { arrayOf(Route.Profile, Route.FeedbackHelp(false)) },
        "feedback-form-idea" to { arrayOf(Route.Profile, Route.FeedbackIdea) },
    )

    override fun getRoutes(intentType: IntentType): Array<Route> {
        Log.debug("IntentHandler: handleIntent: $intentType")
        // Nullable because a map lookup with an unknown prefix returns null.
        val routes: Array<Route>? = when (intentType) {
            is IntentType.Deeplink -> {
                val link = intentType.url
                val parsedUrl = Url(link)
                val prefix = parsedUrl.segments().getOrNull(0)

                // Any link containing referal_id has its full text passed to setPhone before
                // routing, whichever handler then matches.
                if (link.contains("referal_id")) {
                    profileRepository.setPhone(link)
                }
                // A null prefix (no path segments) finds no handler and leads to the empty result.
                deeplinkHandlers[prefix]?.invoke(parsedUrl)
            }
            is IntentType.Push -> {
                val message = intentType.message
                Log.debug("IntentHandler: handlePush message: $message")
                // A push without an action returns at once. Lowercasing makes action matching
                // case-insensitive.
                val prefix = message.action?.lowercase() ?: return emptyArray()
                pushHandlers[prefix]?.invoke(message.actionId)
            }
            is IntentType.Shortcut -> {
                when (intentType.type) {
                    ShortcutType.Search ->
                        arrayOf(
                            Route.SearchHistory(
                                "",
                                true,
                                AnalyticsInfoFactory.getUrl(
                                    AnalyticsInfoPages.SHORTCUT
                                )
                            ),
                        )
                    ShortcutType.QR ->
                        arrayOf(
                            Route.FavoritesMain,
                        )
                    ShortcutType.ORDER ->
                        arrayOf(
                            Route.Profile,
                            Route.OrdersList,
                        )
                    // The courier shortcut opens order details without an order id.
                    ShortcutType.COURIER ->
                        arrayOf(
                            Route.Profile,
                            Route.OrdersList,
                            Route.DetailOrderInfo()
                        )
                }
            }
            IntentType.Unknown -> emptyArray()
        }
        // Unmatched deep-link or push prefixes end here as an empty array.
        return routes ?: emptyArray()
    }

    /**
     * Guests get the loyalty program text instead of their vitamins.
     */
    private fun getVitaminsRoutes(): Array<Route> {
        return when (GlobalDataContext.isUserLoggedIn()) {
            true -> arrayOf(
                Route.Profile,
                Route.MyVitamins,
            )
            false -> arrayOf(
                Route.Profile,
                Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM),
            )
        }
    }

    /**
     * Shared by the product and itemonsale pushes. A null or empty id yields no routes.
     */
    private fun getProductRoutes(id: String?): Array<Route> = when {
        id.isNullOrEmpty() -> arrayOf()
        else -> arrayOf(Route.ProductCard(productId = id))
    }

}
