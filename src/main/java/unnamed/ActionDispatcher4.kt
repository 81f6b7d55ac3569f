/*
 * Dispatches a one-argument call to one of many handlers, chosen by caseIndex. Each branch casts
 * the inherited receiver and the argument p1 to the types it expects. It then does one of four
 * things: forwards to the receiver's own method, updates the receiver's state, launches a job in
 * its viewModelScope, or navigates through Navigator. A receiver or argument of the wrong type
 * fails at the cast with ClassCastException, and an event a branch does not list throws
 * NoWhenBranchMatchedException. Branches 8 and 13 return the receiver's result, and every other
 * branch returns Unit.
 */
package unnamed

import kotlin.concurrent.withLock
import ru.renrevia.barcodescanner.BarcodeScannerActivity

/**
 * All constructor arguments except caseIndex go straight to FunctionReferenceBase. invoke reads
 * its target through the inherited receiver, not through a field of this class.
 */
class ActionDispatcher4(arity: Int, thisRef: Any?, thisContext: Class<*>?, functionName: String?, signature: String?, flags: Int, caseIndex: Int) : FunctionReferenceBase(arity, flags, thisContext, thisRef, functionName, signature), (Any?) -> Any? {

    /**
     * Fixed at construction. Values 0 to 28 each have their own branch in invoke, and any other
     * value, including a negative one, runs the recommendations branch.
     */
    val caseIndex: Int=caseIndex

    /**
     * Binds a FlushingWriter with caseIndex 8, so invoke hands its argument to flushAndClose and
     * returns that call's value unchanged. The name and signature strings describe that method to
     * the base class.
     */
    constructor(writer: FlushingWriter) : this(1, writer, FlushingWriter::class.java, "flushAndClose", "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 8)

    /**
     * Uses caseIndex 3, where the argument is cast to Canvas and passed to paint.
     */
    constructor(painter: CanvasPainter) : this(1, painter, CanvasPainter::class.java, "paint", "paint(Landroidx/compose/ui/graphics/Canvas;)V", 0, 3)

    /**
     * Uses caseIndex 7, where the Boolean argument becomes the isLoading flag of the view model's
     * LoadedState.
     */
    constructor(viewModel: LoadingViewModel) : this(1, viewModel, LoadingViewModel::class.java, "onLoadUpdated", "onLoadUpdated(Z)V", 0, 7)

    /**
     * Exactly one branch runs per call, and caseIndex never changes, so a given instance always
     * routes to the same handler.
     */
    override fun invoke(p1: Any?): Any? {

        when (this.caseIndex) {
        // Forwards the event unchanged. Branches 9, 10, 15, 16, 19, 21, 25 and 26 follow the same
        // pattern with their own view models.
        0 -> {
            p1 as AuthEvent
            val receiver = this.receiver as AuthViewModel
            receiver.onEvent(p1)
            return Unit
        }
        1 -> {
            p1 as FavoritesEvent
            val receiver = this.receiver as FavoritesViewModel
            val state = receiver.state
            // Back and Close both pop the navigation stack. Refresh and Load launch the same job
            // type and differ only in its last argument, 1 or 0.
            if (p1 == FavoritesActions.Back) {
                Navigator.back()
            } else if (p1 == FavoritesActions.Close) {
                Navigator.back()
            } else if (p1 == FavoritesActions.Refresh) {
                receiver.viewModelScope.launch(block = FavoritesLoadJob(receiver, null, 1))
            } else if (p1 == FavoritesActions.Load) {
                receiver.viewModelScope.launch(block = FavoritesLoadJob(receiver, null, 0))
            } else if (p1 is FavoritesAddToCart) {
                // Add, increase and decrease all launch FavoritesProductJob with the product and
                // differ only in the final number: 0, 1 or 2.
                receiver.viewModelScope.launch(block = FavoritesProductJob(receiver, p1.product, null, 0))
            } else if (p1 is FavoritesProductClick) {
                val product = p1.product
                val rows = (state.value as FavoritesState).rows
                // Rows hold pairs whose second slot may be null. Flattening gives the items in
                // on-screen order, skipping empty slots.
                val items = rows.flatMap { listOfNotNull(it.first, it.second) }
                val index = items.indexOfFirst { it.product == product }
                // The position is one-based, with 0 meaning the product was not found. For rows
                // (A,B),(C,null), the items are A,B,C, so clicking C gives index 2 and position 3.
                val position = if (index != -1) index + 1 else 0
                Navigator.navigate(ProductScreen(product.id, ScreenSource.FAVORITES_LIST, position = position, analytics = product.analytics), false)
            } else if (p1 is FavoritesCatalogClick) {
                Navigator.navigate(CatalogScreen, false)
            } else if (p1 is FavoritesIncrease) {
                receiver.viewModelScope.launch(block = FavoritesProductJob(receiver, p1.product, null, 1))
            } else if (p1 is FavoritesDecrease) {
                receiver.viewModelScope.launch(block = FavoritesProductJob(receiver, p1.product, null, 2))
            } else if (p1 is FavoritesSelectionChange) {
                val productId = p1.product.id
                // The two id sets record only differences from initialIds. For example,
                // deselecting an initially selected id 7 puts it in removedIds, and reselecting it
                // takes it out again without adding it to addedIds.
                if (p1.selected) {
                    if (!receiver.initialIds.contains(productId)) receiver.addedIds.add(productId)
                    receiver.removedIds.remove(productId)
                } else {
                    if (receiver.initialIds.contains(productId)) receiver.removedIds.add(productId)
                    receiver.addedIds.remove(productId)
                }
                // The new items list is rebuilt flat from the current rows, with only the matching
                // product's isSelected flag changed.
                val items = (state.value as FavoritesState).rows.flatMap { listOfNotNull(it.first, it.second) }.map { if (it.product.id == productId) it.copy(isSelected = p1.selected) else it }
                val hasChanges = receiver.addedIds.isNotEmpty() || receiver.removedIds.isNotEmpty()
                // hasChanges is true while either set is non-empty, and selectedCount counts only
                // the newly added ids.
                receiver.setState((state.value as FavoritesState).copy(items = items.sortedWith(SwitchLambda(5)), hasChanges = hasChanges, selectedCount = receiver.addedIds.size))
            } else if (p1 is FavoritesSortChange) {
                receiver.viewModelScope.launch(block = SortJob(receiver, p1.option, null, 4))
            } else if (p1 is FavoritesBannerClick) {
                // A missing title or url is passed as an empty string, not null.
                Navigator.navigate(WebScreen(p1.banner.title ?: "", p1.banner.url ?: "", null), false)
            } else {
                throw NoWhenBranchMatchedException()
            }
            return Unit
        }
        2 -> {
            p1 as SearchEvent
            val receiver = this.receiver as SearchViewModel
            // Back and Close both end in close().
            if (p1 == SearchActions.Back) {
                receiver.close()
            } else if (p1 == SearchActions.Close) {
                receiver.close()
            } else if (p1 is SearchSuggestionClick) {
                // Suggestion and history clicks both search by their text and differ only in the
                // SwitchLambda argument passed along.
                receiver.search(p1.suggestion.text, SwitchLambda(11))
            } else if (p1 is SearchHistoryClick) {
                receiver.search(p1.item.text, SwitchLambda(10))
            } else if (p1 is SearchQueryChange) {
                // Retry until the value is swapped atomically
                while (true) {
                    val flow = receiver.query
                    val current = flow.value
                    // The new value does not depend on the current one. The loop therefore retries
                    // only when another writer changed the flow between the read and
                    // compareAndSet.
                    val query = p1.query
                    if (flow.compareAndSet(current, query)) break
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
            return Unit
        }
        3 -> {
            p1 as Canvas
            val receiver = this.receiver as CanvasPainter
            receiver.paint(p1)
            return Unit
        }
        4 -> {
            p1 as InfoEvent
            // The cast result is unused and acts only as a type check on the receiver; branches 5,
            // 11 and 20 do the same.
            this.receiver as InfoViewModel
            if (p1 == InfoEvent.BACK) {
                Navigator.back()
            } else {
                throw NoWhenBranchMatchedException()
            }
            return Unit
        }
        5 -> {
            p1 as NoticeEvent
            this.receiver as NoticeViewModel
            if (p1 == NoticeEvent.BACK) {
                Navigator.back()
            } else {
                throw NoWhenBranchMatchedException()
            }
            return Unit
        }
        6 -> {
            p1 as PreviewView
            val receiver = this.receiver as BarcodeScannerActivity
            // 0 is PackageManager.PERMISSION_GRANTED. Without camera permission, the activity
            // finishes instead of showing a preview.
            if (ContextCompat.checkSelfPermission(receiver, "android.permission.CAMERA") == 0) {
                try {
                    // The controller is configured before bindToLifecycle: back camera, image
                    // analysis as the only use case, and the barcode analyzer on the activity's
                    // executor. Only after that is it stored on the activity and attached to the
                    // preview.
                    val controller = LifecycleCameraController(receiver)
                    controller.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                    controller.setEnabledUseCases(CameraController.IMAGE_ANALYSIS)
                    controller.setImageAnalysisAnalyzer(receiver.analysisExecutor, BarcodeAnalyzer(receiver))
                    controller.bindToLifecycle(receiver)
                    receiver.cameraController = controller
                    p1.controller = controller
                } catch (e: Exception) {
                    // Any failure during setup is reported through Analytics and closes the
                    // activity, so a partly configured camera is never attached to the preview.
                    Analytics.track(ExceptionEvent(e))
                    receiver.finish()
                }
            } else {receiver.finish()}
            return Unit
        }
        7 -> {
            p1 as Boolean
            val receiver = this.receiver as LoadingViewModel
            // If the state is not yet a LoadedState, a default PageData is used. For example, a
            // non-loaded state with p1 true becomes LoadedState(PageData().copy(isLoading =
            // true)).
            val current = receiver.state.value as? LoadedState
            val data = (current ?: LoadedState(PageData())).data.copy(isLoading = p1)
            receiver.setState(LoadedState(data))
            return Unit
        }
        8 -> {
            p1 as ContinuationFrame
            val receiver = this.receiver as FlushingWriter
            // Unlike most branches, this one returns the call's own result rather than Unit.
            return receiver.flushAndClose(p1)
        }
        9 -> {
            p1 as CartEvent
            val receiver = this.receiver as CartViewModel
            receiver.onEvent(p1)
            return Unit
        }
        // Behaves the same as branch 9.
        10 -> {
            p1 as CartEvent
            val receiver = this.receiver as CartViewModel
            receiver.onEvent(p1)
            return Unit
        }
        11 -> {
            p1 as RulesEvent
            this.receiver as RulesViewModel
            // Both events only pop the navigation stack.
            if (p1 == RulesBack) {
                Navigator.back()
            } else if (p1 == RulesClose) {
                Navigator.back()
            } else {
                throw NoWhenBranchMatchedException()
            }
            return Unit
        }
        12 -> {
            p1 as BonusCardEvent
            val receiver = this.receiver as BonusCardViewModel
            if (p1 == BonusCardActions.Back) {
                Navigator.back()
            } else if (p1 == BonusCardActions.Submit) {
                receiver.viewModelScope.launch(block = BonusCardJob(receiver, null, 0))
            } else if (p1 == BonusCardActions.OpenProgram) {
                Navigator.navigate(InfoScreen(InfoTopic.LOYALTY_PROGRAM), false)
            } else if (p1 == BonusCardActions.ShowScanner) {
                // Sends an effect rather than navigating directly.
                receiver.sendEffect(BonusCardEffects.OpenScanner)
            } else if (p1 is BonusCardTextChange) {
                while (true) {
                    val flow = receiver.text
                    val current = flow.value
                    val text = p1.text
                    if (flow.compareAndSet(current, text)) break
                }
            } else if (p1 == BonusCardActions.ToggleExpanded) {
                while (true) {
                    val flow = receiver.isExpanded
                    val current = flow.value
                    // The new value is computed from the value just read. If another thread flips
                    // the flag in between, the compare fails and the loop re-reads, so no toggle
                    // is lost.
                    if (flow.compareAndSet(current, !current)) break
                }
            } else if (p1 is BonusCardTabChange) {
                while (true) {
                    val flow = receiver.selectedTab
                    val current = flow.value
                    if (flow.compareAndSet(current, p1.index)) break
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
            return Unit
        }
        13 -> {
            // p1 is passed on without a cast, and map's return value becomes invoke's result.
            val receiver = this.receiver as ItemMapper
            return receiver.map(p1)
        }
        14 -> {
            p1 as TextEditEvent
            val receiver = this.receiver as TextEditViewModel
            if (p1 is TextEditSave) {
                // The save job receives only the view model, not the event's data.
                receiver.viewModelScope.launch(block = TextEditJob(receiver, null, 21))
            } else if (p1 == TextEditBack) {
                Navigator.back()
            } else if (p1 is TextEditChange) {
                val text = p1.text
                // For example, with initial text "abc", the input "  " gives false, "abc" gives
                // false, and "abcd" gives true.
                val canSave = !text.isBlank() && text != receiver.initial.text
                receiver.setState((receiver.state.value as TextEditState).copy(text = text, canSave = canSave))
            } else {
                throw NoWhenBranchMatchedException()
            }
            return Unit
        }
        15 -> {
            p1 as OrderListEvent
            val receiver = this.receiver as OrderListViewModel
            receiver.onEvent(p1)
            return Unit
        }
        16 -> {
            p1 as ProfileEvent
            val receiver = this.receiver as ProfileViewModel
            receiver.onEvent(p1)
            return Unit
        }
        17 -> {
            p1 as BrandEvent
            val receiver = this.receiver as BrandViewModel
            if (p1 == BrandBack) {
                Navigator.back()
            } else if (p1 == BrandFiltersClick) {
                // The filter screen is opened for this brand's id.
                Navigator.navigate(FiltersScreen(receiver.arguments.id), false)
            } else if (p1 == BrandCatalogClick) {
                Navigator.navigate(CatalogScreen, false)
            } else if (p1 is BrandFilterChange) {
                // Filter and sort changes both go through applyFilter.
                receiver.applyFilter(p1.filter)
            } else if (p1 is BrandSortChange) {
                receiver.applyFilter(p1.filter)
            } else if (p1 is BrandProductOpen) {
                // Opening a product uses a BrandProductJob constructor with product first and no
                // trailing number, unlike add and remove.
                receiver.viewModelScope.launch(block = BrandProductJob(p1.product, receiver, null))
            } else if (p1 is BrandProductAdd) {
                receiver.viewModelScope.launch(block = BrandProductJob(receiver, p1.product, null, 1))
            } else if (p1 is BrandProductRemove) {
                receiver.viewModelScope.launch(block = BrandProductJob(receiver, p1.product, null, 2))
            } else {
                throw NoWhenBranchMatchedException()
            }
            return Unit
        }
        18 -> {
            p1 as PromoEvent
            val receiver = this.receiver as PromoViewModel
            if (p1 == PromoBack) {
                Navigator.back()
            } else if (p1 == PromoCatalogClick) {
                Navigator.navigate(CatalogScreen, false)
            } else if (p1 == PromoRulesClick) {
                // The rules screen is opened for the current promo's id.
                Navigator.navigate(PromoRulesScreen(receiver.arguments.promo.id), false)
            } else if (p1 == PromoShareClick) {
                // Each sheet is opened with its own ActionLambda, 24 for share and 25 for info.
                receiver.shareSheet.open(ActionLambda(24))
            } else if (p1 == PromoInfoClick) {
                receiver.infoSheet.open(ActionLambda(25))
            } else if (p1 is PromoFilterChange) {
                receiver.applyFilter(p1.filter)
            } else if (p1 is PromoSortChange) {
                receiver.applyFilter(p1.filter)
            } else if (p1 is PromoProductOpen) {
                receiver.viewModelScope.launch(block = PromoProductJob(p1.product, receiver, null))
            } else if (p1 is PromoProductAdd) {
                receiver.viewModelScope.launch(block = PromoProductJob(receiver, p1.product, null, 1))
            } else if (p1 is PromoProductRemove) {
                receiver.viewModelScope.launch(block = PromoProductJob(receiver, p1.product, null, 2))
            } else if (p1 is PromoProductFavorite) {
                // The product's current isFavorite value is passed to the job along with the
                // product.
                receiver.viewModelScope.launch(block = FavoriteToggleJob(receiver, p1.product, p1.isFavorite, null, 2))
            } else {
                throw NoWhenBranchMatchedException()
            }
            return Unit
        }
        19 -> {
            p1 as CheckoutEvent
            val receiver = this.receiver as CheckoutViewModel
            receiver.onEvent(p1)
            return Unit
        }
        20 -> {
            p1 as OnboardingEvent
            this.receiver as OnboardingViewModel
            if (p1 == OnboardingEvent.FINISH) {
                // Completion is tracked before navigating to HomeScreen, which passes true as the
                // second argument, unlike most navigations here.
                Analytics.track(OnboardingCompleted)
                Navigator.navigate(HomeScreen, true)
            } else {
                throw NoWhenBranchMatchedException()
            }
            return Unit
        }
        21 -> {
            p1 as DeliveryEvent
            val receiver = this.receiver as DeliveryViewModel
            receiver.onEvent(p1)
            return Unit
        }
        22 -> {
            p1 as List<*>
            val receiver = this.receiver as MessageController
            // Messages are handled in list order. A DismissMessage calls dismiss(null), and
            // elements that are neither type are skipped.
            for (message in p1) if (message is DismissMessage) {
                receiver.dismiss(null)
            } else if (message is ShowMessage) {
                // UNDISPATCHED starts the job in the current thread until its first suspension
                // point, so it begins before the loop moves to the next message.
                receiver.scope.launch(start = CoroutineStart.UNDISPATCHED, block = LaunchedJob(message, null, 3))
            }
            return Unit
        }
        23 -> {
            p1 as ContactEvent
            val receiver = this.receiver as ContactsViewModel
            if (p1 == ContactEvent.Back) {
                Navigator.back()
            } else if (p1 == ContactEvent.Telegram) {
                // The target string is built by concatenation and sent as an effect; branch 23
                // does not navigate by itself.
                receiver.sendEffect(OpenTelegram("tg://resolve?domain=" + "example_helper_account"))
            } else if (p1 == ContactEvent.Max) {
                receiver.sendEffect(OpenMax("https://max.ru/" + "example_chat_account"))
            } else {
                throw NoWhenBranchMatchedException()
            }
            return Unit
        }
        24 -> {
            p1 as Set<*>
            val receiver = this.receiver as ListenerRegistry
            // The listener values are copied to a list while the lock is held. Iteration then runs
            // on that snapshot without the lock, so map changes during notification do not affect
            // this pass.
            val listeners = receiver.lock.withLock { receiver.listeners.values.toList() }
            val iterator = listeners.iterator()
            // Each registered listener is told of the changed set in turn.
            while (iterator.hasNext()) {
                (iterator.next() as RegistryListener).onRegistryChanged(p1)
            }
            return Unit
        }
        25 -> {
            p1 as PharmacyMapEvent
            val receiver = this.receiver as PharmacyMapViewModel
            receiver.onEvent(p1)
            return Unit
        }
        26 -> {
            // Behaves the same as branch 25.
            p1 as PharmacyMapEvent
            val receiver = this.receiver as PharmacyMapViewModel
            receiver.onEvent(p1)
            return Unit
        }
        27 -> {
            p1 as ConfirmEvent
            val receiver = this.receiver as ConfirmViewModel
            if (p1 == ConfirmAccept) {
                // The repository commit happens before leaving the screen.
                receiver.repository.commit()
                Navigator.back()
            } else if (p1 == ConfirmDismiss) {
                Navigator.back()
            } else {
                throw NoWhenBranchMatchedException()
            }
            return Unit
        }
        28 -> {
            p1 as PermissionEvent
            val receiver = this.receiver as PermissionViewModel
            if (p1 == PermissionAllow) {
                // Allow launches a job, and Skip only pops the navigation stack.
                receiver.viewModelScope.launch(block = LaunchedJob(receiver, null, 10))
            } else if (p1 == PermissionSkip) {
                Navigator.back()
            } else {
                throw NoWhenBranchMatchedException()
            }
            return Unit
        }
        else -> {
            // Catch-all for every caseIndex not matched above, so any unlisted value expects a
            // RecommendationsEvent.
            p1 as RecommendationsEvent
            val receiver = this.receiver as RecommendationsViewModel
            if (p1 == RecommendationsBack) {
                Navigator.back()
            } else if (p1 is RecommendationClick) {
                val item = p1.item
                val id = item.id
                val screenInfo = receiver.screenInfo
                // The click is reported with the item id, the current block title and the screen
                // source before navigating. The product screen always gets position 0 and a fixed
                // path.
                reportEvent(RecommendationClickEvent(id, (receiver.state.value as RecommendationsState).blockTitle, screenInfo.source))
                Navigator.navigate(ProductScreen(id, screenInfo.source, path = "/MayBeInteresting", position = 0, analytics = item.analytics), false)
            } else if (p1 is RecommendationBannerClick) {
                // As in favorites, a missing title or url becomes an empty string, but here the
                // second navigation argument is true.
                Navigator.navigate(WebScreen(p1.banner.title ?: "", p1.banner.url ?: "", null), true)
            } else {
                throw NoWhenBranchMatchedException()
            }
            return Unit
        }
    }
    }
}
