/*
 * Builds the app's single navigation graph from typed Route classes and carries out the
 * IMainNavigator operations on it, keeping the bottom navigation bar in step when returning
 * between tabs. The constructor registers every screen as a fragment or dialog destination and
 * installs the graph on the NavHostController, so it has to finish before any navigation call.
 * Requests enter through c(), which sends the tab routes to navigateFromTab and pushes every other
 * route; a() replays c() over an array, while b() and e() pop the stack. navigateFromTab and d()
 * share the pendingTab field: the first records which tab was showing before a switch, and the
 * second returns to it once. Both pop up to Route.Renrevia with state saved and restored, so each
 * tab's stack sits above that root entry.
 */
package ru.renrevia.androidApp.feature.core.domain.navigation

import androidx.core.view.forEach
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.aboutus.presentation.AboutUsFragment
import ru.renrevia.androidApp.feature.actiondetail.presentation.ActionDetailFragment
import ru.renrevia.androidApp.feature.actionslist.presentation.ActionsListFragment
import ru.renrevia.androidApp.feature.addproducttofavlist.presentation.AddProductToFavListBottomSheet
import ru.renrevia.androidApp.feature.addtofavgoods.presentation.AddGoodsToFavListFragment
import ru.renrevia.androidApp.feature.advinfo.presentation.AdvInfoBottomSheet
import ru.renrevia.androidApp.feature.allattributes.presentation.AllAttributesBottomSheet
import ru.renrevia.androidApp.feature.allbrandproducts.presentation.AllBrandProductsFragment
import ru.renrevia.androidApp.feature.allcategories.presentation.AllCategoriesFragment
import ru.renrevia.androidApp.feature.allrecommendations.presentation.AllRecommendationGoodsFragment
import ru.renrevia.androidApp.feature.allreviews.presentation.AllProductReviewsFragment
import ru.renrevia.androidApp.feature.analogsgoods.presentation.AnalogsGoodsFragment
import ru.renrevia.androidApp.feature.renrevia.presentation.RenreviaFragment
import ru.renrevia.androidApp.feature.article.presentation.ArticleFragment
import ru.renrevia.androidApp.feature.auth.presentation.AuthPhoneFragment
import ru.renrevia.androidApp.feature.authpassword.presentation.AuthPasswordFragment
import ru.renrevia.androidApp.feature.autodestdetail.presentation.AutoDestDetailFragment
import ru.renrevia.androidApp.feature.autodestphoto.presentation.AutoDestPhotoGalleryFragment
import ru.renrevia.androidApp.feature.autodestreview.presentation.AutoDestReviewBottomSheet
import ru.renrevia.androidApp.feature.badgeinfo.presentation.BadgeInfoBottomSheet
import ru.renrevia.androidApp.feature.boughtbefore.presentation.BoughtBeforeFragment
import ru.renrevia.androidApp.feature.brandinfo.presentation.BrandInfoGoodsFragment
import ru.renrevia.androidApp.feature.buytogethergoods.presentation.BuyTogetherGoodsFragment
import ru.renrevia.androidApp.feature.callus.presentation.CallUsDialog
import ru.renrevia.androidApp.feature.cart.presentation.CartFragment
import ru.renrevia.androidApp.feature.cartmerged.presentation.CartMergedBottomSheet
import ru.renrevia.androidApp.feature.category.presentation.CategoryInfoFragment
import ru.renrevia.androidApp.feature.changebirthday.presentation.SelectBirthdayDialogFragment
import ru.renrevia.androidApp.feature.changecityprice.presentation.ChangeCityPriceAlert
import ru.renrevia.androidApp.feature.changepassword.presentation.ChangePasswordFragment
import ru.renrevia.androidApp.feature.changephone.presentation.ChangePhoneErrorFragment
import ru.renrevia.androidApp.feature.changephone.presentation.ChangePhoneNumberFragment
import ru.renrevia.androidApp.feature.changephone.presentation.ChangePhonePasswordFragment
import ru.renrevia.androidApp.feature.changephone.presentation.ChangePhoneSuccessFragment
import ru.renrevia.androidApp.feature.changephone.presentation.ChangePhoneVerificationCodeFragment
import ru.renrevia.androidApp.feature.charity.presentation.CharityFragment
import ru.renrevia.androidApp.feature.city.presentation.SelectCityBottomSheet
import ru.renrevia.androidApp.feature.claimadv.presentation.ClaimAdvBottomSheet
import ru.renrevia.androidApp.feature.claimreview.presentation.ClaimReviewBottomSheet
import ru.renrevia.androidApp.feature.confirmorder.presentation.CreateOrderFragment
import ru.renrevia.androidApp.feature.contactlist.presentation.ContactListBottomSheet
import ru.renrevia.androidApp.feature.createnewlist.presentation.CreateNewListBottomSheet
import ru.renrevia.androidApp.feature.cutprice.presentation.CutPriceFragment
import ru.renrevia.androidApp.feature.deleteemail.presentation.DeleteUserEmailBottomSheet
import ru.renrevia.androidApp.feature.deletereview.presentation.DeleteReviewBottomSheet
import ru.renrevia.androidApp.feature.deleteuser.presentation.DeleteUserBottomSheet
import ru.renrevia.androidApp.feature.discounts.presentation.MainDiscountsFragment
import ru.renrevia.androidApp.feature.editlistname.presentation.EditFavListNameBottomSheet
import ru.renrevia.androidApp.feature.editprofile.presentation.EditProfileFragment
import ru.renrevia.androidApp.feature.emailsuccess.presentation.ProvideEmailSuccessBottomSheet
import ru.renrevia.androidApp.feature.favoriteslist.presentation.FavoritesListFragment
import ru.renrevia.androidApp.feature.favoritesnew.presentation.FavoritesMainFragment
import ru.renrevia.androidApp.feature.favoritevariants.presentation.FavoriteProductGroupBottomSheet
import ru.renrevia.androidApp.feature.feedbackattachmentgallery.presentation.FeedbackAttachmentGalleryFragment
import ru.renrevia.androidApp.feature.feedbackchat.presentation.FeedbackChatFragment
import ru.renrevia.androidApp.feature.feedbackhelp.presentation.FeedbackHelpFragment
import ru.renrevia.androidApp.feature.feedbackhistory.presentation.FeedbackHistoryFragment
import ru.renrevia.androidApp.feature.feedbackidea.presentation.FeedbackIdeaFragment
import ru.renrevia.androidApp.feature.firstordersurvey.presentation.FirstOrderSurveyBottomSheet
import ru.renrevia.androidApp.feature.floctory.presentation.FlocktoryGiftBottomSheet
import ru.renrevia.androidApp.feature.fund.presentation.FundFragment
import ru.renrevia.androidApp.feature.genderbirthdaybeggar.presentation.GenderBirthdayBeggarBottomSheet
import ru.renrevia.androidApp.feature.gone.presentation.GoneDialogFragment
import ru.renrevia.androidApp.feature.goodsdopvits.presentation.GoodsDopVitsFragment
import ru.renrevia.androidApp.feature.goodswithdiscount.presentation.GoodsWithDiscountFragment
import ru.renrevia.androidApp.feature.howgetvitsnow.presentation.HowGetVitsNowBottomSheet
import ru.renrevia.androidApp.feature.invitefriend.presentation.InviteFriendsFragment
import ru.renrevia.androidApp.feature.maps.presentation.YandexMapFragment
import ru.renrevia.androidApp.feature.maybeinteresting.presentation.MayBeInterestingBottomSheet
import ru.renrevia.androidApp.feature.minishop.presentation.MiniShopGoodsFragment
import ru.renrevia.androidApp.feature.monthlypromocode.presentation.MonthlyPromocodeBottomSheet
import ru.renrevia.androidApp.feature.myvitamins.presentation.MyVitaminsFragment
import ru.renrevia.androidApp.feature.notification.presentation.NotificationsHistoryFragment
import ru.renrevia.androidApp.feature.onboarding.presentation.OnboardingFragment
import ru.renrevia.androidApp.feature.ordercreated.presentation.OrderCreatedBottomSheet
import ru.renrevia.androidApp.feature.orders.presentation.DetailOrderInfoFragment
import ru.renrevia.androidApp.feature.orders.presentation.OrderSurveyBottomSheet
import ru.renrevia.androidApp.feature.orders.presentation.OrdersListFragment
import ru.renrevia.androidApp.feature.orders.presentation.ReceiveOrderBottomSheet
import ru.renrevia.androidApp.feature.orders.presentation.ReceivedOrderBottomSheet
import ru.renrevia.androidApp.feature.ordersarchive.presentation.OrdersArchiveFragment
import ru.renrevia.androidApp.feature.product.presentation.ProductPhotoDisclaimerBottomSheet
import ru.renrevia.androidApp.feature.productcard.presentation.ProductCardFragment
import ru.renrevia.androidApp.feature.productfilters.presentation.ProductFiltersBottomSheet
import ru.renrevia.androidApp.feature.productphoto.presentation.ProductPhotoGalleryFragment
import ru.renrevia.androidApp.feature.productreview.presentation.ProductReviewBottomSheet
import ru.renrevia.androidApp.feature.productreviewbeggar.presentation.ProductReviewBeggarBottomSheet
import ru.renrevia.androidApp.feature.productselector.presentation.ProductSelectorBottomSheet
import ru.renrevia.androidApp.feature.profile.presentation.ProfileFragment
import ru.renrevia.androidApp.feature.progressivediscount.presentation.ProgressiveDiscountBottomSheet
import ru.renrevia.androidApp.feature.provideemail.presentation.ProvideEmailBottomSheet
import ru.renrevia.androidApp.feature.questionnairepreview.presentation.QuestionnairePreviewBottomSheet
import ru.renrevia.androidApp.feature.reviewsort.presentation.ProductReviewSortBottomSheet
import ru.renrevia.androidApp.feature.search.presentation.SearchFragment
import ru.renrevia.androidApp.feature.searchhistory.presentation.SearchHistoryDialog
import ru.renrevia.androidApp.feature.selectgender.presentation.SelectGenderDialogFragment
import ru.renrevia.androidApp.feature.selectvitamins.presentation.SelectVitaminsDialog
import ru.renrevia.androidApp.feature.settings.presentation.SettingsFragment
import ru.renrevia.androidApp.feature.sharedcart.presentation.SharedCartBottomSheet
import ru.renrevia.androidApp.feature.shelflife.presentation.ShelfLifeVariantsBottomSheet
import ru.renrevia.androidApp.feature.sort.presentation.SortBottomSheet
import ru.renrevia.androidApp.feature.statictext.presentation.StaticTextFragment
import ru.renrevia.androidApp.feature.subcategoryproducts.presentation.SubcategoryProductsFragment
import ru.renrevia.androidApp.feature.surveys.presentation.QuestionnaireBottomSheet
import ru.renrevia.androidApp.feature.userreviews.presentation.UserReviewsFragment
import ru.renrevia.androidApp.feature.userselectedautodest.presentation.UserSelectedAutoDestBottomSheet
import ru.renrevia.androidApp.feature.vendorsearch.presentation.VendorSearchFragment
import ru.renrevia.androidApp.feature.vitsinfo.presentation.MyVitsInfoBottomSheet
import ru.renrevia.androidApp.feature.vitswipe.presentation.WipeVitaminsBottomSheet
import ru.renrevia.androidApp.feature.waitlist.presentation.WaitListGoodsFragment
import ru.renrevia.androidApp.feature.weekends.presentation.WeekendsBottomSheet
import ru.renrevia.androidApp.utils.toRoute
import ru.renrevia.feature.core.domain.navigation.IMainNavigator
import ru.renrevia.feature.core.domain.navigation.Route

/**
 * route is the start destination and is only read while the graph is built; it is not kept as a
 * property. navController and bottomNav are held for the object's lifetime and used by every
 * navigation call.
 */
class MainNavigatorImpl(
    route: Route,
    private val navController: NavHostController,
    private val bottomNav: BottomNavigationView
) : IMainNavigator {

    /**
     * Runs once per instance. Every destination must be registered before build(), and the graph
     * is installed only at the end, so no navigation method can act on this graph before the
     * constructor returns.
     */
    init {
        // The start destination is the route instance passed in, so its property values become the
        // start screen's arguments. With an empty typeMap, route classes may only have properties
        // of types the Navigation library handles by default; a property of any other type would
        // need a NavType entry here.
        val navGraphBuilder = NavGraphBuilder(
            provider = navController.navigatorProvider,
            startDestination = route,
            typeMap = emptyMap()
        )

        // Each fragment<F, R>() binds one route type to one fragment class. A route passed to c()
        // whose type is registered neither here nor in the dialog block makes
        // navController.navigate throw IllegalArgumentException. These first six are the tab
        // routes that c() sends through navigateFromTab and that d() and routeForMenuItem map to
        // bottom navigation items.
        navGraphBuilder.fragment<RenreviaFragment, Route.Renrevia>()
        navGraphBuilder.fragment<ProfileFragment, Route.Profile>()
        navGraphBuilder.fragment<YandexMapFragment, Route.YandexMap>()
        navGraphBuilder.fragment<FavoritesMainFragment, Route.FavoritesMain>()
        navGraphBuilder.fragment<MainDiscountsFragment, Route.Discounts>()
        navGraphBuilder.fragment<CartFragment, Route.Cart>()

        // From here on, full-screen destinations are reached through the else branch of c(), which
        // pushes them on top of the current entry without recording a tab.
        navGraphBuilder.fragment<MyVitaminsFragment, Route.MyVitamins>()
        navGraphBuilder.fragment<CharityFragment, Route.Charity>()
        navGraphBuilder.fragment<SearchFragment, Route.Search>()
        navGraphBuilder.fragment<EditProfileFragment, Route.ProfileEdit>()
        navGraphBuilder.fragment<ChangePhoneNumberFragment, Route.ChangePhoneNumber>()
        navGraphBuilder.fragment<ChangePhonePasswordFragment, Route.ChangePhoneOldPassword>()
        navGraphBuilder.fragment<ChangePhoneErrorFragment, Route.ChangePhoneError>()
        navGraphBuilder.fragment<ChangePhoneVerificationCodeFragment, Route.ChangePhoneVerificationCode>()
        navGraphBuilder.fragment<ChangePhoneSuccessFragment, Route.ChangePhoneSuccess>()
        navGraphBuilder.fragment<ChangePasswordFragment, Route.ChangePassword>()
        navGraphBuilder.fragment<AnalogsGoodsFragment, Route.AnalogsGoods>()
        navGraphBuilder.fragment<VendorSearchFragment, Route.VendorSearch>()
        navGraphBuilder.fragment<ProductCardFragment, Route.ProductCard>()
        navGraphBuilder.fragment<AllProductReviewsFragment, Route.AllReviews>()
        navGraphBuilder.fragment<BuyTogetherGoodsFragment, Route.BuyTogetherGoods>()
        navGraphBuilder.fragment<WaitListGoodsFragment, Route.WaitListGoods>()
        navGraphBuilder.fragment<OrdersListFragment, Route.OrdersList>()
        navGraphBuilder.fragment<OrdersArchiveFragment, Route.OrdersArchive>()
        navGraphBuilder.fragment<DetailOrderInfoFragment, Route.DetailOrderInfo>()
        navGraphBuilder.fragment<NotificationsHistoryFragment, Route.NotificationsHistory>()
        navGraphBuilder.fragment<AutoDestDetailFragment, Route.AutoDestInfo>()
        navGraphBuilder.fragment<FeedbackHistoryFragment, Route.Feedback>()
        navGraphBuilder.fragment<FeedbackHelpFragment, Route.FeedbackHelp>()
        navGraphBuilder.fragment<FeedbackIdeaFragment, Route.FeedbackIdea>()
        navGraphBuilder.fragment<FeedbackChatFragment, Route.FeedbackChat>()
        navGraphBuilder.fragment<FavoritesListFragment, Route.FavoritesList>()
        navGraphBuilder.fragment<AddGoodsToFavListFragment, Route.AddGoodsToFavList>()
        navGraphBuilder.fragment<ActionsListFragment, Route.ActionsList>()
        navGraphBuilder.fragment<ActionDetailFragment, Route.ActionDetail>()
        navGraphBuilder.fragment<GoodsWithDiscountFragment, Route.GoodsWithDiscount>()
        navGraphBuilder.fragment<GoodsDopVitsFragment, Route.GoodsDopVits>()
        navGraphBuilder.fragment<InviteFriendsFragment, Route.InviteFriends>()
        navGraphBuilder.fragment<UserReviewsFragment, Route.UserReviews>()
        navGraphBuilder.fragment<ArticleFragment, Route.Article>()
        navGraphBuilder.fragment<StaticTextFragment, Route.StaticText>()
        navGraphBuilder.fragment<AllCategoriesFragment, Route.CategoryList>()
        navGraphBuilder.fragment<CategoryInfoFragment, Route.CategoryAdditional>()
        navGraphBuilder.fragment<BrandInfoGoodsFragment, Route.BrandInfoGoods>()
        navGraphBuilder.fragment<SubcategoryProductsFragment, Route.SubcategoryGoods>()
        navGraphBuilder.fragment<MiniShopGoodsFragment, Route.MiniShopGoods>()
        navGraphBuilder.fragment<AllBrandProductsFragment, Route.AllBrandProducts>()
        navGraphBuilder.fragment<AllRecommendationGoodsFragment, Route.AllRecommendationGoods>()
        navGraphBuilder.fragment<CreateOrderFragment, Route.ConfirmOrder>()
        navGraphBuilder.fragment<AboutUsFragment, Route.AboutUs>()
        navGraphBuilder.fragment<FundFragment, Route.Fund>()
        navGraphBuilder.fragment<OnboardingFragment, Route.Onboarding>()
        navGraphBuilder.fragment<AuthPhoneFragment, Route.AuthPhone>()
        navGraphBuilder.fragment<AuthPasswordFragment, Route.AuthPassword>()
        navGraphBuilder.fragment<SettingsFragment, Route.Settings>()
        navGraphBuilder.fragment<BoughtBeforeFragment, Route.BoughtBefore>()
        navGraphBuilder.fragment<CutPriceFragment, Route.CutPrice>()

        // Dialog destinations are shown over the current destination rather than replacing it.
        // They are registered in the same graph, so c() navigates to them the same way as full
        // screens.
        navGraphBuilder.dialog<SelectCityBottomSheet, Route.SelectCity>()
        navGraphBuilder.dialog<WipeVitaminsBottomSheet, Route.VitaminsWipe>()
        navGraphBuilder.dialog<SearchHistoryDialog, Route.SearchHistory>()
        navGraphBuilder.dialog<UserSelectedAutoDestBottomSheet, Route.SelectedAutoDests>()
        navGraphBuilder.dialog<ClaimReviewBottomSheet, Route.SendClaim>()
        navGraphBuilder.dialog<CreateNewListBottomSheet, Route.CreateNewList>()
        navGraphBuilder.dialog<EditFavListNameBottomSheet, Route.EditFavListName>()
        navGraphBuilder.dialog<DeleteReviewBottomSheet, Route.DeleteReview>()
        navGraphBuilder.dialog<ProductReviewBottomSheet, Route.ReviewProduct>()
        navGraphBuilder.dialog<AddProductToFavListBottomSheet, Route.AddProductToFavList>()
        navGraphBuilder.dialog<AutoDestReviewBottomSheet, Route.PharmacyReview>()
        navGraphBuilder.dialog<CartMergedBottomSheet, Route.CartMerged>()
        navGraphBuilder.dialog<ProgressiveDiscountBottomSheet, Route.PrDiscount>()
        navGraphBuilder.dialog<ProvideEmailBottomSheet, Route.ProvideEmail>()
        navGraphBuilder.dialog<AdvInfoBottomSheet, Route.AdvInfo>()
        navGraphBuilder.dialog<ClaimAdvBottomSheet, Route.ClaimAdv>()
        navGraphBuilder.dialog<FirstOrderSurveyBottomSheet, Route.SurveyDialog>()
        navGraphBuilder.dialog<SharedCartBottomSheet, Route.ShareCart>()
        navGraphBuilder.dialog<FlocktoryGiftBottomSheet, Route.FlocktoryGift>()
        navGraphBuilder.dialog<OrderCreatedBottomSheet, Route.CreatedOrderInfo>()
        navGraphBuilder.dialog<GenderBirthdayBeggarBottomSheet, Route.GenderBirthdayBeggar>()
        navGraphBuilder.dialog<OrderSurveyBottomSheet, Route.OrderSurvey>()
        navGraphBuilder.dialog<ReceiveOrderBottomSheet, Route.ReceiveOrder>()
        navGraphBuilder.dialog<ReceivedOrderBottomSheet, Route.ReceivedOrder>()
        navGraphBuilder.dialog<GoneDialogFragment, Route.Gone>()
        navGraphBuilder.dialog<ChangeCityPriceAlert, Route.ChangeCityPriceAlert>()
        navGraphBuilder.dialog<ProductPhotoDisclaimerBottomSheet, Route.ProductPhotoDisclaimer>()
        // dialog<F, R>() requires F to be a DialogFragment, so gallery classes whose names end in
        // Fragment still have to be dialog fragments to be registered here.
        navGraphBuilder.dialog<ProductPhotoGalleryFragment, Route.ProductPhotoGallery>()
        navGraphBuilder.dialog<FavoriteProductGroupBottomSheet, Route.ProductFavoriteVariants>()
        navGraphBuilder.dialog<ProductSelectorBottomSheet, Route.ProductSelector>()
        navGraphBuilder.dialog<CallUsDialog, Route.CallUs>()
        navGraphBuilder.dialog<ContactListBottomSheet, Route.ContactsList>()
        navGraphBuilder.dialog<MayBeInterestingBottomSheet, Route.MayBeInteresting>()
        navGraphBuilder.dialog<FeedbackAttachmentGalleryFragment, Route.FeedbackAttachmentGallery>()
        navGraphBuilder.dialog<MyVitsInfoBottomSheet, Route.MyVitsOrderInfo>()
        navGraphBuilder.dialog<SelectVitaminsDialog, Route.SelectVitamins>()
        navGraphBuilder.dialog<ProvideEmailSuccessBottomSheet, Route.ProvideEmailSuccess>()
        navGraphBuilder.dialog<DeleteUserBottomSheet, Route.DeleteUser>()
        navGraphBuilder.dialog<SelectGenderDialogFragment, Route.SelectUserGender>()
        navGraphBuilder.dialog<SelectBirthdayDialogFragment, Route.SelectUserBirthday>()
        navGraphBuilder.dialog<DeleteUserEmailBottomSheet, Route.DeleteUserEmail>()
        navGraphBuilder.dialog<ProductReviewSortBottomSheet, Route.ProductReviewSort>()
        navGraphBuilder.dialog<AutoDestPhotoGalleryFragment, Route.AutoDestPhotoGallery>()
        navGraphBuilder.dialog<QuestionnairePreviewBottomSheet, Route.QuestionnairePreview>()
        navGraphBuilder.dialog<QuestionnaireBottomSheet, Route.Questionnaire>()
        navGraphBuilder.dialog<WeekendsBottomSheet, Route.Weekends>()
        navGraphBuilder.dialog<BadgeInfoBottomSheet, Route.BadgeInfo>()
        navGraphBuilder.dialog<ShelfLifeVariantsBottomSheet, Route.ShelfLifeVariant>()
        navGraphBuilder.dialog<SortBottomSheet, Route.ProductSort>()
        navGraphBuilder.dialog<MonthlyPromocodeBottomSheet, Route.MonthlyPromocode>()
        navGraphBuilder.dialog<ProductFiltersBottomSheet, Route.ProductFilters>()
        navGraphBuilder.dialog<AllAttributesBottomSheet, Route.AllAttributes>()
        navGraphBuilder.dialog<HowGetVitsNowBottomSheet, Route.HowGetVitsNow>()
        navGraphBuilder.dialog<ProductReviewBeggarBottomSheet, Route.ProductReviewBeggar>()

        // The graph is built from the registrations made above; a destination added to
        // navGraphBuilder after this line would not be part of it.
        val graph = navGraphBuilder.build()
        // Assigning the graph makes the controller navigate to its start destination, so route is
        // the first entry on the back stack.
        navController.graph = graph
    }

    /**
     * Holds the tab that was on screen when navigateFromTab last ran. d() reads it and resets it
     * to null. While it is null, d() returns to Route.Renrevia.
     */
    private var pendingTab: Route? = null

    /**
     * Single entry point for opening a route. Tab routes go through navigateFromTab so their
     * stacks are saved and restored, the loyalty-card map gets the same pop-and-restore without
     * recording a tab, and any other route is pushed. clearBackStack is applied before the when,
     * so the new route lands on whatever stack navController.f() leaves.
     */
    override fun c(
        route: Route,
        clearBackStack: Boolean
    ) {

        if (clearBackStack) {
            navController.f()
        }

        // Object routes such as Route.Renrevia are matched by equality, while YandexMap is matched
        // by type because it carries forLoyaltyCard. Any route not listed falls to the else branch
        // and is pushed, whether it was registered as a fragment or as a dialog.
        when (route) {
            Route.Renrevia -> navigateFromTab(route)
            Route.Profile -> navigateFromTab(route)
            is Route.YandexMap -> {
                // The loyalty-card map skips navigateFromTab, so pendingTab keeps its previous
                // value: a later d() goes back to the tab recorded by the last real tab switch, or
                // to Route.Renrevia if none is recorded.
                if (route.forLoyaltyCard) {
                    navController.navigate(route) {
                        // Everything above Route.Renrevia is popped with its state saved, so
                        // Route.Renrevia stays at the bottom of the stack.
                        popUpTo(Route.Renrevia) {
                            saveState = true
                        }
                        // restoreState brings back a stack previously saved for the map
                        // destination if one exists; otherwise a fresh map entry is pushed above
                        // Route.Renrevia.
                        restoreState = true
                    }
                } else {
                    // A map opened with forLoyaltyCard false is handled exactly like the other
                    // five tabs.
                    navigateFromTab(route)
                }
            }

            Route.FavoritesMain -> navigateFromTab(route)
            Route.Discounts -> navigateFromTab(route)
            Route.Cart -> navigateFromTab(route)
            else -> navController.navigate(route)
        }
    }

    /**
     * Opens several routes in order by calling c() for each with clearBackStack false, so the last
     * route ends on top and navController.f() never runs from here. Example: a([A, B], true) with
     * A and B non-tab routes pops the current top entry once, pushes A, then pushes B; back from B
     * returns to A. With an empty array and true, only the single pop happens.
     */
    override fun a(
        routes: Array<Route>,
        clearBackStack: Boolean
    ) {
        // Here clearBackStack removes only the top entry through popBackStack, unlike c(), which
        // calls navController.f().
        if (clearBackStack) navController.popBackStack()
        // A tab route in the array goes through navigateFromTab like any other c() call, so each
        // one overwrites pendingTab with the tab showing just before it.
        routes.forEach {
            c(it, false)
        }
    }

    /**
     * Pops one entry; the Boolean result of popBackStack is dropped, so the caller cannot tell
     * whether anything was removed.
     */
    override fun b() {
        navController.popBackStack()
    }

    /**
     * Pops every entry above the topmost entry matching route; with inclusive true that entry is
     * removed as well. If route is not on the stack, nothing is popped and the false result is
     * ignored. Example: with stack Renrevia, ProductCard, AllReviews, e(ProductCard, false) leaves
     * Renrevia, ProductCard, and e(ProductCard, true) leaves Renrevia.
     */
    override fun e(route: Route, inclusive: Boolean) {
        navController.popBackStack(route, inclusive)
    }

    /**
     * Returns to the tab recorded by the last navigateFromTab call, one step back across tab
     * switches. Example: with Cart on screen, c(Route.Profile, false) records Route.Cart and shows
     * Profile; d() then checks the cart item, navigates to Cart with its saved stack restored and
     * clears pendingTab.
     */
    override fun d() {
        // When no tab was recorded, for example on a first call or right after a previous d(), the
        // target is Route.Renrevia.
        val target = pendingTab ?: Route.Renrevia

        // sync the checked bottom navigation item with the target tab
        bottomNav.menu.forEach { item ->
            when (item.itemId) {
                // Only the item matching target is set checked; no item is unchecked here, and
                // menu items whose ids are not listed are skipped.
                R.id.cartNav -> {
                    if (target is Route.Cart) item.isChecked = true
                }
                R.id.profileNav -> {
                    if (target is Route.Profile) item.isChecked = true
                }
                R.id.drugsNav -> {
                    if (target is Route.Renrevia) item.isChecked = true
                }
                R.id.favoritesNav -> {
                    if (target is Route.FavoritesMain) item.isChecked = true
                }
                R.id.discountsNav -> {
                    if (target is Route.Discounts) item.isChecked = true
                }
                // pendingTab only ever holds YandexMap(false), but this type check would match
                // either forLoyaltyCard value.
                R.id.mapNav -> {
                    if (target is Route.YandexMap) item.isChecked = true
                }
            }
        }
        // Cleared before navigating, so a second d() without a new tab switch goes to
        // Route.Renrevia.
        pendingTab = null

        //restore state
        navController.navigate(target) {
            // These options match navigateFromTab, so returning to a tab saves the stack being
            // left and restores the stack the target tab had when it was left.
            popUpTo(Route.Renrevia) {
                saveState = true
            }
            restoreState = true
        }

    }

    /**
     * Records which tab is on screen as pendingTab, then switches to route. The record is written
     * on every call, even when route is the tab already showing, in which case d() would return to
     * that same tab.
     */
    private fun navigateFromTab(route: Route) {
        // A null top entry, as on an empty stack, skips toRoute() and leaves currentRoute null,
        // which matches none of the tab checks below and reaches the else branch.
        val currentRoute = navController.currentBackStackEntry?.toRoute()

        // When the top entry is a tab, that tab is recorded, with the map always stored as
        // YandexMap(false) so d() reopens it as the plain tab even if a loyalty-card map was
        // showing. For any other screen the checked bottom navigation item decides. Example:
        // ProductCard on screen with discountsNav selected gives Route.Discounts.
        val newPending = when (currentRoute) {
            is Route.Renrevia -> Route.Renrevia
            is Route.Profile -> Route.Profile
            is Route.YandexMap -> Route.YandexMap(false)
            is Route.FavoritesMain -> Route.FavoritesMain
            is Route.Discounts -> Route.Discounts
            is Route.Cart -> Route.Cart
            else -> routeForMenuItem(bottomNav.selectedItemId)
        }

        // Written before navigate, so the recorded tab is the one showing before this switch, not
        // the one being opened.
        pendingTab = newPending
        // Tabs share one back stack rooted at Route.Renrevia. Switching tabs saves the stack above
        // Route.Renrevia and restores the stack saved for the new tab.
        navController.navigate(route) {
            popUpTo(Route.Renrevia) { saveState = true }
            restoreState = true
        }
    }

    /**
     * routeForMenuItem sits in the companion object, so it needs no navigator instance;
     * navigateFromTab calls it when the top entry is not a tab.
     */
    companion object {
        /**
         * Maps menu item ids to tab routes, the reverse of the checks in d(). Both mappings must
         * list the same six items. Any unknown id, including one with no menu item selected, falls
         * back to Route.Renrevia.
         */
        fun routeForMenuItem(itemId: Int): Route = when (itemId) {
            // drugsNav stands for Route.Renrevia, the root entry that every tab switch pops up to.
            R.id.drugsNav -> Route.Renrevia
            R.id.discountsNav -> Route.Discounts
            R.id.cartNav -> Route.Cart
            R.id.profileNav -> Route.Profile
            // The map item yields YandexMap(false), the same value navigateFromTab records for a
            // map entry, so both paths give d() an equal target.
            R.id.mapNav -> Route.YandexMap(false)
            R.id.favoritesNav -> Route.FavoritesMain
            else -> Route.Renrevia
        }
    }
}
