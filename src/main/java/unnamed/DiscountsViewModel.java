/*
 * Turns discount-screen events into navigation calls, coroutine launches and state changes,
 * keeping a MainDiscountsViewState in the state store inherited from BaseViewModel. onEvent tests
 * fixed events by equality and event classes by instanceof, in a set order, and returns after the
 * first match. Product click and tap events read the current state, use getListForTab to pick the
 * tab's list and find the product's position in it before opening the product card.
 * updateListForTab is the write-side partner of getListForTab: it replaces one tab's list in a
 * copy of the state and publishes the copy with setState.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

public final class DiscountsViewModel extends BaseViewModel {

    public final DiscountDataSource dataSource;

    public final AnalyticsLogger analytics;

    public final EventLogger settings;

    public final Fetcher preferences;

    /**
     * On NAVIGATOR_ACTION this receives an ActionRouter bound to this view model.
     */
    public final Navigator navigator;

    /**
     * On DIALOG_ACTION its show method receives an ActionRouter callback bound to this view model.
     */
    public final DialogRouter discountRepository;

    public final RequestHandler profileRepository;

    public final ResultFetcher sessionStore;

    public final ContentLoader userInfoProvider;

    public final ProfileSource resultProvider;

    public final ExpiringSettingsGate dispatcherSet;

    /**
     * Must be a DefaultAnalyticsRouter at runtime, because the START_JOB and STOP_JOB branches
     * cast it and would otherwise throw ClassCastException.
     */
    public final AnalyticsRouter navigationController;

    /**
     * Stores the collaborators and gives the base class a new MainDiscountsViewState, so the store
     * holds a value before any event arrives.
     */
    public DiscountsViewModel(DiscountDataSource dataSource, AnalyticsLogger analytics, EventLogger settings, Fetcher preferences, Navigator navigator, DialogRouter discountRepository, RequestHandler profileRepository, ResultFetcher sessionStore, ContentLoader userInfoProvider, ProfileSource resultProvider, ExpiringSettingsGate dispatcherSet, AnalyticsRouter navigationController) {
        super(new MainDiscountsViewState(262143));
        this.dataSource = dataSource;
        this.analytics = analytics;
        this.settings = settings;
        this.preferences = preferences;
        this.navigator = navigator;
        this.discountRepository = discountRepository;
        this.profileRepository = profileRepository;
        this.sessionStore = sessionStore;
        this.userInfoProvider = userInfoProvider;
        this.resultProvider = resultProvider;
        this.dispatcherSet = dispatcherSet;
        this.navigationController = navigationController;
    }

    /**
     * Maps a tab to its list by enum ordinal: 0 gives getDopVitsGoods, 1 gives
     * getGoodsWithDiscount and 2 gives getCutPriceGoods. Reordering the TabType constants
     * therefore changes which list each tab reads. Any other ordinal goes to WhenGuard.fail(). The
     * method only reads the state it is given.
     */
    public static List getListForTab(MainDiscountsViewState state, TabType tab) {
        int ordinal = tab.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return state.getCutPriceGoods();
                }
                WhenGuard.fail();
                return null;
            }
            return state.getGoodsWithDiscount();
        }
        return state.getDopVitsGoods();
    }

    /**
     * Handles one UI event. Each branch deals with the event completely and returns, so only the
     * first test that matches counts. An event that matches nothing reaches WhenGuard.fail() at
     * the end.
     */
    public final void onEvent(DiscountEvent event) {
        if (event.equals(DiscountEvents.LOAD)) {
            // Starts loading in this view model's coroutine scope. REFRESH launches the same
            // OrderLoadCoroutine.
            CoroutineUiUtils.launch(CoroutineScopeProvider.getScope(this), null, null, new OrderLoadCoroutine(this, null), 3);
            return;
        }
        if (event.equals(DiscountEvents.OPEN_CATALOG)) {
            String path = CatalogScreen.route.path;
            AppRouter.navigate(new PathRoute(path), false);
            return;
        }
        if (event.equals(DiscountEvents.NAVIGATOR_ACTION)) {
            // The two ActionRouter callbacks differ only in the integer passed with this view
            // model: 2 here and 3 for DIALOG_ACTION.
            ActionRouter callback = new ActionRouter(this, 2);
            this.navigator.navigate(callback);
            return;
        }
        if (event.equals(DiscountEvents.DIALOG_ACTION)) {
            ActionRouter callback = new ActionRouter(this, 3);
            this.discountRepository.show(callback);
            return;
        }
        if (event.equals(DiscountEvents.OPEN_GOODS_WITH_DISCOUNT)) {
            AppRouter.navigate(GoodsWithDiscount.INSTANCE, false);
            return;
        }
        if (event.equals(DiscountEvents.OPEN_GOODS_DOP_VITS)) {
            AppRouter.navigate(RouteGoodsDopVits.INSTANCE, false);
            return;
        }
        if (event.equals(DiscountEvents.OPEN_CUT_PRICE_GOODS)) {
            AppRouter.navigate(RouteCutPriceGoods.INSTANCE, false);
            return;
        }
        if (event.equals(DiscountEvents.OPEN_VITS_INFO)) {
            AppRouter.navigate(RouteVitsInfo.INSTANCE, false);
            return;
        }
        if (event instanceof ItemDetailsEvent) {
            ActionDetailItem item = ((ItemDetailsEvent) event).getItem();
            AppRouter.navigate(new ActionDetail(item.getInfo()), false);
            return;
        }
        if (event instanceof CredentialsEvent) {
            Credentials credentials = ((CredentialsEvent) event).getData().getCredentials();
            // A null credentials object makes this event a no-op. Navigation happens only when
            // credentials are present.
            if (credentials != null) {
                AppRouter.navigate(new LogEvent(credentials.username, credentials.password, null), false);
            }
            return;
        }
        if (event instanceof AddToCartEvent) {
            AddToCartEvent addToCartEvent = (AddToCartEvent) event;
            ShortProductModel product = addToCartEvent.getProduct();
            TabType tab = addToCartEvent.getTab();
            // Add, increment and decrement all launch ProductCountCoroutine with the tab and the
            // product. They differ only in the final int they pass: 0, 1 and 2.
            CoroutineUiUtils.launch(CoroutineScopeProvider.getScope(this), null, null, new ProductCountCoroutine(this, tab, product, null, 0), 3);
            return;
        }
        // The branches below call getValue themselves, so each lookup uses the lists held when the
        // event is handled.
        StateStore stateFlow = this.state;
        if (event instanceof ProductClickEvent) {
            ProductClickEvent clickEvent = (ProductClickEvent) event;
            ShortProductModel product = clickEvent.getProduct();
            TabType tab = clickEvent.getTab();
            // withIndex pairs each element with its zero-based index. The loop keeps the first
            // pair whose value is a ShortProductModel equal to the product, so a duplicate later
            // in the list is never chosen.
            Iterator iterator = CollectionsKt.withIndex((Iterable) getListForTab((MainDiscountsViewState) stateFlow.getValue(), tab)).iterator();
            Object found = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Object itemValue = ((IndexedValue) next).getValue();
                if (itemValue instanceof ShortProductModel && itemValue.equals(product)) {
                    found = next;
                    break;
                }
            }
            IndexedValue indexedValue = (IndexedValue) found;
            // 1-based position of the product in its list, 0 when not found
            int position = indexedValue != null ? indexedValue.getIndex() + 1 : 0;
            String id = product.id;
            String basePrice = product.basePrice;
            // Opens the product card with the product id, the base price, MAIN_DISCOUNTS as the
            // route and the position found above.
            AppRouter.navigate(new ProductCard(id, ApiRoute.MAIN_DISCOUNTS, null, "/Search/AllItems", position, null, null, basePrice, 406), false);
            return;
        }
        // Handled the same way as ProductClickEvent, with the same lookup and the same ProductCard
        // arguments.
        if (event instanceof ProductTapEvent) {
            ProductTapEvent tapEvent = (ProductTapEvent) event;
            ShortProductModel product = tapEvent.getProduct();
            TabType tab = tapEvent.getTab();
            Iterator iterator = CollectionsKt.withIndex((Iterable) getListForTab((MainDiscountsViewState) stateFlow.getValue(), tab)).iterator();
            Object found = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Object itemValue = ((IndexedValue) next).getValue();
                if (itemValue instanceof ShortProductModel && itemValue.equals(product)) {
                    found = next;
                    break;
                }
            }
            IndexedValue indexedValue = (IndexedValue) found;
            // For example, a product at index 2 gives position 3, and a product missing from the
            // current tab list gives 0.
            int position = indexedValue != null ? indexedValue.getIndex() + 1 : 0;
            String id = product.id;
            String basePrice = product.basePrice;
            AppRouter.navigate(new ProductCard(id, ApiRoute.MAIN_DISCOUNTS, null, "/Search/AllItems", position, null, null, basePrice, 406), false);
            return;
        }
        if (event instanceof IncrementEvent) {
            IncrementEvent incrementEvent = (IncrementEvent) event;
            ShortProductModel product = incrementEvent.getProduct();
            TabType tab = incrementEvent.getTab();
            CoroutineUiUtils.launch(CoroutineScopeProvider.getScope(this), null, null, new ProductCountCoroutine(this, tab, product, null, 1), 3);
            return;
        }
        if (event instanceof DecrementEvent) {
            DecrementEvent decrementEvent = (DecrementEvent) event;
            ShortProductModel product = decrementEvent.getProduct();
            TabType tab = decrementEvent.getTab();
            CoroutineUiUtils.launch(CoroutineScopeProvider.getScope(this), null, null, new ProductCountCoroutine(this, tab, product, null, 2), 3);
            return;
        }
        // A null title or message falls back to the empty string, so LogEvent always receives two
        // non-null strings.
        if (event instanceof ResultWrapper) {
            ResultMessage result = ((ResultWrapper) event).getResult();
            String title = result.getTitle();
            if (title == null) {
                title = "";
            }
            String message = result.getMessage();
            AppRouter.navigate(new LogEvent(title, message != null ? message : "", null), false);
            return;
        }
        // The PosterRequestEvent is posted before navigating, whichever screen follows. The badge
        // flag chooses invite-friends over the loyalty program.
        if (event.equals(ReferralBannerEvent.INSTANCE)) {
            CoroutineScopeProvider.post(new PosterRequestEvent(null, ApiRoute.MAIN_DISCOUNTS, null, "ReferralBanner"));
            if (DefaultBadgeProvider.isBadgeEnabled()) {
                AppRouter.navigate(RouteInviteFriends.INSTANCE, false);
                return;
            }
            AppRouter.navigate(new RouteLoyaltyProgram(ProgramType.LOYALTY_PROGRAM), false);
            return;
        }
        if (event.equals(MonthlyPromocodeEvent.INSTANCE)) {
            AppRouter.navigate(RouteMonthlyPromocode.INSTANCE, false);
            return;
        }
        if (event.equals(MyVitaminsEvent.INSTANCE)) {
            AppRouter.navigate(RouteMyVitamins.INSTANCE, false);
            return;
        }
        if (event instanceof SearchQueryEvent) {
            String value = ((SearchQueryEvent) event).getQuery().getValue();
            // An empty query becomes null and is skipped. Any non-empty value, even one made only
            // of spaces, opens ProductCard with the query as its first argument; for example ""
            // does nothing while " " navigates.
            if (value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                AppRouter.navigate(new ProductCard(value, null, null, null, 0, null, null, null, 1022), false);
            }
            return;
        }
        if (event.equals(DiscountEvents.OPEN_NOTIFICATIONS)) {
            AppRouter.navigate(RouteNotifications.INSTANCE, false);
            return;
        }
        if (event.equals(DiscountEvents.OPEN_PROFILE)) {
            AppRouter.navigate(RouteProfile.INSTANCE, false);
            return;
        }
        if (event.equals(DiscountEvents.START_JOB)) {
            // Passes the "my-discounts" key and this view model's scope to the router's
            // launchIfAbsent. STOP_JOB cancels through the same router.
            AppCoroutineScope myScope = CoroutineScopeProvider.getScope(this);
            ((DefaultAnalyticsRouter) this.navigationController).launchIfAbsent("my-discounts", myScope);
            return;
        }
        if (event.equals(DiscountEvents.STOP_JOB)) {
            ((DefaultAnalyticsRouter) this.navigationController).cancelJob();
            return;
        }
        if (event.equals(DiscountEvents.REFRESH)) {
            // The copy of the current state, with its two leading flags passed as true, is
            // published before the load is launched.
            setState(MainDiscountsViewState.copy((MainDiscountsViewState) stateFlow.getValue(), true, true, false, null, null, null, null, null, null, false, 0, 0, 0,
                    0, 0, null, null, 262140));
            CoroutineUiUtils.launch(CoroutineScopeProvider.getScope(this), null, null, new OrderLoadCoroutine(this, null), 3);
            return;
        }
        WhenGuard.fail();
    }

    /**
     * Replaces one tab's list with the given list by copying the passed state and calling
     * setState. It uses the same ordinals as getListForTab (0, 1 and 2), and each ordinal places
     * the list in a different argument of copy with its own mask. Any other ordinal calls
     * WhenGuard.fail() and returns without touching the state.
     */
    public final void updateListForTab(MainDiscountsViewState state, TabType tab, List list) {
        int ordinal = tab.ordinal();
        MainDiscountsViewState updated;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    WhenGuard.fail();
                    return;
                }
                updated = MainDiscountsViewState.copy(state, false, false, false, null, null, null, null, list, null, false, 0, 0, 0, 0, 0, null,
                        null, 261887);
            } else {
                updated = MainDiscountsViewState.copy(state, false, false, false, null, null, list, null, null, null, false, 0, 0, 0, 0, 0, null,
                        null, 262079);
            }
        } else {
            updated = MainDiscountsViewState.copy(state, false, false, false, null, null, null, list, null, null, false, 0, 0, 0, 0, 0, null, null,
                    262015);
        }
        setState(updated);
    }
}
