/*
 * Unpacks a ScopeHandle, a ql4 composer object and an int bit mask, then either runs a body that
 * renders a screen or calls composer.V() instead, choosing by the result of composer.S. In the
 * body, a route resolver is read from composer.N(). When that value is ComposerCompanion.EMPTY, or
 * composer.g(scopeKey) returned true, a RouteRegistry is filled with 134 registrations, wrapped in
 * two nested LambdaDispatcher4 objects together with scopeKey, and passed to composer.l0. The
 * resolver, the ScopeHandle and three captured fields go into a ComposeScreenLambda. That lambda
 * is handed to PaddingModifiers.provideContent together with a button binding built from
 * effectDispatcher.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds five references fixed at construction and exposes one behaviour, invoke. The final
 * modifiers fix the references, not the state of the objects they point to, and invoke never
 * replaces any of them.
 */
public final class ContentLambda implements ContentFunction3 {
    /**
     * Read on each executing call in two places: as the argument of composer.g, whose result can
     * force the registry to be rebuilt, and as the value wrapped by the outer LambdaDispatcher4.
     * The resolver built here therefore carries the same key that decided whether to build it.
     */
    public final ScopeKey scopeKey;
    /**
     * Used only to build a ButtonBinding through ButtonBinderUi.INSTANCE.bind. That runs on every
     * executing call and is not stored with the remembered resolver.
     */
    public final EffectDispatcher effectDispatcher;
    /**
     * Passed unchanged as the first argument of ComposeScreenLambda. This field, request and
     * screenHolder are only forwarded there and are never read by this class itself.
     */
    public final ScreenState screenState;
    public final Request request;
    public final ScreenHolder screenHolder;

    /**
     * Stores the arguments as given, with no null or type checks, so a null only shows up later
     * when invoke forwards that field.
     */
    public ContentLambda(
        ScopeKey scopeKey,
        EffectDispatcher effectDispatcher,
        ScreenState screenState,
        Request request,
        ScreenHolder screenHolder
    ) {
        this.scopeKey = scopeKey;
        this.effectDispatcher = effectDispatcher;
        this.screenState = screenState;
        this.request = request;
        this.screenHolder = screenHolder;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        ScopeHandle destination = (ScopeHandle) o1;
        ql4 composer = (ql4) o2;
        // Auto-unboxing means a null o3 throws NullPointerException here. The local int is
        // modified below without affecting anything the caller holds.
        int changed = (Integer) o3;
        
        // Calling getClass on a null reference throws NullPointerException. A null ScopeHandle
        // therefore fails here, before it can reach composer.g or be captured by
        // ComposeScreenLambda.
        destination.getClass();
        
        // Bits 2 and 4 (mask 6) concern the ScopeHandle argument. When the caller set neither bit,
        // the code fills one in from composer.g(destination): 4 when it returns true, 2 when
        // false. Example: changed = 16 gives 16 & 6 = 0, so with g true the mask becomes 20. By
        // contrast, changed = 18 already has bit 2 set and is left alone.
        if ((changed & 6) == 0) {
            changed |= composer.g(destination) ? 4 : 2;
        }
        
        // The second argument is false only when bits 16 and 2 are set and bit 1 is clear, since
        // 19 = 16 + 2 + 1. Example: 18 & 19 = 18 gives false, 20 & 19 = 16 gives true, and 19 & 19
        // = 19 gives true. The first argument is the low bit alone, 0 or 1. When S returns true
        // the body runs; otherwise the else branch calls V() and nothing is built or provided.
        if (composer.S(changed & 1, (changed & 19) != 18)) {
            // Local copy of the field. The same reference goes to composer.g here and into the
            // outer LambdaDispatcher4 later, so both see one key.
            ScopeKey scopeKey = this.scopeKey;
            // Called before composer.N(), keeping g and N in this order on every executing call.
            // Its result is one of the two conditions that trigger a rebuild.
            boolean keyChanged = composer.g(scopeKey);
            // Holds either ComposerCompanion.EMPTY or a value an earlier call passed to
            // composer.l0. It is reassigned inside the rebuild block, so the code after the block
            // always works with the current resolver.
            Object rememberedValue = composer.N();
            
            // The route registry is built once per scope key and remembered.
            if (keyChanged || rememberedValue == ComposerCompanion.EMPTY) {
                // The registry is local to this block and ends up reachable only through the inner
                // LambdaDispatcher4. Registrations run in source order: 58 with renderer bindings,
                // then 76 with map or argument bindings. Every register call takes the same four
                // arguments: a class token from m29.a, a key constant, a binding and a content
                // value.
                RouteRegistry registry = new RouteRegistry(8);
                KeyA destination1Key = KeyA.INSTANCE;
                ea2 destination1Content = Sync.destination1Content;
                // One RendererHolder.INSTANCE is shared by every RenderBindingA and RenderBindingB
                // created below, each paired with its own integer.
                RendererHolder renderer = RendererHolder.INSTANCE;
                // Null check on the shared renderer, done once before its first use. A null
                // INSTANCE throws NullPointerException here rather than later inside a binding.
                renderer.getClass();
                registry.register(m29.a(Destination1.class), destination1Key, new RenderBindingA(renderer, 11), destination1Content);
                {
                    // Each braced block scopes its own key and content locals, so the same names
                    // are reused per registration without clashing.
                    KeyB key = KeyB.INSTANCE;
                    ea2 content = Sync.homeScreenContent;
                    registry.register(m29.a(HomeScreen.class), key, new RenderBindingA(renderer, 17), content);
                }
                {
                    KeyC key = KeyC.INSTANCE;
                    ea2 content = Sync.mapScreenStateContent;
                    // Keys come from several constant holders. KeyA to KeyF are single INSTANCE
                    // values; KeyG to KeyK supply named constants later. The key holder does not
                    // determine which binding type is used.
                    registry.register(m29.a(MapScreenState.class), key, new RenderBindingA(renderer, 23), content);
                }
                {
                    KeyD key = KeyD.INSTANCE;
                    ea2 content = Sync.emptyScreenContent;
                    registry.register(m29.a(EmptyScreen.class), key, new RenderBindingA(renderer, 29), content);
                }
                {
                    KeyE key = KeyE.INSTANCE;
                    ea2 content = Sync.catalogScreenContent;
                    // First RenderBindingB. Across the renderer section, no pair of binding type
                    // and integer repeats: RenderBindingA uses each of 0 to 29 once, and
                    // RenderBindingB each of 0 to 27 once. The same integer can still appear under
                    // both types, such as 5 here and RenderBindingA 5 for Destination8.
                    registry.register(m29.a(CatalogScreen.class), key, new RenderBindingB(renderer, 5), content);
                }
                {
                    KeyF key = KeyF.INSTANCE;
                    ea2 content = Sync.destination6Content;
                    registry.register(m29.a(Destination6.class), key, new RenderBindingB(renderer, 11), content);
                }
                {
                    ea2 content = Sync.routeMyVitaminsContent;
                    KeyG key = KeyG.ROUTE_MY_VITAMINS;
                    // RenderBindingB 22 here and RenderBindingA 22 for WaitListGoods below are
                    // different pairs; only type plus integer is unique.
                    registry.register(m29.a(RouteMyVitamins.class), key, new RenderBindingB(renderer, 22), content);
                }
                {
                    ea2 content = Sync.destination8Content;
                    KeyH key = KeyH.DESTINATION_8;
                    // KeyH constants are used with RenderBindingA here and with RenderBindingB
                    // from SearchArgs onward.
                    registry.register(m29.a(Destination8.class), key, new RenderBindingA(renderer, 5), content);
                }
                {
                    ea2 content = Sync.searchRouteContent;
                    KeyI key = KeyI.SEARCH_ROUTE;
                    registry.register(m29.a(SearchRoute.class), key, new RenderBindingA(renderer, 7), content);
                }
                {
                    ea2 content = Sync.profileEditActionContent;
                    KeyI key = KeyI.PROFILE_EDIT_ACTION;
                    // The KeyI registrations take RenderBindingA integers in rising order 7, 8, 9,
                    // 10, 12, 13. Integer 11 is skipped because Destination1 at the top already
                    // holds it.
                    registry.register(m29.a(ProfileEditAction.class), key, new RenderBindingA(renderer, 8), content);
                }
                {
                    ea2 content = Sync.changePhoneNumberEventContent;
                    KeyI key = KeyI.CHANGE_PHONE_NUMBER_EVENT;
                    registry.register(m29.a(ChangePhoneNumberEvent.class), key, new RenderBindingA(renderer, 9), content);
                }
                {
                    ea2 content = Sync.changePhoneOldPasswordContent;
                    KeyI key = KeyI.CHANGE_PHONE_OLD_PASSWORD;
                    registry.register(m29.a(ChangePhoneOldPassword.class), key, new RenderBindingA(renderer, 10), content);
                }
                {
                    ea2 content = Sync.destination13Content;
                    KeyI key = KeyI.DESTINATION_13;
                    registry.register(m29.a(Destination13.class), key, new RenderBindingA(renderer, 12), content);
                }
                {
                    ea2 content = Sync.changePhoneVerificationCodeContent;
                    KeyI key = KeyI.CHANGE_PHONE_VERIFICATION_CODE;
                    registry.register(m29.a(ChangePhoneVerificationCode.class), key, new RenderBindingA(renderer, 13), content);
                }
                {
                    ea2 content = Sync.destination15Content;
                    KeyG key = KeyG.DESTINATION_15;
                    // The KeyG run from Destination15 continues RenderBindingA upward from 14. It
                    // skips 17 and 23, which HomeScreen and MapScreenState already hold.
                    registry.register(m29.a(Destination15.class), key, new RenderBindingA(renderer, 14), content);
                }
                {
                    ea2 content = Sync.destination16Content;
                    KeyG key = KeyG.DESTINATION_16;
                    registry.register(m29.a(Destination16.class), key, new RenderBindingA(renderer, 15), content);
                }
                {
                    ea2 content = Sync.destination17Content;
                    KeyG key = KeyG.DESTINATION_17;
                    registry.register(m29.a(Destination17.class), key, new RenderBindingA(renderer, 16), content);
                }
                {
                    ea2 content = Sync.destination18Content;
                    KeyG key = KeyG.DESTINATION_18;
                    registry.register(m29.a(Destination18.class), key, new RenderBindingA(renderer, 18), content);
                }
                {
                    ea2 content = Sync.productCardContent;
                    KeyG key = KeyG.PRODUCT_CARD;
                    registry.register(m29.a(ProductCard.class), key, new RenderBindingA(renderer, 19), content);
                }
                {
                    ea2 content = Sync.allReviewsContent;
                    KeyG key = KeyG.ALL_REVIEWS;
                    registry.register(m29.a(AllReviews.class), key, new RenderBindingA(renderer, 20), content);
                }
                {
                    ea2 content = Sync.destination21Content;
                    KeyG key = KeyG.DESTINATION_21;
                    registry.register(m29.a(Destination21.class), key, new RenderBindingA(renderer, 21), content);
                }
                {
                    ea2 content = Sync.waitListGoodsContent;
                    KeyG key = KeyG.WAIT_LIST_GOODS;
                    registry.register(m29.a(WaitListGoods.class), key, new RenderBindingA(renderer, 22), content);
                }
                {
                    ea2 content = Sync.ordersListRouteContent;
                    KeyG key = KeyG.ORDERS_LIST_ROUTE;
                    registry.register(m29.a(OrdersListRoute.class), key, new RenderBindingA(renderer, 24), content);
                }
                {
                    ea2 content = Sync.routeOrdersArchiveContent;
                    KeyG key = KeyG.ROUTE_ORDERS_ARCHIVE;
                    registry.register(m29.a(RouteOrdersArchive.class), key, new RenderBindingA(renderer, 25), content);
                }
                {
                    ea2 content = Sync.detailOrderInfoContent;
                    KeyG key = KeyG.DETAIL_ORDER_INFO;
                    registry.register(m29.a(DetailOrderInfo.class), key, new RenderBindingA(renderer, 26), content);
                }
                {
                    ea2 content = Sync.routeNotificationsHistoryContent;
                    KeyG key = KeyG.ROUTE_NOTIFICATIONS_HISTORY;
                    registry.register(m29.a(RouteNotificationsHistory.class), key, new RenderBindingA(renderer, 27), content);
                }
                {
                    ea2 content = Sync.destination27Content;
                    KeyG key = KeyG.DESTINATION_27;
                    registry.register(m29.a(Destination27.class), key, new RenderBindingA(renderer, 28), content);
                }
                {
                    ea2 content = Sync.destination28Content;
                    KeyG key = KeyG.DESTINATION_28;
                    // Within the KeyG run the binding type switches here to RenderBindingB,
                    // restarting at 0. Integers 5 and 11 are skipped later because CatalogScreen
                    // and Destination6 hold them.
                    registry.register(m29.a(Destination28.class), key, new RenderBindingB(renderer, 0), content);
                }
                {
                    ea2 content = Sync.destination29Content;
                    KeyG key = KeyG.DESTINATION_29;
                    registry.register(m29.a(Destination29.class), key, new RenderBindingB(renderer, 1), content);
                }
                {
                    ea2 content = Sync.destination30Content;
                    KeyG key = KeyG.DESTINATION_30;
                    registry.register(m29.a(Destination30.class), key, new RenderBindingB(renderer, 2), content);
                }
                {
                    ea2 content = Sync.feedbackChatContent;
                    KeyG key = KeyG.FEEDBACK_CHAT;
                    registry.register(m29.a(FeedbackChat.class), key, new RenderBindingB(renderer, 3), content);
                }
                {
                    ea2 content = Sync.favoritesListContent;
                    KeyG key = KeyG.FAVORITES_LIST;
                    registry.register(m29.a(FavoritesList.class), key, new RenderBindingB(renderer, 4), content);
                }
                {
                    ea2 content = Sync.addGoodsToFavListContent;
                    KeyG key = KeyG.ADD_GOODS_TO_FAV_LIST;
                    registry.register(m29.a(AddGoodsToFavList.class), key, new RenderBindingB(renderer, 6), content);
                }
                {
                    ea2 content = Sync.destination34Content;
                    KeyG key = KeyG.DESTINATION_34;
                    registry.register(m29.a(Destination34.class), key, new RenderBindingB(renderer, 7), content);
                }
                {
                    ea2 content = Sync.actionDetailContent;
                    KeyG key = KeyG.ACTION_DETAIL;
                    registry.register(m29.a(ActionDetail.class), key, new RenderBindingB(renderer, 8), content);
                }
                {
                    ea2 content = Sync.goodsWithDiscountContent;
                    KeyG key = KeyG.GOODS_WITH_DISCOUNT;
                    registry.register(m29.a(GoodsWithDiscount.class), key, new RenderBindingB(renderer, 9), content);
                }
                {
                    ea2 content = Sync.routeGoodsDopVitsContent;
                    KeyG key = KeyG.ROUTE_GOODS_DOP_VITS;
                    registry.register(m29.a(RouteGoodsDopVits.class), key, new RenderBindingB(renderer, 10), content);
                }
                {
                    ea2 content = Sync.routeInviteFriendsContent;
                    KeyG key = KeyG.ROUTE_INVITE_FRIENDS;
                    registry.register(m29.a(RouteInviteFriends.class), key, new RenderBindingB(renderer, 12), content);
                }
                {
                    ea2 content = Sync.destination39Content;
                    KeyG key = KeyG.DESTINATION_39;
                    registry.register(m29.a(Destination39.class), key, new RenderBindingB(renderer, 13), content);
                }
                {
                    ea2 content = Sync.modifier2Content;
                    KeyG key = KeyG.MODIFIER_2;
                    registry.register(m29.a(Modifier2.class), key, new RenderBindingB(renderer, 14), content);
                }
                {
                    ea2 content = Sync.destination41Content;
                    KeyG key = KeyG.DESTINATION_41;
                    registry.register(m29.a(Destination41.class), key, new RenderBindingB(renderer, 15), content);
                }
                {
                    ea2 content = Sync.destination42Content;
                    KeyG key = KeyG.DESTINATION_42;
                    registry.register(m29.a(Destination42.class), key, new RenderBindingB(renderer, 16), content);
                }
                {
                    ea2 content = Sync.categoryAdditionalContent;
                    KeyG key = KeyG.CATEGORY_ADDITIONAL;
                    registry.register(m29.a(CategoryAdditional.class), key, new RenderBindingB(renderer, 17), content);
                }
                {
                    ea2 content = Sync.searchArgsContent;
                    KeyH key = KeyH.SEARCH_ARGS;
                    registry.register(m29.a(SearchArgs.class), key, new RenderBindingB(renderer, 18), content);
                }
                {
                    ea2 content = Sync.subcategoryGoodsContent;
                    KeyH key = KeyH.SUBCATEGORY_GOODS;
                    registry.register(m29.a(SubcategoryGoods.class), key, new RenderBindingB(renderer, 19), content);
                }
                {
                    ea2 content = Sync.miniShopGoodsRouteContent;
                    KeyH key = KeyH.MINI_SHOP_GOODS_ROUTE;
                    registry.register(m29.a(MiniShopGoodsRoute.class), key, new RenderBindingB(renderer, 20), content);
                }
                {
                    ea2 content = Sync.destination47Content;
                    KeyH key = KeyH.DESTINATION_47;
                    registry.register(m29.a(Destination47.class), key, new RenderBindingB(renderer, 21), content);
                }
                {
                    ea2 content = Sync.destination48Content;
                    KeyH key = KeyH.DESTINATION_48;
                    // RenderBindingB jumps from 21 to 23 because RouteMyVitamins already holds 22.
                    registry.register(m29.a(Destination48.class), key, new RenderBindingB(renderer, 23), content);
                }
                {
                    ea2 content = Sync.destination49Content;
                    KeyH key = KeyH.DESTINATION_49;
                    registry.register(m29.a(Destination49.class), key, new RenderBindingB(renderer, 24), content);
                }
                {
                    ea2 content = Sync.destination50Content;
                    KeyH key = KeyH.DESTINATION_50;
                    registry.register(m29.a(Destination50.class), key, new RenderBindingB(renderer, 25), content);
                }
                {
                    ea2 content = Sync.destination51Content;
                    KeyH key = KeyH.DESTINATION_51;
                    registry.register(m29.a(Destination51.class), key, new RenderBindingB(renderer, 26), content);
                }
                {
                    ea2 content = Sync.onboardingSourceContent;
                    KeyH key = KeyH.ONBOARDING_SOURCE;
                    registry.register(m29.a(OnboardingSource.class), key, new RenderBindingB(renderer, 27), content);
                }
                {
                    ea2 content = Sync.destination53Content;
                    KeyH key = KeyH.DESTINATION_53;
                    // Back to RenderBindingA for 0 to 6. With these, the RenderBindingA integers
                    // cover 0 to 29 exactly once.
                    registry.register(m29.a(Destination53.class), key, new RenderBindingA(renderer, 0), content);
                }
                {
                    ea2 content = Sync.authPasswordContent;
                    KeyI key = KeyI.AUTH_PASSWORD;
                    registry.register(m29.a(AuthPassword.class), key, new RenderBindingA(renderer, 1), content);
                }
                {
                    ea2 content = Sync.destination55Content;
                    KeyI key = KeyI.DESTINATION_55;
                    registry.register(m29.a(Destination55.class), key, new RenderBindingA(renderer, 2), content);
                }
                {
                    ea2 content = Sync.boughtBeforeContent;
                    KeyI key = KeyI.BOUGHT_BEFORE;
                    registry.register(m29.a(BoughtBefore.class), key, new RenderBindingA(renderer, 3), content);
                }
                {
                    ea2 content = Sync.destination57Content;
                    KeyI key = KeyI.DESTINATION_57;
                    registry.register(m29.a(Destination57.class), key, new RenderBindingA(renderer, 4), content);
                }
                {
                    ea2 content = Sync.flexSetProductsContent;
                    KeyI key = KeyI.FLEX_SET_PRODUCTS;
                    // Last renderer-backed registration. From here on, bindings are built from
                    // maps or, once, from ArgBinding.
                    registry.register(m29.a(FlexSetProducts.class), key, new RenderBindingA(renderer, 6), content);
                }
                
                Set flags = EmptySets.EMPTY;
                // Used only inside the ScopeEntry stored in defaultEntries.
                ScopeOptions scopeOptions = new ScopeOptions(false, false);
                // This one MapOptions object is passed to ServiceHub.singletonMap for three
                // routes: ProductPhotoGallery, FeedbackAttachmentGallery and Destination101.
                // RouteGone gets its own MapOptions built inline instead.
                MapOptions mapOptions = new MapOptions(false, false, false, false, 231);
                // Used only by the ArgBinding for NavigationCommand.
                MapOptions smallOptions = new MapOptions(4);
                // Gets exactly one entry and is bound only to Destination59. Because the key is a
                // string, a second put under the same string would replace the ScopeEntry rather
                // than add another.
                LinkedHashMap defaultEntries = new LinkedHashMap<>();
                MapFactory defaultFactory = MapFactory.DEFAULT;
                ScopeEntry scopeEntry = new ScopeEntry(scopeOptions, false);
                // The key is MapFactory.DEFAULT's string form, not the factory object itself.
                defaultEntries.put(defaultFactory.toString(), scopeEntry);
                {
                    ea2 content = PaddingModifiers.destination59Content;
                    KeyK key = KeyK.DESTINATION_59;
                    // The only registration using defaultEntries. Across the map section,
                    // MapBindingA integers cover 0 to 29 once each; this one takes 6.
                    registry.register(m29.a(Destination59.class), key, new MapBindingA(defaultEntries, 6), content);
                }
                {
                    // MapFactory.createMap() is called afresh in each block that uses it, not once
                    // for the whole section.
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination60Content;
                    KeyK key = KeyK.DESTINATION_60;
                    registry.register(m29.a(Destination60.class), key, new MapBindingA(map, 17), content);
                }
                // Holds one entry, the string form of EmptyMarker.KEY mapped to Unit.INSTANCE, and
                // is bound only to SearchHistoryRoute.
                LinkedHashMap markerEntries = new LinkedHashMap<>();
                EmptyMarker marker = EmptyMarker.KEY;
                Unit unit = Unit.INSTANCE;
                String markerKey = marker.toString();
                // Null check on Unit.INSTANCE before it is stored, matching the earlier check on
                // the renderer.
                unit.getClass();
                markerEntries.put(markerKey, unit);
                {
                    ea2 content = PaddingModifiers.searchHistoryRouteContent;
                    KeyK key = KeyK.SEARCH_HISTORY_ROUTE;
                    registry.register(m29.a(SearchHistoryRoute.class), key, new MapBindingA(markerEntries, 28), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.criteriaContent;
                    KeyI key = KeyI.CRITERIA;
                    // First MapBindingB. Its integers cover 0 to 14 once each; Criteria takes 9
                    // here, so the later KeyI run skips from 8 to 10.
                    registry.register(m29.a(Criteria.class), key, new MapBindingB(map, 9), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.sendClaimRouteContent;
                    KeyI key = KeyI.SEND_CLAIM_ROUTE;
                    // First MapBindingC. Across the section it uses each of 0 to 29 once: 5, 16,
                    // 27 and 29 in these early blocks, and the rest from UnsubscribeBot onward.
                    registry.register(m29.a(SendClaimRoute.class), key, new MapBindingC(map, 5), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.createNewListEventContent;
                    KeyJ key = KeyJ.CREATE_NEW_LIST_EVENT;
                    registry.register(m29.a(CreateNewListEvent.class), key, new MapBindingC(map, 16), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination65Content;
                    KeyJ key = KeyJ.DESTINATION_65;
                    registry.register(m29.a(Destination65.class), key, new MapBindingC(map, 27), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.deleteReviewContent;
                    KeyJ key = KeyJ.DELETE_REVIEW;
                    registry.register(m29.a(DeleteReview.class), key, new MapBindingC(map, 29), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.reviewProductContent;
                    KeyK key = KeyK.REVIEW_PRODUCT;
                    // MapBindingA resumes at 0 under KeyK and counts upward. It skips 6, 17 and
                    // 28, which Destination59, Destination60 and SearchHistoryRoute already hold.
                    registry.register(m29.a(ReviewProduct.class), key, new MapBindingA(map, 0), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination68Content;
                    KeyK key = KeyK.DESTINATION_68;
                    registry.register(m29.a(Destination68.class), key, new MapBindingA(map, 1), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.pharmacyReviewRouteContent;
                    KeyK key = KeyK.PHARMACY_REVIEW_ROUTE;
                    registry.register(m29.a(PharmacyReviewRoute.class), key, new MapBindingA(map, 2), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination70Content;
                    KeyK key = KeyK.DESTINATION_70;
                    registry.register(m29.a(Destination70.class), key, new MapBindingA(map, 3), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination71Content;
                    KeyK key = KeyK.DESTINATION_71;
                    registry.register(m29.a(Destination71.class), key, new MapBindingA(map, 4), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.provideEmailContent;
                    KeyK key = KeyK.PROVIDE_EMAIL;
                    registry.register(m29.a(ProvideEmail.class), key, new MapBindingA(map, 5), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.logEventContent;
                    KeyK key = KeyK.LOG_EVENT;
                    registry.register(m29.a(LogEvent.class), key, new MapBindingA(map, 7), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.claimAdvRouteContent;
                    KeyK key = KeyK.CLAIM_ADV_ROUTE;
                    registry.register(m29.a(ClaimAdvRoute.class), key, new MapBindingA(map, 8), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination75Content;
                    KeyK key = KeyK.DESTINATION_75;
                    registry.register(m29.a(Destination75.class), key, new MapBindingA(map, 9), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.shareCartContent;
                    KeyK key = KeyK.SHARE_CART;
                    registry.register(m29.a(ShareCart.class), key, new MapBindingA(map, 10), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination77Content;
                    KeyK key = KeyK.DESTINATION_77;
                    registry.register(m29.a(Destination77.class), key, new MapBindingA(map, 11), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination78Content;
                    KeyK key = KeyK.DESTINATION_78;
                    registry.register(m29.a(Destination78.class), key, new MapBindingA(map, 12), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.routeGenderBirthdayBeggarContent;
                    KeyK key = KeyK.ROUTE_GENDER_BIRTHDAY_BEGGAR;
                    registry.register(m29.a(RouteGenderBirthdayBeggar.class), key, new MapBindingA(map, 13), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.orderSurveyContent;
                    KeyK key = KeyK.ORDER_SURVEY;
                    registry.register(m29.a(OrderSurvey.class), key, new MapBindingA(map, 14), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.receiveOrderContent;
                    KeyK key = KeyK.RECEIVE_ORDER;
                    registry.register(m29.a(ReceiveOrder.class), key, new MapBindingA(map, 15), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.receivedOrderContent;
                    KeyK key = KeyK.RECEIVED_ORDER;
                    registry.register(m29.a(ReceivedOrder.class), key, new MapBindingA(map, 16), content);
                }
                {
                    // RouteGone is the only registration whose singletonMap gets a MapOptions
                    // built inline, ending in 228, rather than the shared mapOptions ending in
                    // 231.
                    LinkedHashMap map = ServiceHub.singletonMap(new MapOptions(false, false, false, false, 228));
                    ea2 content = PaddingModifiers.routeGoneContent;
                    KeyK key = KeyK.ROUTE_GONE;
                    registry.register(m29.a(RouteGone.class), key, new MapBindingA(map, 18), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination84Content;
                    KeyK key = KeyK.DESTINATION_84;
                    registry.register(m29.a(Destination84.class), key, new MapBindingA(map, 19), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination85Content;
                    KeyK key = KeyK.DESTINATION_85;
                    registry.register(m29.a(Destination85.class), key, new MapBindingA(map, 20), content);
                }
                {
                    LinkedHashMap map = ServiceHub.singletonMap(mapOptions);
                    ea2 content = PaddingModifiers.productPhotoGalleryContent;
                    KeyK key = KeyK.PRODUCT_PHOTO_GALLERY;
                    registry.register(m29.a(ProductPhotoGallery.class), key, new MapBindingA(map, 21), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination87Content;
                    KeyK key = KeyK.DESTINATION_87;
                    registry.register(m29.a(Destination87.class), key, new MapBindingA(map, 22), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.productSelectorRouteContent;
                    KeyK key = KeyK.PRODUCT_SELECTOR_ROUTE;
                    registry.register(m29.a(ProductSelectorRoute.class), key, new MapBindingA(map, 23), content);
                }
                {
                    // ServiceHub.defaultMap() supplies the map for five routes: CallUsRoute,
                    // Destination94, SelectUserGender, SelectUserBirthdayRoute and
                    // PermissionAlert. It is called separately in each of those blocks.
                    LinkedHashMap map = ServiceHub.defaultMap();
                    ea2 content = PaddingModifiers.callUsRouteContent;
                    KeyK key = KeyK.CALL_US_ROUTE;
                    registry.register(m29.a(CallUsRoute.class), key, new MapBindingA(map, 24), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination90Content;
                    KeyK key = KeyK.DESTINATION_90;
                    registry.register(m29.a(Destination90.class), key, new MapBindingA(map, 25), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination91Content;
                    KeyK key = KeyK.DESTINATION_91;
                    registry.register(m29.a(Destination91.class), key, new MapBindingA(map, 26), content);
                }
                {
                    LinkedHashMap map = ServiceHub.singletonMap(mapOptions);
                    ea2 content = PaddingModifiers.feedbackAttachmentGalleryContent;
                    KeyK key = KeyK.FEEDBACK_ATTACHMENT_GALLERY;
                    registry.register(m29.a(FeedbackAttachmentGallery.class), key, new MapBindingA(map, 27), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.routeMyVitsOrderInfoContent;
                    KeyK key = KeyK.ROUTE_MY_VITS_ORDER_INFO;
                    registry.register(m29.a(RouteMyVitsOrderInfo.class), key, new MapBindingA(map, 29), content);
                }
                {
                    LinkedHashMap map = ServiceHub.defaultMap();
                    ea2 content = PaddingModifiers.destination94Content;
                    KeyI key = KeyI.DESTINATION_94;
                    // From here, MapBindingB integers count 0 to 14 under KeyI, skipping 9, which
                    // Criteria holds.
                    registry.register(m29.a(Destination94.class), key, new MapBindingB(map, 0), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.provideEmailSuccessContent;
                    KeyI key = KeyI.PROVIDE_EMAIL_SUCCESS;
                    registry.register(m29.a(ProvideEmailSuccess.class), key, new MapBindingB(map, 1), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination96Content;
                    KeyI key = KeyI.DESTINATION_96;
                    registry.register(m29.a(Destination96.class), key, new MapBindingB(map, 2), content);
                }
                {
                    LinkedHashMap map = ServiceHub.defaultMap();
                    ea2 content = PaddingModifiers.selectUserGenderContent;
                    KeyI key = KeyI.SELECT_USER_GENDER;
                    registry.register(m29.a(SelectUserGender.class), key, new MapBindingB(map, 3), content);
                }
                {
                    LinkedHashMap map = ServiceHub.defaultMap();
                    ea2 content = PaddingModifiers.selectUserBirthdayRouteContent;
                    KeyI key = KeyI.SELECT_USER_BIRTHDAY_ROUTE;
                    registry.register(m29.a(SelectUserBirthdayRoute.class), key, new MapBindingB(map, 4), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination99Content;
                    KeyI key = KeyI.DESTINATION_99;
                    registry.register(m29.a(Destination99.class), key, new MapBindingB(map, 5), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.productReviewSortContent;
                    KeyI key = KeyI.PRODUCT_REVIEW_SORT;
                    registry.register(m29.a(ProductReviewSort.class), key, new MapBindingB(map, 6), content);
                }
                {
                    // Destination101 shares mapOptions with the two gallery routes above.
                    LinkedHashMap map = ServiceHub.singletonMap(mapOptions);
                    ea2 content = PaddingModifiers.destination101Content;
                    KeyI key = KeyI.DESTINATION_101;
                    registry.register(m29.a(Destination101.class), key, new MapBindingB(map, 7), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.questionnairePreviewContent;
                    KeyI key = KeyI.QUESTIONNAIRE_PREVIEW;
                    registry.register(m29.a(QuestionnairePreview.class), key, new MapBindingB(map, 8), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination103Content;
                    KeyI key = KeyI.DESTINATION_103;
                    registry.register(m29.a(Destination103.class), key, new MapBindingB(map, 10), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination104Content;
                    KeyI key = KeyI.DESTINATION_104;
                    registry.register(m29.a(Destination104.class), key, new MapBindingB(map, 11), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination105Content;
                    KeyI key = KeyI.DESTINATION_105;
                    registry.register(m29.a(Destination105.class), key, new MapBindingB(map, 12), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.mapOpenSettingsContent;
                    KeyI key = KeyI.MAP_OPEN_SETTINGS;
                    registry.register(m29.a(MapOpenSettings.class), key, new MapBindingB(map, 13), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination107Content;
                    KeyI key = KeyI.DESTINATION_107;
                    registry.register(m29.a(Destination107.class), key, new MapBindingB(map, 14), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.unsubscribeBotContent;
                    KeyI key = KeyI.UNSUBSCRIBE_BOT;
                    // UnsubscribeBot is the one KeyI registration in this MapBindingC run. From
                    // Destination109 onward the keys switch to KeyJ.
                    registry.register(m29.a(UnsubscribeBot.class), key, new MapBindingC(map, 0), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination109Content;
                    KeyJ key = KeyJ.DESTINATION_109;
                    registry.register(m29.a(Destination109.class), key, new MapBindingC(map, 1), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination110Content;
                    KeyJ key = KeyJ.DESTINATION_110;
                    registry.register(m29.a(Destination110.class), key, new MapBindingC(map, 2), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination111Content;
                    KeyJ key = KeyJ.DESTINATION_111;
                    registry.register(m29.a(Destination111.class), key, new MapBindingC(map, 3), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination112Content;
                    KeyJ key = KeyJ.DESTINATION_112;
                    registry.register(m29.a(Destination112.class), key, new MapBindingC(map, 4), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination113Content;
                    KeyJ key = KeyJ.DESTINATION_113;
                    registry.register(m29.a(Destination113.class), key, new MapBindingC(map, 6), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.ordersListRoute2Content;
                    KeyJ key = KeyJ.ORDERS_LIST_ROUTE_2;
                    registry.register(m29.a(OrdersListRoute2.class), key, new MapBindingC(map, 7), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.productSortContent;
                    KeyJ key = KeyJ.PRODUCT_SORT;
                    registry.register(m29.a(ProductSort.class), key, new MapBindingC(map, 8), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.routeMonthlyPromocodeContent;
                    KeyJ key = KeyJ.ROUTE_MONTHLY_PROMOCODE;
                    registry.register(m29.a(RouteMonthlyPromocode.class), key, new MapBindingC(map, 9), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.productFiltersContent;
                    KeyJ key = KeyJ.PRODUCT_FILTERS;
                    registry.register(m29.a(ProductFilters.class), key, new MapBindingC(map, 10), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination118Content;
                    KeyJ key = KeyJ.DESTINATION_118;
                    registry.register(m29.a(Destination118.class), key, new MapBindingC(map, 11), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.lazySerializerHolderContent;
                    KeyJ key = KeyJ.LAZY_SERIALIZER_HOLDER;
                    registry.register(m29.a(LazySerializerHolder.class), key, new MapBindingC(map, 12), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination120Content;
                    KeyJ key = KeyJ.DESTINATION_120;
                    registry.register(m29.a(Destination120.class), key, new MapBindingC(map, 13), content);
                }
                {
                    // NavigationCommand is the only registration whose binding is an ArgBinding,
                    // built from 18 and smallOptions rather than a map. ArgBinding appears once,
                    // so its 18 does not clash with MapBindingC 18 for Destination125.
                    ArgBinding argBinding = new ArgBinding(18, smallOptions);
                    ea2 content = PaddingModifiers.navigationCommandContent;
                    KeyJ key = KeyJ.NAVIGATION_COMMAND;
                    registry.register(m29.a(NavigationCommand.class), key, argBinding, content);
                }
                {
                    LinkedHashMap map = ServiceHub.defaultMap();
                    ea2 content = PaddingModifiers.permissionAlertContent;
                    KeyJ key = KeyJ.PERMISSION_ALERT;
                    // PermissionAlert takes its map from ServiceHub.defaultMap(), while the
                    // surrounding MapBindingC blocks call MapFactory.createMap().
                    registry.register(m29.a(PermissionAlert.class), key, new MapBindingC(map, 14), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.feedbackChooseOrderContent;
                    KeyJ key = KeyJ.FEEDBACK_CHOOSE_ORDER;
                    registry.register(m29.a(FeedbackChooseOrder.class), key, new MapBindingC(map, 15), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.feedbackSuccessContent;
                    KeyJ key = KeyJ.FEEDBACK_SUCCESS;
                    registry.register(m29.a(FeedbackSuccess.class), key, new MapBindingC(map, 17), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination125Content;
                    KeyJ key = KeyJ.DESTINATION_125;
                    registry.register(m29.a(Destination125.class), key, new MapBindingC(map, 18), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.deleteFavListRouteContent;
                    KeyJ key = KeyJ.DELETE_FAV_LIST_ROUTE;
                    registry.register(m29.a(DeleteFavListRoute.class), key, new MapBindingC(map, 19), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.deleteOrderContent;
                    KeyJ key = KeyJ.DELETE_ORDER;
                    registry.register(m29.a(DeleteOrder.class), key, new MapBindingC(map, 20), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination128Content;
                    KeyJ key = KeyJ.DESTINATION_128;
                    registry.register(m29.a(Destination128.class), key, new MapBindingC(map, 21), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.routeOrderCancelSuccessContent;
                    KeyJ key = KeyJ.ROUTE_ORDER_CANCEL_SUCCESS;
                    registry.register(m29.a(RouteOrderCancelSuccess.class), key, new MapBindingC(map, 22), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.orderStatusInfoContent;
                    KeyJ key = KeyJ.ORDER_STATUS_INFO;
                    registry.register(m29.a(OrderStatusInfo.class), key, new MapBindingC(map, 23), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.thankInviteFriendContent;
                    KeyJ key = KeyJ.THANK_INVITE_FRIEND;
                    registry.register(m29.a(ThankInviteFriend.class), key, new MapBindingC(map, 24), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination132Content;
                    KeyJ key = KeyJ.DESTINATION_132;
                    registry.register(m29.a(Destination132.class), key, new MapBindingC(map, 25), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination133Content;
                    KeyJ key = KeyJ.DESTINATION_133;
                    registry.register(m29.a(Destination133.class), key, new MapBindingC(map, 26), content);
                }
                {
                    LinkedHashMap map = MapFactory.createMap();
                    ea2 content = PaddingModifiers.destination134Content;
                    KeyJ key = KeyJ.DESTINATION_134;
                    // Last registration. MapBindingC jumps from 26 to 28 here because
                    // Destination65 holds 27, and 29 is held by DeleteReview.
                    registry.register(m29.a(Destination134.class), key, new MapBindingC(map, 28), content);
                }
                
                // Starts empty, and nothing is added to it in this method. It is handed to the
                // inner LambdaDispatcher4 alongside the filled registry.
                LinkedHashMap extraEntries = new LinkedHashMap<>();
                // The registry is wrapped twice: first with 8 and the extra map, then that result
                // with 14 and scopeKey. Only the outer object is kept and used as the resolver.
                LambdaDispatcher4 keyedLambda = new LambdaDispatcher4(8, registry, extraEntries);
                rememberedValue = new LambdaDispatcher4(14, keyedLambda, scopeKey);
                // The new resolver is passed to composer.l0. On a later call where g(scopeKey)
                // returns false and N() returns this value, the whole registration block is
                // skipped.
                composer.l0(rememberedValue);
            }
            
            // Both paths reach this cast, so whatever N() returned or the rebuild produced must
            // implement Function1, or a ClassCastException is thrown.
            Function1 routeResolver = (Function1) rememberedValue;
            // Rebuilt from effectDispatcher on each executing call; unlike the resolver, it is not
            // passed to composer.l0.
            ButtonBinding buttonBinding = ButtonBinderUi.INSTANCE.bind(this.effectDispatcher);
            // Captures the resolver, the ScopeHandle argument, three fields and a trailing 0 in
            // one lambda object, created anew on each executing call.
            ComposeScreenLambda screenLambda = new ComposeScreenLambda(
                this.screenState, routeResolver, destination, this.request, this.screenHolder, 0
            );
            // screenLambda is wrapped by ComposableCache.composableLambda with a fixed integer key
            // and the composer. The result goes to provideContent with the button binding, the
            // composer and the constant 56. The adjusted changed mask is not forwarded.
            PaddingModifiers.provideContent(buttonBinding, ComposableCache.composableLambda(-1563448827, screenLambda, composer), composer, 56);
        } else {
            // Taken when S returns false. No resolver is read or built, no button binding or
            // screen lambda is created, and only V() is called on the composer.
            composer.V();
        }
        
        // Same return on both branches; the value carries no data.
        return Unit.INSTANCE;
    }
}
