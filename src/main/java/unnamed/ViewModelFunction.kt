/*
 * Packs many screens' event handlers into one single-argument function object, picked by an
 * integer id fixed at construction. invoke switches on that id: most branches cast the bound
 * receiver to one screen's view model or host and the argument to that screen's event type, then
 * go back or navigate through EventBus, launch a task in the receiver's scope, publish results
 * through ResultBus, or write new state with setState or compareAndSet retry loops. The id,
 * receiver type and argument type must agree, or a cast throws ClassCastException. Handlers return
 * Unit for events they handle, and call Exhaustive.fail then return null for any other event.
 */
package unnamed

import android.util.Log

/**
 * Carries reference metadata (arity, flags, owner class, receiver, name, signature) through
 * FunctionReferenceBase, but only id decides what invoke does with its argument.
 */
class ViewModelFunction : FunctionReferenceBase, (Any?) -> Any? {
    /**
     * Set once by either constructor and read only by invoke; ids 0 to 25 have a branch.
     */
    @JvmField
    val id: Int

    /**
     * Binds the receiver as a one-argument reference owned by PackedHost and fixes id 19, so
     * invoke goes to tryShowContextMenu; the receiver must therefore be a PackedHost.
     */
    constructor(receiver: Any?) : super(
        1,
        0,
        PackedHost::class.java,
        receiver,
        "tryShowContextMenu",
        "tryShowContextMenu-k-4lQ0M(J)V"
    ) {
        id = 19
    }

    /**
     * General form: flags comes after id here but is passed second to the base constructor, so the
     * argument order differs between the two calls.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        id: Int,
    ) : super(arity, flags, owner, receiver, name, signature) {
        this.id = id
    }

    override fun invoke(p1: Any?): Any? {
        // Any id outside 0 to 25 falls through to the else branch and throws NullPointerException.
        return when (id) {
            0 -> {
                (receiver as ListViewModel).onEvent(p1 as CartEvent2)
                Unit
            }
            // Indexes the receiver's cache with the raw argument and returns whatever that lookup
            // yields.
            1 -> (receiver as Matcher2).cache[p1]
            2 -> (receiver as Predicate).test(p1)
            // Ignores both receiver and argument and always answers true.
            3 -> true
            4 -> handleAccountAction(p1)
            5 -> handleSecondaryAction(p1)
            6 -> {
                (receiver as ProductViewModel).onEvent(p1 as UiEvent)
                Unit
            }
            7 -> handleFetchAction(p1)
            8 -> handleFilterAction(p1)
            9 -> handleSharedCartAction(p1)
            10 -> handleSelectorAction(p1)
            11 -> handleSortAction(p1)
            12 -> handleNavAction(p1)
            13 -> handleReviewPrune(p1)
            14 -> handleReviewAction(p1)
            15 -> handleMyVitamins(p1)
            16 -> handleCartAction(p1)
            17 -> handleVariantAction(p1)
            // Gives the same result as id 21, which calls mapToInteger and does this same lookup.
            18 -> (receiver as Matcher2).lookup(p1) as Int?
            19 -> tryShowContextMenu(p1)
            20 -> addListener(p1)
            21 -> mapToInteger(p1)
            22 -> handleMenuAction(p1)
            23 -> handleLoyaltyAction(p1)
            24 -> handleCloseAction(p1)
            25 -> forwardEvent(p1)
            else -> throw NullPointerException()
        }
    }

    /**
     * Cart screen: navigation, reload, quantity changes and selection changes; every state change
     * goes through setState or updateQuantity on the receiver.
     */
    private fun handleCartAction(p1: Any?): Any? {
        val event = p1 as CartEvent
        val viewModel = this.receiver as CartViewModel
        // Kept as the holder, not a snapshot, so each getValue below reads the current cart state.
        val state = viewModel.state

        when (event) {
            CartAction.BACK -> {
                EventBus.back()
            }
            CartAction.LOAD -> {
                // Reload runs asynchronously as a CartTask in the view model's own scope; this
                // handler returns before it finishes.
                CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), null, null, CartTask(viewModel, null, 0), 3)
            }
            is CartItemClicked -> {
                val item = event.item
                // Pairs each entry with its index and picks the first equal CartItem; for the
                // third item in the cart this gives index 2 and so position 3.
                val match = ((state.getValue() as CartState).items as Iterable<*>).withIndex().firstOrNull { entry ->
                    val value = entry.value
                    value is CartItem && value == item
                }
                // Positions handed to the product screen are 1-based, 0 when the item is not in the cart
                val position = if (match != null) match.index + 1 else 0
                EventBus.navigate(
                    ProductRoute(item.id, ScreenSource.CART, null, null, position, null, null, null, 950),
                    false
                )
            }
            is DecreaseQuantity -> {
                val item = event.item
                // Passes quantity minus one without a lower bound; a quantity of 1 becomes 0, and
                // updateQuantity decides what that means.
                viewModel.updateQuantity(item, item.quantity - 1)
            }
            is IncreaseQuantity -> {
                val item = event.item
                viewModel.updateQuantity(item, item.quantity + 1)
            }
            is SelectionChanged -> {
                val item = event.item
                val selected = event.selected
                // Copies the event's item, not the stored entry, for the entry with the matching
                // id, and changes only its selected flag; other entries pass through unchanged.
                val items = ((state.getValue() as CartState).items as Iterable<CartItem>).map { entry ->
                    if (entry.id == item.id) {
                        CartItem.copyWith(item, 0, selected, 0.0, false, 4063)
                    } else entry
                }
                // Both flags come from the rebuilt list: with three items, two selected and one of
                // those available, hasSelected is true and readyCount is 1.
                val hasSelected = items.any { it.selected }
                val readyCount = items.count { it.available && it.selected }
                viewModel.setState(CartState.copyWith(state.getValue() as CartState, false, hasSelected, readyCount, items, 7))
            }
            is QuantityEntered -> {
                // Text that is not an integer, including an empty string, falls back to 1; "12"
                // gives 12, and "-3" parses to -3 and is passed on as is.
                viewModel.updateQuantity(event.item, event.text.toIntOrNull() ?: 1)
            }
            else -> {
                // Unhandled event types reach this branch; the caller gets null instead of Unit.
                Exhaustive.fail()
                return null
            }
        }
        return Unit
    }

    /**
     * Appends the given function to the receiver's callbacks; the argument must be a Function1 or
     * the cast fails.
     */
    private fun addListener(p1: Any?): Any? {
        val function = p1 as Function1<*, *>
        (receiver as CallbackOwner).callbacks.add(function)
        return Unit
    }

    /**
     * Same lookup as id 18, with the result cast to Int?.
     */
    private fun mapToInteger(p1: Any?): Any? {
        return (receiver as Matcher2).lookup(p1) as Int?
    }

    /**
     * Home screen: reload, paging, retry and dismiss all launch HomeTask and differ only in its
     * third argument; clicks on cards navigate.
     */
    private fun handleMenuAction(p1: Any?): Any? {
        val event = p1 as HomeEvent
        val viewModel = this.receiver as HomeViewModel

        when (event) {
            HomeBack -> {
                EventBus.back()
            }
            HomeReload -> {
                CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), null, null, HomeTask(viewModel, null, 3), 3)
            }
            HomeLoadMore -> {
                CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), null, null, HomeTask(viewModel, null, 6), 3)
            }
            is HomeFavoriteClicked -> {
                // The favorite change runs as its own task carrying the clicked product.
                CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), null, null, FavoriteTask(event.product, viewModel, null), 3)
            }
            is HomeBannerClicked -> {
                val link = event.banner.link
                // Banners without a link, null or empty, are ignored; otherwise impressions of the
                // current sections are logged before navigating.
                if (link != null && link.length != 0) {
                    val analytics = viewModel.analytics
                    val sections = (viewModel.state.getValue() as HomeState).sections
                    (analytics as HomeAnalytics).logImpressions(sections)
                    // The view model's toString is passed along as the route's last argument.
                    EventBus.navigate(BannerRoute(link, viewModel.toString()), false)
                }
            }
            HomeRetry -> {
                CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), null, null, HomeTask(viewModel, null, 5), 3)
            }
            HomeDismiss -> {
                CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), null, null, HomeTask(viewModel, null, 4), 3)
            }
            is HomeProductClicked -> {
                val card = event.product
                // Product cards open the product screen with position 0 and no screen source,
                // unlike cart clicks, which pass their position.
                EventBus.navigate(ProductRoute(card.productId, null, null, null, 0, null, null, null, 1022), false)
            }
            is HomeCategoryClicked -> {
                val categoryId = event.category.id
                // A null or empty category id makes the click do nothing.
                if (categoryId != null && categoryId.length != 0) {
                    EventBus.navigate(CatalogRoute(categoryId, CatalogSource.Product, viewModel.toString()), false)
                }
            }
            is HomeAddToCart -> {
                val card = event.product
                val code = card.code
                // Quick buy needs a non-empty code; a missing quantity becomes 0 and a missing
                // name an empty string.
                if (code != null && code.length != 0) {
                    EventBus.navigate(
                        QuickBuyRoute(code, card.quantity ?: 0, card.name ?: "", null, viewModel.toString(), 8),
                        false
                    )
                }
            }
            is HomeStoreSearch -> {
                // A store without a slug opens search with an empty string.
                EventBus.navigate(SearchRoute(event.store.slug ?: ""), false)
            }
            is HomeDestinationClicked -> {
                val destinationId = event.destination.id
                if (destinationId != null && destinationId.length != 0) {
                    EventBus.navigate(CatalogRoute(destinationId, CatalogSource.AutoDest, viewModel.toString()), false)
                }
            }
            is HomeStoreClicked -> {
                val store = event.store
                EventBus.navigate(
                    StoreRoute(store.slug ?: "", store.rank ?: 0, store.label, store.id, viewModel.toString(), 16),
                    false
                )
            }
            else -> {
                Exhaustive.fail()
                return null
            }
        }
        return Unit
    }

    /**
     * Loyalty screen: back, opening an offer through OfferTask, or opening the program screen.
     */
    private fun handleLoyaltyAction(p1: Any?): Any? {
        val event = p1 as LoyaltyEvent
        val viewModel = this.receiver as LoyaltyViewModel

        when (event) {
            LoyaltyAction.BACK -> {
                EventBus.back()
            }
            is LoyaltyOfferClicked -> {
                CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), null, null, OfferTask(viewModel, event.offer, null, 19), 3)
            }
            LoyaltyAction.OPEN_PROGRAM -> {
                // The program route is opened with true as its only argument.
                EventBus.navigate(LoyaltyRoute(true), false)
            }
            else -> {
                Exhaustive.fail()
                return null
            }
        }
        return Unit
    }

    /**
     * Only CloseEvent.BACK is handled; any other value fails and returns null.
     */
    private fun handleCloseAction(p1: Any?): Any? {
        val event = p1 as CloseEvent
        if (event == CloseEvent.BACK) {
            EventBus.back()
            return Unit
        }
        Exhaustive.fail()
        return null
    }

    /**
     * Passes the event straight to the form view model's own onEvent.
     */
    private fun forwardEvent(p1: Any?): Any? {
        (receiver as FormViewModel).onEvent(p1 as FormEvent)
        return Unit
    }

    /**
     * Account form on a FetchOwner: submits values, steps back through history, and keeps text
     * validity in state.
     */
    private fun handleAccountAction(p1: Any?): Any? {
        val event = p1 as AccountEvent
        val viewModel = this.receiver as FetchOwner
        val state = viewModel.state

        when (event) {
            AccountAction.BACK -> {
                EventBus.back()
            }
            is AccountValueSelected -> {
                // A chosen value is submitted at once with the Negative label; CLEAR below submits
                // an empty string with the same label.
                viewModel.submit(event.value, RequestLabel.Negative)
            }
            AccountAction.PREVIOUS -> {
                // Step back to the previous history entry and show its data
                val info = viewModel.history?.previous as HistoryEntry?
                viewModel.history = info
                // Only the first item of the entry supplies the address text.
                val address = ((info?.items as List<*>?)?.firstOrNull() as AddressItem?)?.text ?: ""
                val title = info?.title as String? ?: ""
                val subtitle = info?.subtitle as String? ?: ""
                val location = info?.extra as GeoPoint?
                viewModel.setState(
                    AccountState.copyWith(
                        state.getValue() as AccountState,
                        null,
                        title,
                        subtitle,
                        FetchOwner.formatLocation(location),
                        address,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        16353
                    )
                )
            }
            AccountAction.CLEAR -> {
                viewModel.submit("", RequestLabel.Negative)
            }
            AccountAction.CLOSE -> {
                // When a redirect id is set, the redirect route is opened with true as its second
                // argument instead of simply going back.
                if (!viewModel.redirectId.isNullOrEmpty()) {
                    EventBus.navigate(RedirectRoute(viewModel.redirectId ?: ""), true)
                } else {
                    EventBus.back()
                }
            }
            AccountAction.LOAD -> {
                CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), null, null, AccountLoadTask(viewModel, null, 2), 3)
            }
            AccountAction.SUBMIT -> {
                FetchOwner.confirm(viewModel)
            }
            is AccountTextChanged -> {
                val newText = event.text
                // Validity comes from InputValidators.primary; the state gets the raw text, an
                // error flag and a valid flag.
                val isValid = InputValidators.primary.isValid(newText)
                // The error flag is set only for non-empty invalid text: an empty string shows no
                // error, while an invalid non-empty string shows one.
                viewModel.setState(
                    AccountState.copyWith(
                        state.getValue() as AccountState,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        newText,
                        null,
                        null,
                        null,
                        newText.length > 0 && !isValid,
                        isValid,
                        false,
                        10111
                    )
                )
            }
            else -> {
                Exhaustive.fail()
                return null
            }
        }
        return Unit
    }

    /**
     * Secondary list: back, opening an item's detail by id, or refreshing through
     * SecondaryRefreshTask.
     */
    private fun handleSecondaryAction(p1: Any?): Any? {
        val event = p1 as SecondaryEvent
        val viewModel = this.receiver as SecondaryViewModel
        when (event) {
            SecondaryAction.BACK -> {
                EventBus.back()
            }
            is SecondaryItemClicked -> {
                EventBus.navigate(DetailRoute(null, event.id, 1), false)
            }
            SecondaryAction.REFRESH -> {
                CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), null, null, SecondaryRefreshTask(false, viewModel, null), 3)
            }
            else -> {
                Exhaustive.fail()
                return null
            }
        }
        return Unit
    }

    /**
     * Product search host: fetches requests and confirms a chosen category into a shared holder.
     */
    private fun handleFetchAction(p1: Any?): Any? {
        val event = p1 as FetchEvent
        val viewModel = this.receiver as ProductSearchHost
        when (event) {
            FetchAction.BACK -> {
                EventBus.back()
            }
            is FetchRequested -> {
                val request = event.request
                // forceReload picks the FetchTask variant; the tasks differ only in their last
                // argument, 1 or 0.
                if (request.forceReload) {
                    CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), null, null, FetchTask(viewModel, request, null, 1), 3)
                } else {
                    CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), null, null, FetchTask(viewModel, request, null, 0), 3)
                }
            }
            FetchAction.CONFIRM -> {
                // Nothing happens without a selected category; otherwise the category is published
                // to the shared holder before navigating, so the next screen can read it.
                val category = viewModel.selectedCategory
                if (category != null) {
                    val holder = viewModel.selectionHolder as SelectionHolder
                    // Retry until the shared selection is swapped
                    do {
                        // The read value is not used except as the expected value, so the loop
                        // repeats only when another writer changed the holder between the read and
                        // the swap.
                        val expected = holder.state.getValue()
                    } while (!holder.state.compareAndSet(expected, category))
                    // A missing source id becomes an empty string in the route.
                    EventBus.navigate(CategoryRoute(viewModel.sourceId ?: ""), false)
                }
            }
            else -> {
                Exhaustive.fail()
                return null
            }
        }
        return Unit
    }

    /**
     * Filter screen: config holds fixed defaults, toggles holds the switches and sections holds
     * the per-section options and price ranges; toggles and sections are updated through
     * compareAndSet loops.
     */
    private fun handleFilterAction(p1: Any?): Any? {
        val event = p1 as FilterEvent
        val viewModel = this.receiver as FilterHost
        val query = viewModel.config
        val state = viewModel.toggles
        val sectionsState = viewModel.sections

        when (event) {
            FilterAction.RESET -> {
                val rawSections = sectionsState.getValue() as Iterable<FilterSection>
                // Builds the cleared sections once from the current snapshot: every option is
                // unchecked and each range is rebuilt from its own min and max; the swap loop
                // below retries the write, not this computation.
                val activeSections = rawSections.map { section ->
                    val range = section.range
                    FilterSection.copyWith(
                        section,
                        (section.options as Iterable<FilterOption>).map { option ->
                            FilterOption.withChecked(option, false)
                        },
                        if (range != null) PriceRange.copyWith(range, range.min, range.max, 3) else null,
                        7
                    )
                }

                // Toggles go back to the config defaults, with onSale always false, before the
                // sections are swapped, so readers can briefly see reset toggles next to old
                // sections.
                do {
                    val expected = state.getValue()
                } while (!state.compareAndSet(
                        expected,
                        FilterToggles(query.inStockFixed, false, query.favoritesDefault, query.newOnlyFixed)
                    )
                )

                do {
                    val expected = sectionsState.getValue()
                } while (!sectionsState.compareAndSet(expected, activeSections))
            }

            FilterAction.BACK -> {
                EventBus.back()
            }

            is FilterOptionToggled -> {
                val item = event.option
                val targetId = event.section.id
                // The new list is rebuilt from the latest value on each attempt, so a concurrent
                // change is not lost; if no section has the id, the same list is written back.
                do {
                    val expected = sectionsState.getValue()
                    var list = expected as List<*>
                    val index = list.indexOfFirst { (it as FilterSection).id == targetId }
                    if (index != -1) {
                        val mutable = ArrayList<Any?>(list)
                        val section = mutable[index] as FilterSection
                        val updatedItems = (section.options as Iterable<FilterOption>).map { option ->
                            if (option.id == item.id) {
                                // Flips only the option whose id matches; the rest of the section
                                // stays as it is.
                                FilterOption.withChecked(option, !option.checked)
                            } else option
                        }
                        mutable[index] = FilterSection.copyWith(section, updatedItems, null, 23)
                        list = mutable
                    }
                } while (!sectionsState.compareAndSet(expected, list))
            }

            FilterAction.TOGGLE_SALE -> {
                do {
                    val expected = state.getValue()
                    val toggles = expected as FilterToggles
                } while (!state.compareAndSet(expected, FilterToggles.copyWith(toggles, false, !toggles.onSale, false, 13)))
            }

            FilterAction.TOGGLE_STOCK -> {
                // When the config fixes the in-stock filter, the toggle is ignored.
                if (!query.inStockFixed) {
                    do {
                        val expected = state.getValue()
                        val toggles = expected as FilterToggles
                    } while (!state.compareAndSet(expected, FilterToggles.copyWith(toggles, !toggles.inStock, false, false, 14)))
                }
            }

            FilterAction.TOGGLE_NEW -> {
                // Same rule for the new-only switch when the config fixes it.
                if (!query.newOnlyFixed) {
                    do {
                        val expected = state.getValue()
                        val toggles = expected as FilterToggles
                    } while (!state.compareAndSet(expected, FilterToggles.copyWith(toggles, false, false, !toggles.newOnly, 7)))
                }
            }

            is FilterLowChanged -> {
                val sliderValue = event.value
                val priceDomain = event.section.range
                // Ignored when the event's section has no price range or the slider already equals
                // the current low value.
                if (priceDomain != null && sliderValue != priceDomain.low) {
                    // The bounds are the range minimum and one below the current high, so with min
                    // 0 and high 100 the bounds are 0 and 99.
                    val newLow = RangeUtils.coerce(sliderValue, priceDomain.min, priceDomain.high - 1)
                    val targetId = event.section.id
                    do {
                        // The bounds come from the event's section, but the range copied inside
                        // the loop is the stored one.
                        val expected = sectionsState.getValue()
                        var list = expected as List<*>
                        val index = list.indexOfFirst { (it as FilterSection).id == targetId }
                        if (index != -1) {
                            val mutable = ArrayList<Any?>(list)
                            val section = mutable[index] as FilterSection
                            val range = section.range
                            mutable[index] = FilterSection.copyWith(
                                section,
                                null,
                                if (range != null) PriceRange.copyWith(range, newLow, 0, 11) else null,
                                15
                            )
                            list = mutable
                        }
                    } while (!sectionsState.compareAndSet(expected, list))
                }
            }

            is FilterHighChanged -> {
                val sliderValue = event.value
                val priceDomain = event.section.range
                // Mirrors the low handler: ignored without a range or when the high value is
                // unchanged.
                if (priceDomain != null && sliderValue != priceDomain.high) {
                    // The bounds are one above the current low and the range maximum, so with low
                    // 20 and max 500 they are 21 and 500.
                    val newHigh = RangeUtils.coerce(sliderValue, priceDomain.low + 1, priceDomain.max)
                    val targetId = event.section.id
                    do {
                        val expected = sectionsState.getValue()
                        var list = expected as List<*>
                        val index = list.indexOfFirst { (it as FilterSection).id == targetId }
                        if (index != -1) {
                            val mutable = ArrayList<Any?>(list)
                            val section = mutable[index] as FilterSection
                            val range = section.range
                            mutable[index] = FilterSection.copyWith(
                                section,
                                null,
                                if (range != null) PriceRange.copyWith(range, 0, newHigh, 7) else null,
                                15
                            )
                            list = mutable
                        }
                    } while (!sectionsState.compareAndSet(expected, list))
                }
            }

            is FilterSectionOpened -> {
                val target = event.section
                // Looks up the stored section by id instead of using the event's copy, so the
                // holder gets the latest options; if none is found, nothing happens.
                val found = (sectionsState.getValue() as List<*>).firstOrNull {
                    (it as FilterSection).id == target.id
                } as FilterSection?
                if (found != null) {
                    val holder = viewModel.sectionHolder as SectionHolder
                    do {
                        val expected = holder.state.getValue()
                    } while (!holder.state.compareAndSet(expected, found))
                    // The holder is written before navigating, so the section screen reads the
                    // section just published.
                    EventBus.navigate(FilterSectionRoute, false)
                }
            }

            // Gathers the current toggles and the sections that still carry a choice, sends them
            // with the category id through ResultBus, and only then leaves the screen.
            FilterAction.APPLY -> {
                val queryState = state.getValue() as FilterToggles
                val currentSections = sectionsState.getValue() as List<*>

                // Drops sections that have neither a checked option nor a range according to
                // FilterChecks, so empty sections are not sent on.
                val validSections = currentSections.filter {
                    val section = it as FilterSection
                    FilterChecks.hasChecked(section) || FilterChecks.hasRange(section)
                }

                val criteria = FilterResult(
                    queryState.inStock,
                    queryState.onSale,
                    queryState.favorites,
                    queryState.newOnly,
                    query.inStockFixed,
                    query.favoritesDefault,
                    query.newOnlyFixed,
                    validSections
                )

                ResultBus.send(FilterApplied(criteria, query.categoryId))

                EventBus.back()
            }

            else -> {
                Exhaustive.fail()
                return null
            }
        }

        return Unit
    }

    /**
     * Shared cart review: moves through products as a ring, opens a review form for the current
     * product, and updates form fields with a recomputed validity flag.
     */
    private fun handleSharedCartAction(p1: Any?): Any? {
        val event = p1 as UserEvent
        val viewModel = this.receiver as SharedCartHost
        val state = viewModel.state

        when (event) {
            ShareBack -> {
                EventBus.back()
            }
            ShareNext -> {
                when (val cart = state.getValue() as ShareState) {
                    is ShareListState -> {
                        val products = cart.products
                        if (products.isNotEmpty()) {
                            // The index wraps around: with three products, index 2 moves to 0; an
                            // empty list leaves the state as it is.
                            val nextIndex = (cart.index + 1) % products.size
                            viewModel.setState(ShareListState(nextIndex, products))
                        }
                    }
                    is ShareDetailState -> {
                        val products = cart.products
                        if (products.isNotEmpty()) {
                            val nextIndex = (cart.index + 1) % products.size
                            viewModel.setState(ShareDetailState(cart.product, cart.count, cart.total, products, nextIndex))
                        }
                    }
                    else -> {}
                }
            }
            ShareOpenFromList -> {
                val listState = state.getValue() as? ShareListState
                if (listState != null) {
                    val products = listState.products
                    // An index outside the list yields null and nothing happens; otherwise the
                    // product list is kept on the view model before the form opens.
                    val product = products.getOrNull(listState.index) as Product?
                    if (product != null) {
                        viewModel.products = products
                        val anonymous = viewModel.anonymous
                        val comment = viewModel.comment
                        // The form starts from the comment and anonymous choice remembered on the
                        // view model, so they survive between products.
                        viewModel.setState(ShareFormState(product, comment, anonymous, 242))
                    }
                }
            }
            ShareSubmit -> {
                CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), null, null, ShareSubmitTask(viewModel, null, 1), 3)
            }
            ShareSkip -> {
                CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), null, null, ViewModelTask(viewModel, null, 22), 3)
            }
            is RatingChanged -> {
                val rating = event.rating
                // Applies only while a form is shown; validity is rechecked with the new rating
                // and the form's current title, comment and anonymous flag.
                val currentReview = state.getValue() as? ShareFormState
                if (currentReview != null) {
                    val title = currentReview.title
                    val anonymous = currentReview.anonymous
                    viewModel.setState(
                        ShareFormState.copyWith(
                            currentReview,
                            rating,
                            null,
                            null,
                            SharedCartHost.isFormValid(rating, title, currentReview.comment, anonymous),
                            false,
                            null,
                            93
                        )
                    )
                }
            }
            is CommentChanged -> {
                val msg = event.comment
                // Stored on the view model even when no form is shown, so the comment seeds the
                // next form opened from the list or detail state.
                viewModel.comment = msg
                val current = state.getValue() as? ShareFormState
                if (current != null) {
                    viewModel.setState(
                        ShareFormState.copyWith(
                            current,
                            0,
                            msg,
                            null,
                            SharedCartHost.isFormValid(current.rating, current.title, msg, current.anonymous),
                            false,
                            null,
                            91
                        )
                    )
                }
            }
            is TitleChanged -> {
                val msg = event.title
                // Unlike the comment, the title is kept only in the form state and is not carried
                // to the next form.
                val current = state.getValue() as? ShareFormState
                if (current != null) {
                    val rating = current.rating
                    val anonymous = current.anonymous
                    viewModel.setState(
                        ShareFormState.copyWith(
                            current,
                            0,
                            null,
                            msg,
                            SharedCartHost.isFormValid(rating, msg, current.comment, anonymous),
                            false,
                            null,
                            79
                        )
                    )
                }
            }
            ShareOpenFromDetail -> {
                val detailState = state.getValue() as? ShareDetailState
                if (detailState != null) {
                    val products = detailState.products
                    // Same as opening from the list, but reads products and index from the detail
                    // state.
                    val product = products.getOrNull(detailState.index) as Product?
                    if (product != null) {
                        viewModel.products = products
                        val anonymous = viewModel.anonymous
                        val comment = viewModel.comment
                        viewModel.setState(ShareFormState(product, comment, anonymous, 242))
                    }
                }
            }
            else -> {
                Exhaustive.fail()
                return null
            }
        }

        return Unit
    }

    /**
     * Store selector: marks one store as selected and reports a change on confirm.
     */
    private fun handleSelectorAction(p1: Any?): Any? {
        val event = p1 as SelectorEvent
        val viewModel = this.receiver as SelectorHost
        val state = viewModel.state

        when (event) {
            SelectorAction.BACK -> {
                EventBus.back()
            }
            SelectorAction.CONFIRM -> {
                // Confirm does nothing until a store is selected; if several are marked, the first
                // one wins.
                val config = (state.getValue() as SelectorState).stores.firstOrNull {
                    (it as CopyStoreInfo).selected
                } as CopyStoreInfo?
                if (config != null) {
                    val instance = config.id
                    // The change is sent only when the chosen id differs from the store the screen
                    // was opened with; the screen closes in both cases.
                    if (instance != viewModel.arguments.storeId) {
                        ResultBus.send(StoreChangedCommand(instance))
                    }
                    EventBus.back()
                }
            }
            is StoreSelected -> {
                val id = event.id
                // Every entry is rebuilt, with selected true only where the id matches, so any
                // earlier selection is cleared.
                val updatedList = ((state.getValue() as SelectorState).stores as Iterable<CopyStoreInfo>).map { config ->
                    CopyStoreInfo(config.id, config.name, config.id == id)
                }
                val current = state.getValue() as SelectorState
                viewModel.setState(SelectorState(current.title, updatedList, current.loading))
            }
            else -> {
                Exhaustive.fail()
                return null
            }
        }

        return Unit
    }

    private fun handleSortAction(p1: Any?): Any? {
        val event = p1 as SortEvent
        val viewModel = this.receiver as SortHost
        when (event) {
            is SortSelected -> {
                val criterion = event.option
                viewModel.setState(SortState(true, criterion))
                val storeId = viewModel.arguments.sortKey
                ResultBus.send(SortChanged(criterion, storeId))
                EventBus.back()
            }
            SortBack -> EventBus.back()
            else -> {
                Exhaustive.fail()
                return null
            }
        }
        return Unit
    }

    private fun handleNavAction(p1: Any?): Any? {
        val event = p1 as NavEvent
        when (event) {
            NavBack -> {
                EventBus.back()
            }
            NavOrders -> {
                // Pushes the orders and history routes together, in that order.
                EventBus.navigateAll(arrayOf<Route>(OrdersRoute, HistoryRoute), false)
            }
            NavSupport -> {
                EventBus.navigate(SupportRoute, false)
            }
            NavLoyalty -> {
                EventBus.navigate(WebRoute(WebPage.LOYALTY_PROGRAM), false)
            }
            else -> {
                Exhaustive.fail()
                return null
            }
        }
        return Unit
    }

    /**
     * Rewrites the pending operation list in place: priority operations first, then everything
     * before the last barrier dropped, then any operation that a later one replaces removed.
     */
    private fun handleReviewPrune(p1: Any?): Any? {
        val list = p1 as MutableList<PendingOp>

        // Priority operations move to the front, keeping their order
        val replies = list.filter { it is PriorityOp }
        list.removeAll(replies)

        replies.reversed().forEach { list.add(0, it) }

        // Uses the last barrier; with none (-1) or one already at the front (0), nothing is
        // dropped.
        val headIndex = list.indexOfLast { it is BarrierOp }

        // Everything before the last barrier is dropped and chained to it
        if (headIndex > 0) {
            val topComment = list[headIndex] as BarrierOp

            // Always removes the head, so after headIndex removals the barrier is at index 0: [P1,
            // A, Bar, C] with headIndex 2 becomes [Bar, C]; dropped operations can include
            // priority ones moved up front.
            repeat(headIndex) {
                val key = list.removeAt(0)
                val id = (key as? KeyedOp)?.signal ?: (key as? BarrierOp)?.signal

                if (id != null) {
                    // A dropped operation's signal is chained onto the barrier's signal through a
                    // callback tagged 13.
                    topComment.signal.onComplete(TaggedCallback(13, id))
                }

                if (key is GroupOp) {
                    // Dropped group operations have their request completed with null.
                    key.request.complete(null)
                }
            }
        }

        val duplicates = LinkedHashSet<Int>()

        // Iterates over a copy while the list itself stays unchanged until the removal step, so
        // indices taken here remain valid.
        list.toList().forEachIndexed { idx, key ->
            var dupIdx: Int? = null

            if (key is GroupOp) {
                val id = key.request.id
                // A group's key set is its related ids plus its own request id.
                val optionKeys = (key.relatedIds + OpKey(id)).toSet()

                for (source in (idx + 1) until list.size) {
                    val target = list[source]

                    val isDupe = when (target) {
                        is KeyedOp -> optionKeys.contains(OpKey(target.key))
                        is GroupOp -> {
                            val targetId = target.request.id
                            val targetKeys = (target.relatedIds + OpKey(targetId)).toSet()
                            id == targetId || targetKeys != optionKeys
                        }
                        else -> false
                    }

                    if (isDupe) { dupIdx = source; break }
                }
            } else if (key is KeyedOp) {
                for (source in (idx + 1) until list.size) {
                    val target = list[source]
                    // A keyed operation counts as a duplicate only of a later keyed operation with
                    // the same key; the earlier one is the one removed.
                    if (target is KeyedOp && target.key == key.key) { dupIdx = source; break }
                }
            }

            if (dupIdx != null) {
                val duplicateKey = list[dupIdx]
                Log.d("CXCP", "$key is pruned by $duplicateKey")
                duplicates.add(idx)

                if (key is KeyedOp && duplicateKey is KeyedOp) {
                    // When both are keyed, the surviving later operation's signal gets a callback
                    // tagged 14 with the pruned one.
                    duplicateKey.signal.onComplete(TaggedCallback(14, key))
                }
            }
        }

        val extracted = ArrayList<PendingOp>()

        // Ascending order: each earlier removal shifts the later indices by one
        duplicates.sorted().forEach { idx ->
            extracted.add(list.removeAt(idx - extracted.size))
        }

        // Pruned group requests are completed only after all removals are done.
        extracted.forEach {
            if (it is GroupOp) it.request.complete(null)
        }

        return Unit
    }

    /**
     * Search screen: clear, query edits and scanning; a search runs only on SEARCH and CLEAR.
     */
    private fun handleReviewAction(p1: Any?): Any? {
        val event = p1 as ReviewEvent
        val viewModel = this.receiver as ReviewHost
        val state = viewModel.state

        when (event) {
            SearchAction.BACK -> {
                EventBus.back()
            }
            SearchAction.SEARCH -> {
                viewModel.search()
            }
            SearchAction.CLEAR -> {
                // CLEAR empties the query and related fields and then searches again with the
                // empty query.
                viewModel.setState(SearchState.copyWith(state.getValue() as SearchState, null, "", 0, "", null, false, false, 117))
                viewModel.search()
            }
            is SearchQueryChanged -> {
                val query = event.query
                // Editing does not search; the flag is true from three characters on, so "ab"
                // gives false and "abc" true.
                viewModel.setState(
                    SearchState.copyWith(
                        state.getValue() as SearchState,
                        null,
                        query,
                        0,
                        "",
                        null,
                        false,
                        query.length >= 3,
                        53
                    )
                )
            }
            SearchAction.SCAN -> {
                // Scanning first asks for permissions; the callback tagged 21 carries the view
                // model.
                viewModel.permissions.request(TaggedCallback(21, viewModel))
            }
            else -> {
                Exhaustive.fail()
                return null
            }
        }

        return Unit
    }

    private fun handleMyVitamins(p1: Any?): Any? {
        val event = p1 as ConfigEvent
        val viewModel = this.receiver as ConfigHost
        val state = viewModel.state
        when (event) {
            ConfigEvent.BACK -> {
                EventBus.back()
            }
            ConfigEvent.OPEN_DETAILS -> {
                // Passes the current selection and options with the source argument, and true as
                // the navigate call's second argument.
                EventBus.navigate(
                    VitaminsRoute(
                        (state.getValue() as ConfigState).selection,
                        (state.getValue() as ConfigState).options,
                        viewModel.arguments.source
                    ),
                    true
                )
            }
            ConfigEvent.OPEN_INFO -> {
                EventBus.navigate(VitaminsInfoRoute, false)
            }
            else -> {
                Exhaustive.fail()
                return null
            }
        }
        return Unit
    }

    private fun handleVariantAction(p1: Any?): Any? {
        val event = p1 as VariantEvent
        // Typed as BaseViewModel after the cast to VariantHost, so only base members like state
        // and setState are used here.
        val viewModel: BaseViewModel = this.receiver as VariantHost
        val state = viewModel.state

        when (event) {
            VariantAction.BACK -> {
                EventBus.back()
            }
            is VariantSelected -> {
                val match = event.variant
                // Marks a variant as selected when both unit and code match the chosen one;
                // several variants sharing both would all be marked.
                val attributes = ((state.getValue() as VariantState).variants as Iterable<Variant>).map { variant ->
                    Variant(
                        variant.id,
                        variant.name,
                        variant.price,
                        variant.available,
                        variant.unit == match.unit && variant.code == match.code,
                        variant.unit,
                        variant.code
                    )
                }
                viewModel.setState(VariantState.create(attributes, (state.getValue() as VariantState).title))
            }
            VariantAction.CONFIRM -> {
                // With no selected variant, VariantChosen is still sent, with null unit and code,
                // and the screen still closes.
                val active = ((state.getValue() as VariantState).variants as Iterable<Variant>).firstOrNull { it.selected }
                ResultBus.send(VariantChosen(active?.unit, active?.code))
                EventBus.back()
            }
            else -> {
                Exhaustive.fail()
                return null
            }
        }
        return Unit
    }

    private fun tryShowContextMenu(p1: Any?): Any? {
        // The offset arrives wrapped in a PackedOffset and is used as its packed value.
        val offset = (p1 as PackedOffset).packedValue
        val viewModel = this.receiver as PackedHost

        // Nothing is shown when the current value for ContextMenuLocals.provider is null; the
        // method returns Unit either way.
        val provider = ScopeUtils.currentValueOf(viewModel, ContextMenuLocals.provider) as ContextMenuProvider?
        if (provider != null) {
            val request = ContextMenuRequest(viewModel, offset)
            // Unlike the other handlers, this launches in the receiver's nodeScope, and the task
            // receives the request, provider and offset.
            CoroutineLauncher.launch(
                viewModel.nodeScope(),
                null,
                null,
                ShowContextMenuTask(viewModel, offset, provider, request, null),
                3
            )
        }
        return Unit
    }
}
