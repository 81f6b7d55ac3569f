/*
 * Builds a value chosen by the id fixed at construction, each time invoke is called. Id 0 looks up
 * a content-capture session for a View receiver. Ids 1 through 27 each return a new BannerConfig
 * with constant arguments for one banner placement. Id 28 and every other id check the current
 * thread's name. Each branch casts the receiver to the type it needs (View, BannerMapper or
 * ThreadNameSource), so a receiver of another type throws ClassCastException.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class BannerConfigFactory extends FunctionReferenceBase implements Function0 {
    /**
     * Selects the branch in invoke; ids 0 to 28 have their own case, and any other value,
     * including negatives, runs the default thread-name check.
     */
    public final int id;

    /**
     * The base constructor takes these arguments in a different order (flags moves to second
     * place), so keep the two lists in step when adding parameters.
     */
    public BannerConfigFactory(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                // For id 0 the receiver must be a View.
                View view = (View) this.receiver;
                int sdk = Build.VERSION.SDK_INT;
                // On API 30 and above the view is marked before the session lookup, and on API 29
                // only the lookup runs; below 29 the method returns null without touching the
                // view.
                if (sdk >= 30) {
                    ViewApi30Helper.markImportantForContentCapture(view);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = ViewApi29Helper.getContentCaptureSession(view);
                    // A view without a session gets null, the same as an old platform, so callers
                    // must accept null from this branch.
                    if (session != null) {
                        return ContentCaptureSessions.wrap(session, view);
                    }
                }
                return null;
            }
            case 1:
                // Every banner branch casts the receiver and calls getClass only to fail fast on
                // null; no state of the mapper is read, so the result depends only on the id.
                BannerMapper bannerMapper = (BannerMapper) this.receiver;
                bannerMapper.getClass();
                BannerPlacement bannerPlacement = BannerPlacement.SalesTopBanner;
                // A new BannerConfig is built on every call; only the placement is unique per
                // case, while the text, number and route arguments are reused across cases.
                return new BannerConfig(bannerPlacement, "DiscountsViewModelKmm", "search_discount", 12, null, ApiRoute.MAIN_DISCOUNTS);
            case 2:
                BannerMapper bannerMapper2 = (BannerMapper) this.receiver;
                bannerMapper2.getClass();
                BannerPlacement bannerPlacement2 = BannerPlacement.AddVitsBanner;
                return new BannerConfig(bannerPlacement2, "ProductVitsViewModelKmm", "additional_vitamins", 12, null, ApiRoute.DOP_VITS);
            case 3:
                BannerMapper bannerMapper3 = (BannerMapper) this.receiver;
                bannerMapper3.getClass();
                BannerPlacement bannerPlacement3 = BannerPlacement.SubcategoryTopBanner;
                return new BannerConfig(bannerPlacement3, "CategoryGoodsViewModelKmm", "subcategory", 12, null, ApiRoute.CATEGORY);
            case 4:
                BannerMapper bannerMapper4 = (BannerMapper) this.receiver;
                bannerMapper4.getClass();
                BannerPlacement bannerPlacement4 = BannerPlacement.OrderCheckoutPoster;
                return new BannerConfig(bannerPlacement4, "ConfirmOrderViewModelKmm", "checkout", 12, null, ApiRoute.ORDER_CHECKOUT);
            case 5:
                BannerMapper bannerMapper5 = (BannerMapper) this.receiver;
                bannerMapper5.getClass();
                BannerPlacement bannerPlacement5 = BannerPlacement.WaitListPoster;
                // Ids 5 through 10 share the same key string, and ids 12 through 17 share another,
                // so only the placement and route tell these configs apart.
                return new BannerConfig(bannerPlacement5, "WaitListViewModelKmm", "user_personal_account", 12, null, ApiRoute.WAIT_LIST);
            case 6:
                BannerMapper bannerMapper6 = (BannerMapper) this.receiver;
                bannerMapper6.getClass();
                BannerPlacement bannerPlacement6 = BannerPlacement.UserVitsRootPoster;
                return new BannerConfig(bannerPlacement6, "VitaminsViewModelKmm", "user_personal_account", 12, null, ApiRoute.USER_VITS_ROOT);
            case 7:
                BannerMapper bannerMapper7 = (BannerMapper) this.receiver;
                bannerMapper7.getClass();
                BannerPlacement bannerPlacement7 = BannerPlacement.InviteFriendPoster;
                return new BannerConfig(bannerPlacement7, "InviteFriendsViewModelKmm", "user_personal_account", 12, null, ApiRoute.INVITE_FRIEND);
            case 8:
                BannerMapper bannerMapper8 = (BannerMapper) this.receiver;
                bannerMapper8.getClass();
                BannerPlacement bannerPlacement8 = BannerPlacement.CharityPoster;
                return new BannerConfig(bannerPlacement8, "CharityFundViewModelKmm", "user_personal_account", 12, null, ApiRoute.CHARITY);
            case 9:
                BannerMapper bannerMapper9 = (BannerMapper) this.receiver;
                bannerMapper9.getClass();
                BannerPlacement bannerPlacement9 = BannerPlacement.UserHistoryMiddle;
                return new BannerConfig(bannerPlacement9, "OrdersListViewModel", "user_personal_account", 12, null, ApiRoute.USER_HISTORY);
            case 10:
                BannerMapper bannerMapper10 = (BannerMapper) this.receiver;
                bannerMapper10.getClass();
                BannerPlacement bannerPlacement10 = BannerPlacement.MainFavorites;
                return new BannerConfig(bannerPlacement10, "MainFavoritesViewModel", "user_personal_account", 12, null, ApiRoute.FAVORITES);
            case 11:
                BannerMapper bannerMapper11 = (BannerMapper) this.receiver;
                bannerMapper11.getClass();
                BannerPlacement bannerPlacement11 = BannerPlacement.SearchResultBanner;
                return new BannerConfig(bannerPlacement11, "SearchViewModelKmm", "search_phrase", 12, null, ApiRoute.SEARCH);
            case 12:
                BannerMapper bannerMapper12 = (BannerMapper) this.receiver;
                bannerMapper12.getClass();
                BannerPlacement bannerPlacement12 = BannerPlacement.HomeFooter;
                return new BannerConfig(bannerPlacement12, "RenreviaViewModelKmm", "social_app", 12, null, ApiRoute.MAIN_PAGE);
            case 13:
                BannerMapper bannerMapper13 = (BannerMapper) this.receiver;
                bannerMapper13.getClass();
                BannerPlacement bannerPlacement13 = BannerPlacement.PromotionsFooter;
                // Uses the same view-model string and route as id 1, but with a footer placement
                // and a different key.
                return new BannerConfig(bannerPlacement13, "DiscountsViewModelKmm", "social_app", 12, null, ApiRoute.MAIN_DISCOUNTS);
            case 14:
                BannerMapper bannerMapper14 = (BannerMapper) this.receiver;
                bannerMapper14.getClass();
                BannerPlacement bannerPlacement14 = BannerPlacement.BoughtBeforeFooter;
                return new BannerConfig(bannerPlacement14, "UserBoughtBeforeViewModel", "social_app", 12, null, ApiRoute.BOUGHT_BEFORE);
            case 15:
                BannerMapper bannerMapper15 = (BannerMapper) this.receiver;
                bannerMapper15.getClass();
                BannerPlacement bannerPlacement15 = BannerPlacement.UserVitsFooter;
                return new BannerConfig(bannerPlacement15, "MyVitaminsViewModel", "social_app", 12, null, ApiRoute.USER_VITS_ROOT);
            case 16:
                BannerMapper bannerMapper16 = (BannerMapper) this.receiver;
                bannerMapper16.getClass();
                BannerPlacement bannerPlacement16 = BannerPlacement.UserHistoryFooter;
                return new BannerConfig(bannerPlacement16, "OrdersListViewModel", "social_app", 12, null, ApiRoute.USER_HISTORY);
            case 17:
                BannerMapper bannerMapper17 = (BannerMapper) this.receiver;
                bannerMapper17.getClass();
                BannerPlacement bannerPlacement17 = BannerPlacement.MainFavoritesFooter;
                return new BannerConfig(bannerPlacement17, "MainFavoritesViewModel", "social_app", 12, null, ApiRoute.FAVORITES);
            case 18:
                BannerMapper bannerMapper18 = (BannerMapper) this.receiver;
                bannerMapper18.getClass();
                BannerPlacement bannerPlacement18 = BannerPlacement.SearchThroughBanner;
                // Ids 18 and 19 pass 1 as the number argument where most cases pass 12.
                return new BannerConfig(bannerPlacement18, "SearchViewModelKmm", "search_through_banner", 1, null, ApiRoute.SEARCH);
            case 19:
                BannerMapper bannerMapper19 = (BannerMapper) this.receiver;
                bannerMapper19.getClass();
                BannerPlacement bannerPlacement19 = BannerPlacement.ProductThroughBanner;
                return new BannerConfig(bannerPlacement19, "ProductItemViewModelKmm", "product_through_banner", 1, null, ApiRoute.PRODUCT);
            case 20:
                BannerMapper bannerMapper20 = (BannerMapper) this.receiver;
                bannerMapper20.getClass();
                BannerPlacement bannerPlacement20 = BannerPlacement.SearchEmptyBanner;
                return new BannerConfig(bannerPlacement20, "SearchViewModelKmm", "search_empty", 12, null, ApiRoute.SEARCH);
            case 21:
                BannerMapper bannerMapper21 = (BannerMapper) this.receiver;
                bannerMapper21.getClass();
                BannerPlacement bannerPlacement21 = BannerPlacement.CategoryTopBanner;
                return new BannerConfig(bannerPlacement21, "CategoryAdditionViewModelKmm", "category", 12, null, ApiRoute.CATEGORY);
            case 22:
                BannerMapper bannerMapper22 = (BannerMapper) this.receiver;
                bannerMapper22.getClass();
                BannerPlacement bannerPlacement22 = BannerPlacement.MainTopBanner;
                // The home carousel case passes 2, and the two minishop cases below pass 10.
                return new BannerConfig(bannerPlacement22, "RenreviaViewModelKmm", "home_carousel", 2, null, ApiRoute.MAIN_PAGE);
            case 23:
                BannerMapper bannerMapper23 = (BannerMapper) this.receiver;
                bannerMapper23.getClass();
                BannerPlacement bannerPlacement23 = BannerPlacement.MinishopTopBanner;
                return new BannerConfig(bannerPlacement23, "RenreviaViewModelKmm", "home_minishops_top", 10, null, ApiRoute.MINI_SHOPS);
            case 24:
                BannerMapper bannerMapper24 = (BannerMapper) this.receiver;
                bannerMapper24.getClass();
                BannerPlacement bannerPlacement24 = BannerPlacement.MinishopBottomBanner;
                return new BannerConfig(bannerPlacement24, "RenreviaViewModelKmm", "home_minishops_bottom", 10, null, ApiRoute.MINI_SHOPS);
            case 25:
                BannerMapper bannerMapper25 = (BannerMapper) this.receiver;
                bannerMapper25.getClass();
                BannerPlacement bannerPlacement25 = BannerPlacement.CartBanner;
                return new BannerConfig(bannerPlacement25, "CartViewModelKmm", "basket", 12, null, ApiRoute.CART);
            case 26:
                BannerMapper bannerMapper26 = (BannerMapper) this.receiver;
                bannerMapper26.getClass();
                BannerPlacement bannerPlacement26 = BannerPlacement.ProductBanner;
                return new BannerConfig(bannerPlacement26, "ProductItemViewModelKmm", "product", 12, null, ApiRoute.PRODUCT);
            case 27:
                BannerMapper bannerMapper27 = (BannerMapper) this.receiver;
                bannerMapper27.getClass();
                BannerPlacement bannerPlacement27 = BannerPlacement.ActionsTopBanner;
                return new BannerConfig(bannerPlacement27, "AllDiscountsViewModelKmm", "promotions", 12, null, ApiRoute.LIST_PROMOTIONS);
            case 28:
                ((ThreadNameSource) this.receiver).getClass();
                String name = Thread.currentThread().getName();
                // The name, the prefix text and false go to StringsKt.F, and its boolean result is
                // boxed for the Function0 return.
                return Boolean.valueOf(StringsKt.F(name, "Firebase Background Thread #", false));
            default:
                ((ThreadNameSource) this.receiver).getClass();
                String name2 = Thread.currentThread().getName();
                return Boolean.valueOf(StringsKt.F(name2, "Firebase Blocking Thread #", false));
        }
    }
}
