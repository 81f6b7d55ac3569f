/*
 * Dispatches on caseIndex so that one Function1 class can carry many behaviours, and casts both
 * the receiver and the argument to the types that case expects. Case 0 starts or stops a
 * press-handling node, and case 1 renders onto a canvas. Cases 2 to 14 turn a DecodedPayload's
 * parameters and path segments into an ordered array of AppRoute. Cases 15 onward do the same from
 * a raw, nullable deeplink string, usually by parsing it through IntentRouter first. Most routing
 * cases return an empty array when a required segment, parameter or authorization is missing.
 */
package unnamed

/**
 * The function reference's base data goes to FunctionReferenceBase, and caseIndex picks the branch
 * that invoke runs; the receiver's runtime type must match that branch's cast.
 */
class RouteResolverFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int,
) : FunctionReferenceBase(arity, flags, owner, receiver, name, signature),
    Function1<Any?, Any?> {
    /**
     * A wrong receiver or argument type for the chosen case makes its cast throw before any work
     * is done.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Non-nullable cast, so a null argument throws here instead of being taken as
                // inactive.
                val active = p1 as Boolean
                val node = this.receiver as PressHandlingNode
                val presses = node.keyPresses
                if (active) {
                    node.onActivated()
                } else {
                    // Cancellation tasks are launched only when a press source is set; the presses
                    // are still cleared afterwards either way.
                    if (node.pressSource != null) {
                        // Walks the groups of the hash table and cancels every press stored in a full slot
                        val values = presses.values
                        val metadata = presses.metadata
                        // Each metadata long describes eight slots, and the groups run from index
                        // 0 to lastGroup; a metadata array of fewer than two entries skips the
                        // walk.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var slots = metadata[group]
                                if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                    // For group below lastGroup the difference is negative, so
                                    // inv() is non-negative, ushr 31 gives 0 and slotCount is 8;
                                    // at group == lastGroup the difference is 0, inv() is -1, ushr
                                    // 31 gives 1 and slotCount is 7.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        if ((slots and 0xffL) < 128L) {
                                            // Slot index is group * 8 + slot, so slot 3 of group 2
                                            // reads values[19].
                                            val press = values[(group shl 3) + slot] as PressEvent
                                            // Each stored press gets its own cancel task, tagged
                                            // 0, launched in the node's coroutine scope; the task
                                            // holds the press itself, so the clear below does not
                                            // take it away.
                                            CoroutineLauncher.launch(
                                                node.coroutineScope(),
                                                null,
                                                null,
                                                CancelPressTask(node, press, null, 0),
                                                3
                                            )
                                        }
                                        // Shifts the next slot's byte into the low eight bits
                                        // checked above.
                                        slots = slots shr 8
                                    }
                                    // Only the last group gives a slotCount other than 8, so this
                                    // ends the walk after it.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                        // The current press is cancelled on its own with task tag 1, apart from
                        // the table entries.
                        val current = node.currentPress
                        if (current != null) {
                            CoroutineLauncher.launch(
                                node.coroutineScope(),
                                null,
                                null,
                                CancelPressTask(node, current, null, 1),
                                3
                            )
                        }
                    }
                    // Clearing and nulling after the launches leaves the node with no pending
                    // presses before onDeactivated runs.
                    presses.clear()
                    node.currentPress = null
                    node.onDeactivated()
                }
                return Unit
            }

            1 -> {
                val canvas = p1 as Canvas2
                val renderer = this.receiver as CanvasRenderer

                // Draws through the receiver's renderer onto the given canvas and returns Unit.
                renderer.render(canvas)
                return Unit
            }

            2 -> {
                val decodedPayload = p1 as DecodedPayload
                val intentRouter = this.receiver as IntentRouter
                // Fixed route that ignores the payload's contents.
                return arrayOf<AppRoute>(
                    CatalogScreen
                )
            }

            3 -> {
                val decodedPayload = p1 as DecodedPayload
                val intentRouter = this.receiver as IntentRouter
                // Fixed two-route array with the catalog first and the nested catalog screen after
                // it.
                return arrayOf<AppRoute>(
                    CatalogScreen,
                    CatalogNestedScreen
                )
            }

            4 -> {
                val decodedPayload = p1 as DecodedPayload
                val intentRouter = this.receiver as IntentRouter
                // Only the parameter "q" is required; filter stays null when absent.
                val query = decodedPayload.parameters["q"]
                val filter = decodedPayload.parameters["filter"]
                // Only the exact string "1" turns a flag on, so "true" or "yes" gives false.
                val withProfit = decodedPayload.parameters["withprofit"] == "1"
                val withPrice = decodedPayload.parameters["withprice"] == "1"

                query?.let {
                    return arrayOf<AppRoute>(
                        SearchRoute(
                            query = it,
                            filter = filter,
                            withProfit = withProfit,
                            withPrice = withPrice
                        )
                    )
                } ?: run { return arrayOf<AppRoute>() }
            }

            5 -> {
                val decodedPayload = p1 as DecodedPayload
                val intentRouter = this.receiver as IntentRouter
                return arrayOf<AppRoute>(
                    RouteMyVitamins
                )
            }

            6 -> {
                val decodedPayload = p1 as DecodedPayload
                val intentRouter = this.receiver as IntentRouter
                val segments = decodedPayload.getSegments()
                // Index 1 is the second path segment.
                val first = segments.getOrNull(1)

                // Takes the text after the last hyphen, so "vitamin-c-12345" yields "12345"; a
                // segment without a hyphen is used whole as the id.
                first?.substringAfterLast("-")?.let {
                    val id = it


                    return arrayOf<AppRoute>(
                        ProductCard(
                            id = id
                        )
                    )
                } ?: run { return arrayOf<AppRoute>() }
            }

            7 -> {
                val decodedPayload = p1 as DecodedPayload
                val intentRouter = this.receiver as IntentRouter
                val segments = decodedPayload.getSegments()
                val first = segments.getOrNull(1)

                // The second segment becomes the raw search query, with no further parsing.
                first?.let {
                    return arrayOf<AppRoute>(
                        SearchArgs(
                            query = it
                        )
                    )
                } ?: run { return arrayOf<AppRoute>() }
            }

            8 -> {
                val decodedPayload = p1 as DecodedPayload
                val intentRouter = this.receiver as IntentRouter
                val segments = decodedPayload.getSegments()
                // Rebuilds the path with a leading slash, so segments ["actions", "summer"] give
                // "/actions/summer".
                val category_string = segments.joinToString("/", prefix = "/")
                val category_string_first_split =
                    category_string.substringAfterLast("/", category_string)


                // Both the list keyword and an empty last element stop at the list screen without
                // a detail route.
                if (category_string_first_split == "promotions" || category_string_first_split.isEmpty()) {
                    return arrayOf<AppRoute>(CatalogScreen, ActionsListScreen)
                }

                return arrayOf<AppRoute>(
                    CatalogScreen,
                    ActionsListScreen,
                    ActionDetail(
                        slug = category_string_first_split
                    )
                )
            }

            9 -> {
                val decodedPayload = p1 as DecodedPayload
                val intentRouter = this.receiver as IntentRouter
                // Cart sharing needs the "key" query parameter, used as the guid.
                decodedPayload.parameters["key"]?.let {
                    return arrayOf<AppRoute>(
                        ShareCart(
                            guid = it
                        )
                    )
                } ?: run { return arrayOf<AppRoute>() }

            }

            10 -> {
                val decodedPayload = p1 as DecodedPayload
                val intentRouter = this.receiver as IntentRouter
                val segments = decodedPayload.getSegments()
                val supplementId = segments.getOrNull(1)

                // The second segment is passed unchanged as the supplier id.
                supplementId?.let {
                    return arrayOf<AppRoute>(
                        MiniShopGoodsRoute(
                            supId = it
                        )
                    )
                } ?: run { return arrayOf<AppRoute>() }
            }

            11 -> {
                val decodedPayload = p1 as DecodedPayload
                val intentRouter = this.receiver as IntentRouter
                val segments = decodedPayload.getSegments()
                val finalSegment = segments.getOrNull(1)

                return when {
                    // An unauthorized user asking for history or discussions falls through to the
                    // else branch and gets only HomeScreen.
                    finalSegment == "history" && DefaultBadgeProvider.isAuthorized() -> arrayOf<AppRoute>(
                        HomeScreen,
                        OrdersListRoute
                    )

                    finalSegment == "discussions" && DefaultBadgeProvider.isAuthorized() -> arrayOf<AppRoute>(
                        HomeScreen,
                        DiscussionsScreen
                    )

                    // These two do not check authorization.
                    finalSegment == "discounts" -> arrayOf<AppRoute>(CatalogScreen)
                    finalSegment == "vitamins" -> arrayOf<AppRoute>(RouteMyVitamins)
                    else -> arrayOf<AppRoute>(HomeScreen)
                }
            }

            12 -> {
                val decodedPayload = p1 as DecodedPayload
                val intentRouter = this.receiver as IntentRouter

                val segments = decodedPayload.getSegments()
                // Only the second segment is used; further segments are ignored here.
                val slug = segments.getOrNull(1)

                slug?.let {
                    return arrayOf<AppRoute>(
                        CategoryAdditional(
                            slug,
                            null,
                            null
                        )
                    )
                } ?: run { return arrayOf<AppRoute>() }
            }

            13 -> {
                val decodedPayload = p1 as DecodedPayload
                val intentRouter = this.receiver as IntentRouter
                // The flag passed to HomeNestedScreen is false for this route.
                return arrayOf<AppRoute>(
                    HomeScreen,
                    HomeNestedScreen(false)
                )
            }

            14 -> {
                val decodedPayload = p1 as DecodedPayload
                val intentRouter = this.receiver as IntentRouter
                return arrayOf<AppRoute>(
                    HomeScreen,
                    HomeDetailScreen
                )
            }

            15 -> {
                val deeplink = p1 as String?
                val intentRouter = this.receiver as IntentRouter
                // A null deeplink is parsed as an empty string, and a failed parse returns an
                // empty array.
                val decodedPayload = IntentRouter.parseDeeplink(deeplink.orEmpty())
                decodedPayload ?: run { return arrayOf<AppRoute>() }

                val segments = decodedPayload.getSegments()
                val second = segments.getOrNull(1)
                val first = segments.getOrNull(0)

                // Prefers the second segment and falls back to the first, so ["actions", "x"] and
                // ["x"] both give "x".
                val slug = second ?: first

                // A null, blank or "promotions" slug stops at the list screen.
                if (slug == "promotions" || slug.isNullOrBlank()) {
                    return arrayOf<AppRoute>(CatalogScreen, ActionsListScreen)
                }

                return arrayOf<AppRoute>(
                    CatalogScreen,
                    ActionsListScreen,
                    ActionDetail(
                        slug = slug
                    )
                )
            }

            16 -> {
                val deeplink = p1 as String?
                val intentRouter = this.receiver as IntentRouter
                // Returns the landing route whatever the deeplink holds, including null.
                return arrayOf<AppRoute>(
                    LandingScreen
                )
            }

            17 -> {
                val deeplink = p1 as String?
                val intentRouter = this.receiver as IntentRouter
                return when {
                    // Unauthorized users get no routes at all, not a fallback screen.
                    !DefaultBadgeProvider.isAuthorized() -> arrayOf<AppRoute>()
                    else -> arrayOf<AppRoute>(
                        HomeScreen,
                        RouteInviteFriends
                    )
                }
            }

            18 -> {
                val deeplink = p1 as String?
                val intentRouter = this.receiver as IntentRouter
                val decodedPayload = IntentRouter.parseDeeplink(deeplink.orEmpty())
                // A failed parse returns an empty array before any segment is read.
                val segments = decodedPayload?.getSegments() ?: run { return arrayOf<AppRoute>() }
                val secondSegment = segments.getOrNull(1)

                // An empty second segment is treated like a missing one, so no empty search is
                // opened.
                if (secondSegment.isNullOrEmpty()) return arrayOf<AppRoute>()

                return arrayOf<AppRoute>(
                    SearchArgs(
                        query = secondSegment
                    )
                )
            }

            19 -> {
                val deeplink = p1 as String?
                val intentRouter = this.receiver as IntentRouter
                // Null and empty deeplinks return before parsing.
                deeplink ?: run { return arrayOf<AppRoute>() }
                if (deeplink.isEmpty()) return arrayOf<AppRoute>()
                val decodedPayload =
                    IntentRouter.parseDeeplink(deeplink) ?: run { return arrayOf<AppRoute>() }
                val segments = decodedPayload.getSegments()
                val first = segments.getOrNull(1)
                val second = segments.getOrNull(2)

                // Without a second segment there is neither a category nor a subcategory to open.
                if (first == null) return arrayOf<AppRoute>()

                // With only one category element the category screen opens instead of the
                // subcategory goods.
                if (second.isNullOrEmpty()) return arrayOf<AppRoute>(
                    CategoryAdditional(
                        first,
                        null,
                        null
                    )
                )
                // Joins the second and third segments, so "vitamins" and "omega" give
                // "vitamins/omega".
                val combinedSlug = "$first/$second"
                val filters =
                    deeplink.replace("filter=", "")
                return arrayOf<AppRoute>(
                    SubcategoryGoods(
                        slug = combinedSlug,
                        filters = filters
                    )
                )
            }

            20 -> {
                val deeplink = p1 as String?
                val intentRouter = this.receiver as IntentRouter
                deeplink ?: run { return arrayOf<AppRoute>() }
                if (deeplink.isEmpty()) return arrayOf<AppRoute>()
                val decodedPayload =
                    IntentRouter.parseDeeplink(deeplink) ?: run { return arrayOf<AppRoute>() }
                val segments = decodedPayload.getSegments()

                // The prefix check runs on the raw string, so "mini-shop/42" reads the supplier
                // from the second segment and "42" reads it from the first.
                val suplierFirst = if (deeplink.startsWith("mini-shop")) {
                    segments.getOrNull(1)
                } else {
                    segments.getOrNull(0)
                }

                // A missing or empty supplier id yields no route.
                if (suplierFirst.isNullOrEmpty()) return arrayOf<AppRoute>()

                return arrayOf<AppRoute>(MiniShopGoodsRoute(suplierFirst))
            }

            21 -> {
                val deeplink = p1 as String?
                val intentRouter = this.receiver as IntentRouter
                deeplink ?: run { return arrayOf<AppRoute>() }
                if (deeplink.isEmpty()) return arrayOf<AppRoute>()
                val decodedPayload =
                    IntentRouter.parseDeeplink(deeplink) ?: run { return arrayOf<AppRoute>() }
                // Same query and flag rules as the payload-based search case, but read from the
                // parsed raw deeplink.
                val query = decodedPayload.parameters["q"]
                query
                    ?: run { return arrayOf<AppRoute>() }
                val filter = decodedPayload.parameters["filter"]
                val withProfit = decodedPayload.parameters["withprofit"] == "1"
                val withPrice = decodedPayload.parameters["withprice"] == "1"


                return arrayOf<AppRoute>(
                    SearchRoute(
                        query = query,
                        filter = filter,
                        withProfit = withProfit,
                        withPrice = withPrice
                    )
                )
            }

            22 -> {
                val orderIdString = p1 as String?
                val intentRouter = this.receiver as IntentRouter
                // Requires both authorization and a non-empty order id; otherwise an empty array.
                if (!DefaultBadgeProvider.isAuthorized() || orderIdString.isNullOrEmpty()) return arrayOf<AppRoute>()
                // Orders are reached through home and the order list, with the detail screen last.
                return arrayOf<AppRoute>(
                    HomeScreen,
                    OrdersListRoute,
                    DetailOrderInfo(
                        orderIdString = orderIdString
                    )
                )
            }

            23 -> {
                val crossIdString = p1 as String?
                val intentRouter = this.receiver as IntentRouter
                crossIdString ?: run { return arrayOf<AppRoute>() }
                if (crossIdString.isEmpty()) return arrayOf<AppRoute>()
                // Any non-empty id is passed unchanged, with no format check.
                return arrayOf<AppRoute>(Canvas2Route(crossIdString))
            }

            24 -> {
                val drugId = p1 as String?
                val intentRouter = this.receiver as IntentRouter
                // Both authorization and a non-empty drug id are required.
                if (!DefaultBadgeProvider.isAuthorized() || drugId.isNullOrEmpty()) return arrayOf<AppRoute>()
                return arrayOf<AppRoute>(
                    PharmacyReviewRoute(
                        drugId = drugId
                    )
                )
            }


            25 -> {
                val deeplink = p1 as String?
                val intentRouter = this.receiver as IntentRouter

                // Delegates the whole mapping, including the null case, to the router's string
                // resolver.
                return IntentRouter.routeForString(deeplink)
            }

            26 -> {
                val deeplink = p1 as String?
                val intentRouter = this.receiver as IntentRouter
                // Same delegation as the previous case.
                return IntentRouter.routeForString(deeplink)
            }

            27 -> {
                val deeplink = p1 as String?
                val intentRouter = this.receiver as IntentRouter
                // The deeplink string itself is used as the feedback id, after the authorization
                // and emptiness checks.
                if (!DefaultBadgeProvider.isAuthorized() || deeplink.isNullOrEmpty()) return arrayOf<AppRoute>()
                return arrayOf<AppRoute>(
                    HomeScreen,
                    DiscussionsScreen,
                    FeedbackChat(
                        feedbackId = deeplink
                    )
                )
            }

            28 -> {
                val deeplink = p1 as String?
                val intentRouter = this.receiver as IntentRouter
                // Ignores the argument and returns the router's default routes.
                return IntentRouter.defaultRoutes()
            }

            else -> {
                val deeplink = p1 as String?
                val intentRouter = this.receiver as IntentRouter
                // Any caseIndex not listed above, including negative ones, also gets the default
                // routes, but only if its receiver cast to IntentRouter succeeds.
                return (IntentRouter.defaultRoutes())
            }
        }
    }
}
