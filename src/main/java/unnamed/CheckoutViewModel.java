/*
 * Drives the cart screen. handleIntent turns each user intent into one of four things: navigation
 * through Logger3, an analytics report, a job on the navigator, or a coroutine launched in the
 * view model's scope. applyCart turns a CartResponse into a new CheckoutState. It keeps the raw
 * response in lastCart, which the vitamins intent reads later, and it rebuilds items with
 * buildCartItems, which reads the current searchQuery. The static mappers turn possibly-null cart,
 * city and address models into display values, replacing missing parts with empty strings, zeros,
 * false, empty lists or null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

public final class CheckoutViewModel extends BaseViewModel {
    public final ProductDataSource addressSource;
    public final AnalyticsRouter navigator;
    public final PageApiHolder shippingSource;
    public final SearchVendorLoader paymentSource;
    public final ProfileSource cartSource;
    public final EventLogger analytics;
    /**
     * Current search text, null until a SearchQueryChanged intent sets it.
     */
    public final ValueState searchQuery;
    /**
     * Last response passed to applyCart, possibly null. The VitaminsClicked branch reads the
     * vitamins info from here rather than from uiState.
     */
    public CartResponse lastCart;
    /**
     * Defaults to false. In this class it is only read, as one of the conditions for opening the
     * auto-destination list on ChangeAutoDestClicked.
     */
    public boolean isCheckoutEnabled;

    /**
     * The initial state goes to the base class before any field is assigned. The startup tasks are
     * launched last, after every field they could use is set.
     */
    public CheckoutViewModel(ProfileSource cartSource, ProductDataSource addressSource, PageApiHolder shippingSource, SearchVendorLoader paymentSource, EventLogger analytics, AnalyticsRouter navigator) {
        super(new CheckoutState(null, null, null, 524287));
        this.cartSource = cartSource;
        this.addressSource = addressSource;
        this.shippingSource = shippingSource;
        this.paymentSource = paymentSource;
        this.analytics = analytics;
        this.navigator = navigator;
        // Starts as null, so buildCartItems reports no query until a SearchQueryChanged intent
        // arrives.
        this.searchQuery = ColorUtils2.stateOf(null);
        // Two startup tasks run in the view model's scope as soon as it is built; they differ only
        // in the mode value given to StateTaskLambda.
        ColorUtils2.launch(CoroutineScopeProvider.scopeOf(this), null, null, new StateTaskLambda(this, null, 7), 3);
        ColorUtils2.launch(CoroutineScopeProvider.scopeOf(this), null, null, new StateTaskLambda(this, null, 0), 3);
    }

    /**
     * Singleton intents are matched with equals. PromoCodeClicked, SearchQueryChanged and
     * ProductClicked are matched by type because they carry data. An intent matched by no branch
     * goes to ErrorReporter.unreachable.
     */
    public final void handleIntent(CheckoutIntent intent) {
        if (intent.equals(BackClicked.INSTANCE)) {
            // Back and Close both just pop the screen through Logger3.back.
            RequestExecutor executor = Logger3.executor;
            Logger3.back();
        } else if (intent.equals(RetryClicked.INSTANCE)) {
            // Retry and Reload both launch RefreshCartTask; only Reload updates the state first.
            ColorUtils2.launch(CoroutineScopeProvider.scopeOf(this), null, null, new RefreshCartTask(this, null), 3);
        } else if (intent.equals(ClearCartClicked.INSTANCE)) {
            // Clear cart and delete-unavailable run StateTaskLambda in modes 2 and 1, in the view
            // model's scope.
            ColorUtils2.launch(CoroutineScopeProvider.scopeOf(this), null, null, new StateTaskLambda(this, null, 2), 3);
        } else if (intent.equals(LoginClicked.INSTANCE)) {
            RequestExecutor executor = Logger3.executor;
            Logger3.navigate(LoginRoute.INSTANCE, false);
        } else if (intent.equals(CloseClicked.INSTANCE)) {
            RequestExecutor executor = Logger3.executor;
            Logger3.back();
        } else if (intent.equals(DeleteUnavailableClicked.INSTANCE)) {
            ColorUtils2.launch(CoroutineScopeProvider.scopeOf(this), null, null, new StateTaskLambda(this, null, 1), 3);
        } else if (intent.equals(LoyaltyProgramClicked.INSTANCE)) {
            RequestExecutor executor = Logger3.executor;
            ProgramRoute.Companion companion = ProgramRoute.Companion;
            ProgramType programType = ProgramType.LOYALTY_PROGRAM;
            Logger3.navigate(new ProgramRoute(programType), false);
        } else {
            ValueState stateFlow;
            if (intent.equals(AutoDestClicked.INSTANCE)) {
                stateFlow = this.uiState;
                // Nothing happens when no auto-destination is in the state yet.
                OrderAutoDestInfo autoDest = ((CheckoutState) stateFlow.getValue()).getAutoDest();
                if (autoDest != null) {
                    String autoDestId = autoDest.getId();
                    RequestExecutor executor = Logger3.executor;
                    Logger3.navigate(new AutoDestRoute(autoDestId), false);
                }
            } else if (intent.equals(VitaminsClicked.INSTANCE)) {
                // Needs both a cart from applyCart and vitamins info in it; otherwise the click is
                // ignored and nothing is navigated.
                CartResponse cart = this.lastCart;
                if (cart != null) {
                    VitaminsProgram program = cart.getVitaminsInfo();
                    if (program != null) {
                        // Casts shippingSource to PageApiStore and stores the program in its
                        // vitaminsProgram before navigating. The loop re-reads the value and
                        // retries compareAndSet until its write wins over any concurrent change.
                        PageApiStore store = (PageApiStore) this.shippingSource;
                        ValueState stored = store.vitaminsProgram;
                        Object current;
                        do {
                            current = stored.getValue();
                        } while (!stored.compareAndSet(current, program));
                        RequestExecutor executor = Logger3.executor;
                        Logger3.navigate(VitaminsRoute.INSTANCE, false);
                    }
                }
            } else if (intent.equals(ChangeAutoDestClicked.INSTANCE)) {
                stateFlow = this.uiState;
                OrderCityInfo city = ((CheckoutState) stateFlow.getValue()).getCity();
                // Opens the auto-destination list only when the badge feature and checkout are
                // both enabled and a city with a non-empty id is known; otherwise the map screen
                // opens. For example, a city whose id is the empty string leads to
                // MapScreenState(true).
                if (DefaultBadgeProvider.isEnabled() && this.isCheckoutEnabled && city != null && city.getOrderCityId().length() > 0) {
                    RequestExecutor executor = Logger3.executor;
                    SelectedAutoDests.Companion companion = SelectedAutoDests.Companion;
                    OrderAutoDestInfo autoDest = ((CheckoutState) stateFlow.getValue()).getAutoDest();
                    // The auto-destination id may be null when none is chosen.
                    String autoDestId = autoDest != null ? autoDest.getId() : null;
                    String cityId = city.getOrderCityId();
                    String prepositionalName = city.getPrepositionalName();
                    Logger3.navigate(new SelectedAutoDests(autoDestId, cityId, prepositionalName), false);
                } else {
                    RequestExecutor executor = Logger3.executor;
                    Logger3.navigate(new MapScreenState(true), false);
                }
            } else if (intent.equals(InfoClicked.INSTANCE)) {
                RequestExecutor executor = Logger3.executor;
                Logger3.navigate(InfoRoute.INSTANCE, false);
            } else if (intent instanceof PromoCodeClicked) {
                PromoCode promoCode = ((PromoCodeClicked) intent).getPromoCode();
                // The tapped promo code is handed to a BlockFunction coroutine in mode 14,
                // launched in the view model's scope.
                ColorUtils2.launch(CoroutineScopeProvider.scopeOf(this), null, null, new BlockFunction(this, promoCode, null, 14), 3);
            } else if (intent instanceof SearchQueryChanged) {
                // Only the query state changes here, and items are not rebuilt in this branch. The
                // new text reaches CartItemsState the next time buildCartItems runs.
                String query = ((SearchQueryChanged) intent).getQuery();
                do {
                    stateFlow = this.searchQuery;
                } while (!stateFlow.compareAndSet(stateFlow.getValue(), query));
            } else if (intent instanceof ProductClicked) {
                CartProductModel product = ((ProductClicked) intent).getProduct();
                // Walks the current items with their zero-based indexes and stops at the first
                // CartProductModel equal to the tapped product.
                Iterator iterator = CollectionsKt.withIndex((Iterable) ((CheckoutState) this.uiState.getValue()).getItems()).iterator();
                IndexedValue match = null;
                while (true) {
                    IteratorWrapper wrapper = (IteratorWrapper) iterator;
                    if (!((Iterator) wrapper.source).hasNext()) {
                        break;
                    }
                    IndexedValue entry = (IndexedValue) wrapper.next();
                    Object item = entry.value;
                    if (item instanceof CartProductModel && item.equals(product)) {
                        match = entry;
                        break;
                    }
                }

                // one-based position of the product, 0 when it is not listed
                int position = match != null ? match.index + 1 : 0;
                RequestExecutor executor = Logger3.executor;
                String productId = product.getId();
                PriceType priceType = product.getType();
                String typeKey = product.getTypeKey();
                // The position goes into the product card route. For example, a match at index 2
                // is sent as position 3.
                Logger3.navigate(new ProductCard(productId, null, null, null, position, priceType, typeKey, null, 574), false);
            } else if (intent.equals(CatalogClicked.INSTANCE)) {
                RequestExecutor executor = Logger3.executor;
                Logger3.navigate(CatalogScreen.INSTANCE, false);
            } else if (intent.equals(EmptyCartClicked.INSTANCE)) {
                RequestExecutor executor = Logger3.executor;
                Logger3.navigate(CatalogScreen.INSTANCE, false);
            } else if (intent.equals(Sentinel.CHECKOUT)) {
                AnalyticsRouter router = this.navigator;
                ApiRoute category = ApiRoute.CATEGORY;
                // Reports the checkout path to analytics first. It then casts the navigator to
                // JobTracker and calls launchIfAbsent with the key "cart-checkout" in this scope.
                CoroutineScopeProvider.report(new AnalyticsEvent(null, "/cart/checkout"));
                ScopeHandle scope = CoroutineScopeProvider.scopeOf(this);
                ((JobTracker) router).launchIfAbsent("cart-checkout", scope);
            } else if (intent.equals(Sentinel.CANCEL)) {
                // Cancels through the same JobTracker object used to start the checkout job.
                AnalyticsRouter router = this.navigator;
                ((JobTracker) router).cancelJob();
            } else if (intent.equals(Sentinel.RELOAD)) {
                // Sets a copy of the current state before launching the refresh, so the state
                // change is published before RefreshCartTask starts.
                setState(CheckoutState.copy((CheckoutState) this.uiState.getValue(), true, true, null, 0, false, null, false, null, null, null, false, 0.0, false, false, null, null, 0, null, null, 524284));
                ColorUtils2.launch(CoroutineScopeProvider.scopeOf(this), null, null, new RefreshCartTask(this, null), 3);
            } else {
                ErrorReporter.unreachable();
            }
        }

    }

    /**
     * Rebuilds the whole cart part of the state from one response. Null is accepted and yields
     * empty lists, zero sums and false for every model-derived flag.
     */
    public final void applyCart(CartResponse cart) {
        // Kept even when null, so a later VitaminsClicked sees no cart.
        this.lastCart = cart;
        String deliveryDate = null;
        CartModel model;
        if (cart != null) {
            model = ProductMapper.mapResponse(cart);
        } else {
            model = null;
        }

        List products;
        List available;
        // Only products that are not deferred and are available are kept. For example, three
        // products, one deferred and one unavailable, leave one, which becomes both the listed
        // products and productCount 1.
        if (model != null && (products = model.getProducts()) != null) {
            ArrayList filtered = new ArrayList<>();
            available = filtered;
            for (Object element : (Iterable) products) {
                CartProductModel product = (CartProductModel) element;
                if (!product.getDeferred() && product.isAvailable()) {
                    filtered.add(element);
                }
            }
        } else {
            available = null;
        }

        // Falls back to the shared empty list, so later steps never see null.
        List cartProducts = available == null ? EmptyItemList.INSTANCE : available;
        boolean needPrescription = false;
        // A prescription is needed when any kept product is a prescription drug or has recipeInPh
        // set. The scan stops at the first match, and an empty list gives false.
        if (!((Collection) cartProducts).isEmpty()) {
            for (CartProductModel product : (Iterable<CartProductModel>) cartProducts) {
                if (product.getPrescriptionDrug() || product.getRecipeInPh()) {
                    needPrescription = true;
                    break;
                }
            }
        }

        boolean badgeEnabled = DefaultBadgeProvider.isEnabled();
        ValueState stateFlow = this.uiState;
        // True only when the badge feature is on, an auto-destination is already in the state and
        // the model has a non-empty price model.
        boolean autoDestSelected = badgeEnabled && ((CheckoutState) stateFlow.getValue()).getAutoDest() != null && model != null && !model.getPriceModel().isEmpty();
        CheckoutState current = (CheckoutState) stateFlow.getValue();
        int productCount = cartProducts.size();
        double minQuerySum = model != null ? model.getMinQuerySum() : 0.0;
        boolean hasPrice = model != null && !model.getPriceModel().isEmpty();
        CartItemsState items = buildCartItems(model);
        CartSummary summary = mapSummary(model);
        PromotionState promotion = mapPromotion(model);
        DeliveryDateInfo dateInfo;
        // The cart's own delivery date wins. The city's date from the current state is the
        // fallback, and deliveryDate stays null when neither exists.
        if (model != null && (dateInfo = model.getDeliveryDate()) != null) {
            deliveryDate = dateInfo.getDate();
        } else {
            OrderCityInfo city = ((CheckoutState) stateFlow.getValue()).getCity();
            if (city != null) {
                deliveryDate = city.getDeliveryDate();
            }
        }

        int vitaminsTotal = 0;
        if (model != null) {
            VitaminsInfo info = model.getVitaminsInfo();
            if (info != null) {
                vitaminsTotal = info.getTotal();
            }
        }

        // One setState applies every derived value at once, built as a copy of the state snapshot
        // read earlier in this method.
        setState(CheckoutState.copy(current, false, false, null, productCount, needPrescription, cartProducts, false, null, null, items, hasPrice, minQuerySum, autoDestSelected, false, promotion, deliveryDate, vitaminsTotal, summary, null, 270791));
    }

    /**
     * Builds the promo-code list shown with the cart, using the current search query; a null cart
     * gives an empty list.
     */
    public final CartItemsState buildCartItems(CartModel cart) {
        String query = (String) this.searchQuery.getValue();
        // Null text and empty text both count as no query.
        boolean hasQuery = !(query == null || query.length() == 0);
        List promoCodes;
        List sorted;
        if (cart != null && (promoCodes = cart.getPromoCodes()) != null) {
            sorted = CollectionsKt.sortedWith((Iterable) promoCodes, new SortComparator(10));
        } else {
            sorted = null;
        }

        if (sorted == null) {
            sorted = EmptyItemList.INSTANCE;
        }

        ArrayList appliedDiscounts;
        if (cart != null) {
            appliedDiscounts = new ArrayList<>();
            // Only applied discounts flagged as promo codes are candidates for the matching below.
            for (Object element : cart.getTotalAppliedDiscounts()) {
                if (((AppliedDiscount) element).isPromoCode()) {
                    appliedDiscounts.add(element);
                }
            }
        } else {
            appliedDiscounts = null;
        }

        Iterable codes = (Iterable) sorted;
        ArrayList result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(codes, 10));
        for (PromoCode code : (Iterable<PromoCode>) codes) {
            // An applied code gets the amount of the first candidate discount with an equal code
            // string, formatted by FormatUtils; for example, code SALE with a matching discount of
            // 150.0 gets the formatted 150.0. With no match, formatNullableNumber receives null.
            // Codes that are not applied are added unchanged.
            if (code.isApplied()) {
                AppliedDiscount match = null;
                if (appliedDiscounts != null) {
                    int size = appliedDiscounts.size();
                    for (int i = 0; i < size; i++) {
                        AppliedDiscount discount = (AppliedDiscount) appliedDiscounts.get(i);
                        if (discount.getCode().equals(code.getCode())) {
                            match = discount;
                            break;
                        }
                    }
                }

                code = PromoCode.withDiscount(code, FormatUtils.formatNullableNumber(match != null ? Double.valueOf(match.getAmount()) : null));
            }

            result.add(code);
        }

        return new CartItemsState(query, null, result, hasQuery, false);
    }

    /**
     * Derives the vitamins promotion block. A null cart or missing vitamins info yields not
     * highlighted, no thresholds, a false bonus flag and no amount.
     */
    public static PromotionState mapPromotion(CartModel cart) {
        Integer nextThreshold = null;
        Double vitaminsAmount;
        if (cart != null) {
            Iterator iterator = cart.getTotalAppliedDiscounts().iterator();
            Object found;
            // Takes the amount of the first applied discount whose name is exactly "Vitamins";
            // with none, the amount stays null.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((AppliedDiscount) found).getName().equals("Vitamins"));
            AppliedDiscount discount = (AppliedDiscount) found;
            if (discount != null) {
                vitaminsAmount = discount.getAmount();
            } else {
                vitaminsAmount = null;
            }
        } else {
            vitaminsAmount = null;
        }

        VitaminsInfo info;
        if (cart != null) {
            info = cart.getVitaminsInfo();
        } else {
            info = null;
        }

        boolean highlighted = false;
        if (info != null) {
            Integer progress = info.getProgress();
            if (progress != null) {
                int progressValue = progress;
                Integer bonus = info.getBonus();
                int bonusValue;
                if (bonus != null) {
                    bonusValue = bonus;
                } else {
                    bonusValue = 0;
                }
                Integer limit = info.getLimit();
                boolean hasRemaining = (limit != null ? limit.intValue() : 0) - bonusValue > 0;
                // Highlighted when progress reaches 20, or when it reaches 10 and either the bonus
                // is positive or the limit exceeds the bonus. For example, progress 12, bonus 0
                // and limit 5 gives 5 - 0 > 0 and highlights, while progress 12 with bonus 0 and
                // no limit does not. Missing progress never highlights.
                if (progressValue >= 20 || (progressValue >= 10 && (hasRemaining || bonusValue > 0))) {
                    highlighted = true;
                }
            }
        }

        VitaminsInfo thresholdInfo;
        List thresholds;
        Integer firstThreshold;
        if (cart != null && (thresholdInfo = cart.getVitaminsInfo()) != null && (thresholds = thresholdInfo.getThresholds()) != null) {
            firstThreshold = (Integer) CollectionsKt.O(thresholds);
        } else {
            firstThreshold = null;
        }

        if (cart != null) {
            VitaminsInfo nextInfo = cart.getVitaminsInfo();
            if (nextInfo != null) {
                nextThreshold = nextInfo.getNextThreshold();
            }
        }

        VitaminsInfo bonusInfo;
        Integer bonus;
        int bonusCount;
        // Only whether the bonus is non-zero is passed on; a missing bonus counts as 0.
        if (cart != null && (bonusInfo = cart.getVitaminsInfo()) != null && (bonus = bonusInfo.getBonus()) != null) {
            bonusCount = bonus;
        } else {
            bonusCount = 0;
        }

        return new PromotionState(highlighted, firstThreshold, bonusCount != 0, nextThreshold, vitaminsAmount);
    }

    /**
     * A null cart gives zero sums and an empty discount list. The last flag is true only when two
     * or more visible discounts remain after DiscountFilter.
     */
    public static CartSummary mapSummary(CartModel cart) {
        List discounts;
        if (cart != null) {
            discounts = DiscountFilter.filterVisible(cart.getTotalAppliedDiscounts());
        } else {
            discounts = null;
        }

        List summaryDiscounts = discounts == null ? EmptyItemList.INSTANCE : discounts;

        double totalProfit = cart != null ? cart.getTotalProfit() : 0.0;
        double totalNoDiscSum = cart != null ? cart.getTotalNoDiscSum() : 0.0;
        double totalSum = cart != null ? cart.getTotalSum() : 0.0;
        boolean multiple = summaryDiscounts.size() > 1;

        return new CartSummary(totalNoDiscSum, totalSum, totalProfit, summaryDiscounts, multiple);
    }

    /**
     * Returns null for a null city. Only the first delivery date is used, and a missing one
     * becomes the empty string.
     */
    public static OrderCityInfo mapDeliveryInfo(CityResponse city) {
        Integer daysLeft = null;
        if (city == null) {
            return null;
        }

        List dates = city.deliveryDates;
        DeliveryDateEntry firstDate;
        String date;
        if (dates != null && (firstDate = (DeliveryDateEntry) CollectionsKt.firstOrNull(dates)) != null) {
            date = firstDate.date;
        } else {
            date = null;
        }

        if (date == null) {
            date = "";
        }

        // Days left are computed only for a non-empty date, from the parsed delivery instant and
        // the current time in the current time zone; otherwise they stay null.
        if (date.length() != 0) {
            Instant2 min = Instant2.MIN;
            Instant2 deliveryInstant = DateParser.parse(date).toInstant();
            Instant2 now = WallClockSource.INSTANCE.now();
            ZoneWrapper zone = ZoneIdHolder.UTC;
            daysLeft = DateDiff.daysBetween(deliveryInstant, now, TimeZones.current());
        }

        // A missing id or title becomes an empty string, and a missing region code becomes 0.
        String id = city.id;
        String cityId = id == null ? "" : id;
        String title = city.title;
        String cityTitle = title == null ? "" : title;
        Integer regionCode = city.regionCode;
        int code = regionCode != null ? regionCode.intValue() : 0;

        return new OrderCityInfo(code, daysLeft, cityId, cityTitle, date);
    }

    /**
     * A null address gives null. Otherwise null text fields become empty strings and missing
     * payment flags become false.
     */
    public static OrderAutoDestInfo mapAddress(AutoDestModelApi autoDest) {
        if (autoDest == null) {
            return null;
        }

        String id = autoDest.getId();
        if (id == null) {
            id = "";
        }

        String name = autoDest.getName();
        if (name == null) {
            name = "";
        }

        String address = autoDest.getAddress();
        if (address == null) {
            address = "";
        }

        String workTime = autoDest.getWorkTime();
        if (workTime == null) {
            workTime = "";
        }

        Boolean cashless = autoDest.getCashless();
        Boolean qrCodePay = autoDest.getQrCodePay();

        return new OrderAutoDestInfo(id, name, address, workTime, cashless != null ? cashless.booleanValue() : false, qrCodePay != null ? qrCodePay.booleanValue() : false);
    }
}
