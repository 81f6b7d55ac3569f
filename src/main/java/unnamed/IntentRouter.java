/*
 * Turns an incoming intent into an array of AbstractEvent routes, choosing the path by the
 * intent's runtime type. Deep links are decoded by parseDeeplink, keyed by the first entry of
 * their segments and looked up in deepLinkRoutes. Push messages are keyed by their lowercased key
 * in pushRoutes. Shortcuts map by ordinal to fixed routes. Both tables are built once in the
 * constructor and hold function objects bound to this router; each receives the decoded link or
 * the payload and returns routes. A deep link may also save referral data in the profile
 * repository.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Converts incoming intents (deep links, push messages, shortcuts) into the
 * {@link AbstractEvent} routes to open.
 */
public final class IntentRouter implements ApiMapper {
    /**
     * handleIntent casts this to ProfileRepository when the referral branch runs, so it must have
     * that type whenever a link carries referal_id.
     */
    public final ProfileSource repository;
    /**
     * Maps a deep-link key to a resolver that takes the decoded link. It is filled once in the
     * constructor and only read afterwards.
     */
    public final HashMap deepLinkRoutes;
    /**
     * Maps a lowercase push key to a resolver that takes the message payload. Several keys share
     * one resolver method.
     */
    public final HashMap pushRoutes;

    /**
     * Chooses the base back stack by the DefaultBadgeProvider flag. When it is enabled, the stack
     * is home then the vitamins screen; otherwise it is home then the loyalty program route.
     */
    public static AbstractEvent[] defaultRoutes() {
        return DefaultBadgeProvider.isEnabled()
                ? new AbstractEvent[]{HomeScreen.INSTANCE, RouteMyVitamins.INSTANCE}
                : new AbstractEvent[]{HomeScreen.INSTANCE, new ProgramRoute(ProgramType.LOYALTY_PROGRAM)};
    }

    /**
     * Null or empty text yields an empty array, so callers can use the result without a null
     * check. Any other text yields exactly one ProductCard, built from that text.
     */
    public static AbstractEvent[] routeForString(String str) {
        return str == null || str.length() == 0 ? new AbstractEvent[0] : new AbstractEvent[]{new ProductCard(str, null, null, null, 0, null, null, null, 1022)};
    }

    public IntentRouter(ProfileSource repository) {
        // Calling getClass() throws a NullPointerException for a null repository, before either
        // table is built.
        repository.getClass();
        this.repository = repository;

        // routes triggered by push notification
        Pair[] entries = new Pair[16];
        // Each entry pairs a push key with a function object bound to this router. The strings
        // name the target method and its signature, and each entry gets its own trailing number.
        entries[0] = new Pair<>("order", new RouteResolverFunction(1, this, IntentRouter.class, "getOrderRoutes", "getOrderRoutes(Ljava/lang/String;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 22));
        entries[1] = new Pair<>("newautodest", new RouteResolverFunction(1, this, IntentRouter.class, "getAutoDestRoutes", "getAutoDestRoutes(Ljava/lang/String;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 23));
        entries[2] = new Pair<>("autodestreview", new RouteResolverFunction(1, this, IntentRouter.class, "getAutoDestReviewRoutes", "getAutoDestReviewRoutes(Ljava/lang/String;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 24));
        entries[3] = new Pair<>("product", new RouteResolverFunction(1, this, IntentRouter.class, "getProductRoutes", "getProductRoutes(Ljava/lang/String;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 25));
        // 'itemonsale' reuses getProductRoutes, so it opens the same routes as 'product'.
        entries[4] = new Pair<>("itemonsale", new RouteResolverFunction(1, this, IntentRouter.class, "getProductRoutes", "getProductRoutes(Ljava/lang/String;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 26));
        entries[5] = new Pair<>("dialog", new RouteResolverFunction(1, this, IntentRouter.class, "getFeedbackRoutes", "getFeedbackRoutes(Ljava/lang/String;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 27));
        // 'wipevits' and 'wipevitamins' are two keys for the same getVitaminsRoutes resolver.
        entries[6] = new Pair<>("wipevits", new RouteResolverFunction(1, this, IntentRouter.class, "getVitaminsRoutes", "getVitaminsRoutes(Ljava/lang/String;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 28));
        entries[7] = new Pair<>("wipevitamins", new RouteResolverFunction(1, this, IntentRouter.class, "getVitaminsRoutes", "getVitaminsRoutes(Ljava/lang/String;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 29));
        // This is the only entry that uses NotificationRouteResolverFunction instead of
        // RouteResolverFunction.
        entries[8] = new Pair<>("information", new NotificationRouteResolverFunction(1, this, IntentRouter.class, "getNotificationRoutes", "getNotificationRoutes(Ljava/lang/String;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 0));
        entries[9] = new Pair<>("promotion", new RouteResolverFunction(1, this, IntentRouter.class, "getDiscountRoutes", "getDiscountRoutes(Ljava/lang/String;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 15));
        entries[10] = new Pair<>("cart", new RouteResolverFunction(1, this, IntentRouter.class, "getCartRoutes", "getCartRoutes(Ljava/lang/String;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 16));
        entries[11] = new Pair<>("friends", new RouteResolverFunction(1, this, IntentRouter.class, "getFriendRoutes", "getFriendRoutes(Ljava/lang/String;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 17));
        entries[12] = new Pair<>("brand", new RouteResolverFunction(1, this, IntentRouter.class, "getBrandRoutes", "getBrandRoutes(Ljava/lang/String;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 18));
        entries[13] = new Pair<>("category", new RouteResolverFunction(1, this, IntentRouter.class, "getCategoryRoutes", "getCategoryRoutes(Ljava/lang/String;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 19));
        entries[14] = new Pair<>("mini-shop", new RouteResolverFunction(1, this, IntentRouter.class, "getMiniShopRoutes", "getMiniShopRoutes(Ljava/lang/String;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 20));
        entries[15] = new Pair<>("search", new RouteResolverFunction(1, this, IntentRouter.class, "getSearchRoutes", "getSearchRoutes(Ljava/lang/String;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 21));
        // Keys here must already be lowercase, because handleIntent lowercases the push key before
        // the lookup. A mixed-case key added here would never match.
        this.pushRoutes = MapBuilders.hashMapOf(entries);

        // routes triggered by deep links
        Pair[] entries2 = new Pair[13];
        // Deep-link resolvers take the decoded link object rather than a string, so these are
        // separate overloads from the push methods of the same name.
        entries2[0] = new Pair<>("product", new RouteResolverFunction(1, this, IntentRouter.class, "getProductCardRoutes", "getProductCardRoutes(Lio/ktor/http/Url;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 6));
        entries2[1] = new Pair<>("brand", new RouteResolverFunction(1, this, IntentRouter.class, "getBrandRoutes", "getBrandRoutes(Lio/ktor/http/Url;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 7));
        // This table uses 'promotions', while the push table uses 'promotion'. Deep-link keys are
        // matched exactly, without changing case.
        entries2[2] = new Pair<>("promotions", new RouteResolverFunction(1, this, IntentRouter.class, "getDiscountRoutes", "getDiscountRoutes(Lio/ktor/http/Url;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 8));
        entries2[3] = new Pair<>("cart", new RouteResolverFunction(1, this, IntentRouter.class, "getCartRoutes", "getCartRoutes(Lio/ktor/http/Url;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 9));
        entries2[4] = new Pair<>("mini-shop", new RouteResolverFunction(1, this, IntentRouter.class, "getMiniShopRoutes", "getMiniShopRoutes(Lio/ktor/http/Url;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 10));
        entries2[5] = new Pair<>("user", new RouteResolverFunction(1, this, IntentRouter.class, "getUserRoutes", "getUserRoutes(Lio/ktor/http/Url;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 11));
        entries2[6] = new Pair<>("category", new RouteResolverFunction(1, this, IntentRouter.class, "getCategoryRoutes", "getCategoryRoutes(Lio/ktor/http/Url;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 12));
        entries2[7] = new Pair<>("feedback-form", new RouteResolverFunction(1, this, IntentRouter.class, "getFeedbackHelpRoutes", "getFeedbackHelpRoutes(Lio/ktor/http/Url;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 13));
        entries2[8] = new Pair<>("feedback-form-idea", new RouteResolverFunction(1, this, IntentRouter.class, "getFeedbackIdeaRoutes", "getFeedbackIdeaRoutes(Lio/ktor/http/Url;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 14));
        entries2[9] = new Pair<>("my-discounts", new RouteResolverFunction(1, this, IntentRouter.class, "getDiscountsRoutes", "getDiscountsRoutes(Lio/ktor/http/Url;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 2));
        entries2[10] = new Pair<>("cut-price", new RouteResolverFunction(1, this, IntentRouter.class, "getCutPriceRoutes", "getCutPriceRoutes(Lio/ktor/http/Url;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 3));
        entries2[11] = new Pair<>("search", new RouteResolverFunction(1, this, IntentRouter.class, "getSearchRoutes", "getSearchRoutes(Lio/ktor/http/Url;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 4));
        // 'vitamins' points at getVitaminsRoute, which is a different method from the push table's
        // getVitaminsRoutes.
        entries2[12] = new Pair<>("vitamins", new RouteResolverFunction(1, this, IntentRouter.class, "getVitaminsRoute", "getVitaminsRoute(Lio/ktor/http/Url;)[Lru/renrevia/feature/core/domain/navigation/Route;", 0, 5));
        this.deepLinkRoutes = MapBuilders.hashMapOf(entries2);
    }

    /**
     * Decodes the link text and returns null if decoding fails. A failure is logged and also
     * posted as a CacheEvent, wrapping an IllegalArgumentException whose cause is the decoding
     * error.
     */
    public static DecodedPayload parseDeeplink(String str) {
        Object urlObj;
        // Any Throwable from decoding is caught and kept as a Failure value, so the checks below
        // handle success and failure in one path.
        try {
            ResultCompanion urlResult = Result.Companion;
            urlObj = UrlCodec.decode(str);
        } catch (Throwable th) {
            ResultCompanion urlResult2 = Result.Companion;
            urlObj = new Failure(th);
        }
        Throwable exceptionOrNull = Result.exceptionOrNull(urlObj);
        if (exceptionOrNull != null) {
            TaggedLogger taggedLogger = Logger2.logger;
            Logger2.log("IntentHandler: rejected deeplink='" + str + "', reason=" + exceptionOrNull.getMessage());
            EventBus eventBus = DispatchersProvider.bus;
            DispatchersProvider.post(new CacheEvent(new IllegalArgumentException(BooleanHashing.format("IntentHandler: rejected deeplink='", str, "'"), exceptionOrNull)));
        }
        // A Failure object is not a payload, so it is filtered out here, before the cast.
        if (urlObj instanceof Failure) {
            return null;
        }
        return (DecodedPayload) urlObj;
    }

    /**
     * Checks the intent in this order: deep link first, then shortcut, then the empty intent, with
     * push handled last. Any other type reports noBranchMatched and returns null instead of an
     * array.
     */
    public final AbstractEvent[] handleIntent(ComposeUpdater composeUpdater) {
        AbstractEvent[] invoke_ret;
        TaggedLogger taggedLogger = Logger2.logger;
        Logger2.log("IntentHandler: handleIntent: " + composeUpdater);
        if (composeUpdater instanceof DeepLinkIntent) {
            String str = ((DeepLinkIntent) composeUpdater).link;
            // A link that fails to decode yields no routes, and the referral step below is skipped
            // as well.
            DecodedPayload parseDeeplink = parseDeeplink(str);

            if (parseDeeplink == null) {
                return new AbstractEvent[0];
            }

            String strValue = (String) CollectionsKt.J(0, ComposeUpdater.segments(parseDeeplink));
            // The referral check runs on the raw link text, not on the decoded payload.
            if (StringsKt.F(str, "referal_id", false)) {
                ProfileRepository profileRepository = (ProfileRepository) this.repository;
                profileRepository.getClass();

                // Referral data is saved only when the badge flag is off and the extracted id is
                // non-empty.
                if (!DefaultBadgeProvider.isEnabled()) {
                    String referralId = StringsKt.d0(StringsKt.Z(str, "referal_id=", str), "&");
                    if (referralId.length() != 0) {
                        String referralType = StringsKt.d0(StringsKt.Z(str, "type=", ""), "&");
                        // A blank type is stored as null rather than as an empty string.
                        if (referralType.length() <= 0) {
                            referralType = null;
                        }
                        Logger2.log("ProfileRepository: saveReferralInfo: referralId: " + referralId + ", referralType: " + referralType);
                        // This replaces any earlier session, so the last referral link seen wins.
                        profileRepository.session = new ReferralSession(3, referralId, referralType, false);
                    }
                }
            }

            // Keys are matched case-sensitively. A missing key and a resolver that returns null
            // both end in an empty array.
            RouteResolver routeResolver = (RouteResolver) this.deepLinkRoutes.get(strValue);
            if (routeResolver != null) {
                invoke_ret = (AbstractEvent[]) ((Function1) routeResolver).invoke(parseDeeplink);
            } else {
                invoke_ret = null;
            }
            if (invoke_ret == null) {
                return new AbstractEvent[0];
            }
            return invoke_ret;
        }
        if (!(composeUpdater instanceof PushIntent)) {
            if (!(composeUpdater instanceof ShortcutIntent)) {
                if (composeUpdater.equals(EmptyIntent.INSTANCE)) {
                    return new AbstractEvent[0];
                }

                ErrorReporter.noBranchMatched();
                return null;
            }
            // Shortcut ordinal 0 opens an empty search with '/shortcut' as its third argument.
            // Ordinal 1 opens favorites, 2 opens the order list over home, and 3 opens an order
            // detail over the order list over home. Any other ordinal reports noBranchMatched and
            // returns null.
            int ordinal = ((ShortcutIntent) composeUpdater).shortcut.ordinal();
            if (ordinal == 0) {
                ApiRoute apiRoute = ApiRoute.CATEGORY;
                return new AbstractEvent[]{new SearchHistory("", true, "/shortcut")};
            }
            if (ordinal == 1) {
                return new AbstractEvent[]{FavoritesMain.INSTANCE};
            }
            if (ordinal == 2) {
                return new AbstractEvent[]{HomeScreen.INSTANCE, OrdersListRoute.INSTANCE};
            }
            if (ordinal == 3) {
                DetailOrderInfo detailOrderInfo = new DetailOrderInfo(null, null, 3);
                return new AbstractEvent[]{HomeScreen.INSTANCE, OrdersListRoute.INSTANCE, detailOrderInfo};
            }

            ErrorReporter.noBranchMatched();
            return null;
        }

        NotificationPayload message = ((PushIntent) composeUpdater).message;
        Logger2.log("IntentHandler: handlePush message: " + message);

        String key = message.getKey();
        // A push message without a key opens nothing.
        if (key == null) {
            return new AbstractEvent[0];
        }

        String payload = message.getPayload();
        // Locale.ROOT keeps lowercasing independent of the device language; for example, 'CART'
        // becomes 'cart' under every default locale and picks getCartRoutes.
        String lowerCase = key.toLowerCase(Locale.ROOT);
        // getClass() here serves only as a null check on the lowercased key.
        lowerCase.getClass();

        RouteResolver routeResolver2 = (RouteResolver) this.pushRoutes.get(lowerCase);
        if (routeResolver2 != null) {
            invoke_ret = (AbstractEvent[]) ((Function1) routeResolver2).invoke(payload);
        } else {
            invoke_ret = null;
        }

        if (invoke_ret == null) {
            return new AbstractEvent[0];
        }

        return invoke_ret;
    }
}
