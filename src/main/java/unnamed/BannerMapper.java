/*
 * Turns a list of ClientConfig entries into banner objects, one per entry and in input order.
 * createBanners parses each entry's h string with UrlCodec, lower-cases the first segment of the
 * result and uses it as the key into bannerFactories. The values in that map wrap BannerMapper
 * methods bound to one instance built in the static block. An entry whose string fails to parse,
 * has no segments or has a key with no factory falls back to a RouteCommand, as does any entry
 * whose factory returns null. The static block also fills paramProviders, which maps each
 * BannerPlacement to a no-argument provider of BannerParams.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class BannerMapper {

    /**
     * Maps a lower-case type key to a factory invoked as (ClientConfig, BannerParams, index). It
     * is filled once in the static block and read by createBanners. Keys must stay lower-case:
     * lookups lower-case the parsed segment first, so a key with upper-case letters could never
     * match.
     */
    public static final HashMap bannerFactories;
    /**
     * Maps each BannerPlacement to a zero-argument factory returning BannerParams for that
     * placement; the static block fills it with 27 entries, each for a different placement.
     */
    public static final HashMap paramProviders;

    static {
        // Staging array for the ten type pairs; its length must match the number of assignments
        // below, or a slot is left null in what goes to hashMapOf.
        Pair[] b = new Pair[10];
        // One shared receiver: every factory in both maps is bound to this object, so the mapped
        // methods all run against it rather than a per-call instance.
        BannerMapper that = new BannerMapper();

        // Each factory names its target method together with its JVM signature, and each
        // descriptor shows three parameters, the last an int; createBanners fills that int with
        // the entry's zero-based position.
        b[0] = new Pair(
                "category",
                new MultiTypeFactory(3, that, BannerMapper.class, "createCategoryBanner",
                        "createCategoryBanner(Lru/renrevia/feature/core/data/model/BannerResponse;Lru/renrevia/feature/core/domain/model/BannerParams;I)Lru/renrevia/feature/core/domain/model/CategoryBannerModel;",
                        0, 2)
        );
        b[1] = new Pair(
                "search",
                new MultiTypeFactory(3, that, BannerMapper.class, "createSearchBanner",
                        "createSearchBanner(Lru/renrevia/feature/core/data/model/BannerResponse;Lru/renrevia/feature/core/domain/model/BannerParams;I)Lru/renrevia/feature/core/domain/model/SearchBannerModel;",
                        0, 3)
        );
        // Three keys share createWebBanner, this one, the one at index 5 and loyalty, so those
        // types all yield the same kind of banner.
        b[2] = new Pair(
                "services",
                new MultiTypeFactory(3, that, BannerMapper.class, "createWebBanner",
                        "createWebBanner(Lru/renrevia/feature/core/data/model/BannerResponse;Lru/renrevia/feature/core/domain/model/BannerParams;I)Lru/renrevia/feature/core/domain/model/WebBannerModel;",
                        0, 4)
        );
        b[3] = new Pair(
                "mini-shop",
                new MultiTypeFactory(3, that, BannerMapper.class, "createMiniShopBanner",
                        "createMiniShopBanner(Lru/renrevia/feature/core/data/model/BannerResponse;Lru/renrevia/feature/core/domain/model/BannerParams;I)Lru/renrevia/feature/core/domain/model/MiniShopBannerModel;",
                        0, 5)
        );
        b[4] = new Pair(
                "user",
                new MultiTypeFactory(3, that, BannerMapper.class, "createUserBanner",
                        "createUserBanner(Lru/renrevia/feature/core/data/model/BannerResponse;Lru/renrevia/feature/core/domain/model/BannerParams;I)Lru/renrevia/feature/core/domain/model/BaseBannerModel;",
                        0, 6)
        );
        b[5] = new Pair(
                "\u043f\u0440\u043e\u0437\u0434\u043e\u0440\u043e\u0432\u044c\u0435",
                new MultiTypeFactory(3, that, BannerMapper.class, "createWebBanner",
                        "createWebBanner(Lru/renrevia/feature/core/data/model/BannerResponse;Lru/renrevia/feature/core/domain/model/BannerParams;I)Lru/renrevia/feature/core/domain/model/WebBannerModel;",
                        0, 7)
        );
        b[6] = new Pair(
                "product",
                new MultiTypeFactory(3, that, BannerMapper.class, "createProductBanner",
                        "createProductBanner(Lru/renrevia/feature/core/data/model/BannerResponse;Lru/renrevia/feature/core/domain/model/BannerParams;I)Lru/renrevia/feature/core/domain/model/ProductBannerModel;",
                        0, 8)
        );
        b[7] = new Pair(
                "brand",
                new MultiTypeFactory(3, that, BannerMapper.class, "createBrandBanner",
                        "createBrandBanner(Lru/renrevia/feature/core/data/model/BannerResponse;Lru/renrevia/feature/core/domain/model/BannerParams;I)Lru/renrevia/feature/core/domain/model/BrandBannerModel;",
                        0, 9)
        );
        b[8] = new Pair(
                "promotions",
                new MultiTypeFactory(3, that, BannerMapper.class, "createDiscountBanner",
                        "createDiscountBanner(Lru/renrevia/feature/core/data/model/BannerResponse;Lru/renrevia/feature/core/domain/model/BannerParams;I)Lru/renrevia/feature/core/domain/model/DiscountBannerModel;",
                        0, 10)
        );
        b[9] = new Pair(
                "loyalty",
                new MultiTypeFactory(3, that, BannerMapper.class, "createWebBanner",
                        "createWebBanner(Lru/renrevia/feature/core/data/model/BannerResponse;Lru/renrevia/feature/core/domain/model/BannerParams;I)Lru/renrevia/feature/core/domain/model/WebBannerModel;",
                        0, 1)
        );

        // Assigned only after all ten slots are filled, so the static field is never seen holding
        // a partial map.
        bannerFactories = MapFactory.hashMapOf(b);

        // Staging array for the placement providers, with 27 slots, one per placement assigned
        // below.
        Pair[] p = new Pair[27];

        // Each provider wraps a parameterless getter on the bound instance, named with its JVM
        // signature. Keys are enum constants, so a lookup needs the exact BannerPlacement rather
        // than a string.
        p[0] = new Pair(
                BannerPlacement.Search,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getSearchParams", "getSearchParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 11)
        );

        p[1] = new Pair(
                BannerPlacement.EmptySearch,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getEmptySearchParams", "getEmptySearchParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 20)
        );

        p[2] = new Pair(
                BannerPlacement.Category,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getCategoryParams", "getCategoryParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 21)
        );

        p[3] = new Pair(
                BannerPlacement.HomeCarousel,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getHomeCarouselParams", "getHomeCarouselParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 22)
        );

        p[4] = new Pair(
                BannerPlacement.MiniShopTop,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getMiniShopTopParams", "getMiniShopTopParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 23)
        );

        p[5] = new Pair(
                BannerPlacement.MiniShopBottom,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getMiniShopBottomParams", "getMiniShopBottomParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 24)
        );

        p[6] = new Pair(
                BannerPlacement.Cart,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getCartParams", "getCartParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 25)
        );

        p[7] = new Pair(
                BannerPlacement.Product,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getProductParams", "getProductParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 26)
        );

        p[8] = new Pair(
                BannerPlacement.Promotions,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getPromotionsParams", "getPromotionsParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 27)
        );

        p[9] = new Pair(
                BannerPlacement.Discount,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getDiscountParams", "getDiscountParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 1)
        );

        p[10] = new Pair(
                BannerPlacement.Vitamins,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getVitaminsParams", "getVitaminsParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 2)
        );

        p[11] = new Pair(
                BannerPlacement.SubCategory,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getSubCategoryParams", "getSubCategoryParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 3)
        );

        p[12] = new Pair(
                BannerPlacement.OrderCheckout,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getOrderCheckoutPosterParams", "getOrderCheckoutPosterParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 4)
        );

        p[13] = new Pair(
                BannerPlacement.WaitList,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getWaitListPosterParams", "getWaitListPosterParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 5)
        );

        p[14] = new Pair(
                BannerPlacement.UserVitsRoot,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getUserVitsRootPosterParams", "getUserVitsRootPosterParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 6)
        );

        p[15] = new Pair(
                BannerPlacement.InviteFriend,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getInviteFriendPosterParams", "getInviteFriendPosterParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 7)
        );

        p[16] = new Pair(
                BannerPlacement.Charity,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getCharityPosterParams", "getCharityPosterParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 8)
        );

        p[17] = new Pair(
                BannerPlacement.Orders,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getOrdersPosterParams", "getOrdersPosterParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 9)
        );

        p[18] = new Pair(
                BannerPlacement.MainFavorites,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getMainFavoritePosterParams", "getMainFavoritePosterParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 10)
        );

        p[19] = new Pair(
                BannerPlacement.HomeFooter,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getRenreviaFooterPosterParams", "getRenreviaFooterPosterParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 12)
        );

        p[20] = new Pair(
                BannerPlacement.PromotionsFooter,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getPromotionsFooterPosterParams", "getPromotionsFooterPosterParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 13)
        );

        p[21] = new Pair(
                BannerPlacement.BoughtBeforeFooter,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getBoughtBeforeFooterPosterParams", "getBoughtBeforeFooterPosterParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 14)
        );

        p[22] = new Pair(
                BannerPlacement.UserVitsFooter,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getUserVitsFooterFooterPosterParams", "getUserVitsFooterFooterPosterParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 15)
        );

        p[23] = new Pair(
                BannerPlacement.UserHistoryFooter,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getUserHistoryFooterFooterPosterParams", "getUserHistoryFooterFooterPosterParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 16)
        );

        p[24] = new Pair(
                BannerPlacement.MainFavoritesFooter,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getMainFavoriteFooterFooterPosterParams", "getMainFavoriteFooterFooterPosterParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 17)
        );

        p[25] = new Pair(
                BannerPlacement.SearchThrough,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getSearchThroughParams", "getSearchThroughParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 18)
        );

        p[26] = new Pair(
                BannerPlacement.ProductThrough,
                new BannerConfigFactory(0, that, BannerMapper.class,
                        "getProductThroughParams", "getProductThroughParams()Lru/renrevia/feature/core/domain/model/BannerParams;", 0, 19)
        );

        paramProviders = MapFactory.hashMapOf(p);
    }

    /**
     * Returns a new list with exactly one banner per input entry, in input order; defaults goes
     * unchanged to every factory and every fallback. An empty input yields an empty list, and each
     * element must be a ClientConfig because the loop casts it.
     */
    public static ArrayList createBanners(List list, BannerParams defaults) {
        Iterable<ClientConfig> it = list;
        // Initial capacity comes from sizeOrDefault applied to the input, with 10 as the fallback.
        ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(it, 10));

        // Zero-based position of the current entry, handed to the factory or fallback; current
        // holds the next value until the entry has been added.
        int idx = 0;
        for (Object item : it) {
            int current = idx + 1;

            // idx turns negative only after it wraps past Integer.MAX_VALUE, so this stops
            // counting beyond what an int can index.
            if (idx < 0) {
                ListIndexes.throwIndexOverflow();
                throw null;
            }

            ClientConfig config = (ClientConfig) item;

            Object decoded;
            // Parsing is wrapped in a catch of Throwable so a malformed string on one entry cannot
            // abort the whole list; a null h is parsed as the empty string.
            try {
                ResultCompanion rc = Result.Companion;
                String url = config.h;
                if (url == null) url = "";
                decoded = UrlCodec.parse(url);
            } catch (Throwable t) {
                ResultCompanion rc = Result.Companion;
                decoded = new Failure(t);
            }

            // A failed parse becomes null and later falls through to the fallback. For example, if
            // UrlCodec.parse throws for an entry, payload is null, type stays null and that entry
            // becomes a RouteCommand.
            if (decoded instanceof Failure) {
                decoded = null;
            }

            DecodedPayload payload = (DecodedPayload) decoded;

            // the first segment, lower-cased, selects the banner factory
            String type = null;
            if (payload != null) {
                // firstOrNull yields null when the payload has no segments, which leaves type
                // null.
                String first = (String) CollectionsKt.firstOrNull(ComposeUpdater.segments(payload));
                if (first != null) {
                    // Locale.ROOT keeps the lower-casing independent of the device locale, so a
                    // first segment of "Product" becomes "product" and selects
                    // createProductBanner.
                    type = first.toLowerCase(Locale.ROOT);
                }
            }

            // A null or unknown type finds no entry here, because every stored key is one of the
            // ten non-null strings; either way the factory is null.
            ArticleScreenEvent factory =
                    (ArticleScreenEvent) bannerFactories.get(type);

            PosterBase banner;
            if (factory != null) {
                // The factory's result may itself be null, and that case is handled just like a
                // missing factory below.
                banner = (PosterBase) ((ComposableFunction3) factory).invoke(config, defaults, idx);
            } else {
                banner = null;
            }

            // Fallback for every entry that no factory handled, so no null is ever added to the
            // result.
            if (banner == null) {
                banner = new RouteCommand(config, defaults, idx);
            }

            result.add(banner);
            // Advanced only after the entry is added, so the next entry receives the following
            // position.
            idx = current;
        }

        return result;
    }

}
