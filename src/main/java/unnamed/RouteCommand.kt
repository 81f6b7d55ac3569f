/*
 * Poster whose event handling picks a route by routeKind. Every branch first runs the base
 * sendPosterEvent, then reads the parsed link and dispatches a search, subcategory, action,
 * mini-shop, search-screen or article route. When routeKind is omitted it defaults to 5, which
 * falls to the article branch.
 */
package unnamed

class RouteCommand @JvmOverloads constructor(
    cb: ClientConfig,
    colorState: BannerConfig,
    theme: Int,
    val routeKind: Int = 5
) : PosterBase(cb, colorState, theme) {

    override fun sendPosterEvent() {
        when (routeKind) {
            0 -> {
                super.sendPosterEvent()
                val uri = parsed
                if (uri != null) {
                    val params = uri.params
                    // The topic is the second path segment; without it nothing is dispatched.
                    val topic = uri.pathSegments?.getOrNull(1)
                    if (topic != null) {
                        // The two flags are true only when the parameter equals the text 1; any
                        // other value, or none, gives false.
                        RouteDispatcher.dispatch(
                            SearchArgs(
                                topic,
                                null,
                                params.get("filter"),
                                params.get("withprofit") == "1",
                                params.get("withprice") == "1",
                                2
                            ),
                            false
                        )
                    }
                }
            }
            1 -> {
                super.sendPosterEvent()
                val uri = parsed
                // Drops the first path part; for parts x, a, b the name becomes a/b.
                val names = uri?.splitPath()?.drop(1)
                val name = names?.joinToString("/")

                // Exactly one remaining part picks the variant with 29 and only the name.
                // Otherwise the flags and filter come from the query, and a null link still
                // dispatches with a null name and false flags.
                if (names != null && names.size == 1)
                    RouteDispatcher.dispatch(
                        SubcategoryGoods(
                            29,
                            null,
                            null,
                            null,
                            name,
                            null
                        ), false
                    )
                else
                    RouteDispatcher.dispatch(
                        SubcategoryGoods(
                            1, uri?.params?.get("withprofit") == "1",
                            uri?.params?.get("withprice") == "1",
                            null,
                            name,
                            (uri?.params?.get("filter"))
                        ), false
                    )
            }
            2 -> {
                super.sendPosterEvent()
                val uri = parsed
                val actionId = uri?.splitPath()?.drop(1)?.firstOrNull()
                // A missing or empty first segment opens the action list instead of a detail.
                if (actionId.isNullOrEmpty())
                    RouteDispatcher.dispatch(ActionListRoute, false)
                else
                    RouteDispatcher.dispatch(ActionDetail(actionId), false)
            }
            3 -> {
                super.sendPosterEvent()
                val miniShopId = parsed?.splitPath()?.drop(1)?.firstOrNull()
                // Without a segment nothing is dispatched.
                if (miniShopId != null) {
                    RouteDispatcher.dispatch(MiniShopGoodsRoute(miniShopId), false)
                }
            }
            4 -> {
                super.sendPosterEvent()
                // A missing q searches with an empty query.
                val query = parsed?.params?.get("q").orEmpty()
                openSearch(query, null, false, false, false)
            }
            else -> {
                super.sendPosterEvent()
                val uri = parsed
                if (uri != null) {
                    val url = uri.url
                    // A link exactly equal to the local base URL is ignored.
                    if (url != "http://localhost") {
                        // When the local base URL contains the host as text, for example host
                        // localhost, that base is rewritten to the shop base before dispatch.
                        val normalizedUrl = if ("http://localhost".contains(uri.host)) {
                            url.replace("http://localhost", "https://shop.example")
                        } else {
                            url
                        }
                        RouteDispatcher.dispatch(ArticleRoute(normalizedUrl), false)
                    }
                }
            }
        }
    }
}
