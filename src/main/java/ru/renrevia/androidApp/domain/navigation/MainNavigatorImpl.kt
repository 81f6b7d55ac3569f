/*
 * Builds the app's single navigation graph from Route types and moves between its destinations,
 * keeping the bottom menu in step with tab switches. The init block builds the graph on the given
 * NavHostController at construction, so every later call navigates within it. navigateTo sends the
 * five tab routes, and a YandexMap route without a back button, through navigateToTab, which
 * records the tab being left in lastTabRoute before it moves. Every other route is pushed as an
 * ordinary single-top destination. syncBottomNavigation later consumes lastTabRoute: it checks the
 * matching menu item, clears the field and navigates to that tab, while routeForMenuItem turns a
 * menu id into a tab Route when the current screen is not a tab.
 */
package ru.renrevia.androidApp.domain.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment

import com.google.android.material.bottomnavigation.BottomNavigationView

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.aboutus.AboutUsFragment
import ru.renrevia.androidApp.presentation.screens.renrevia.RenreviaFragment
import ru.renrevia.androidApp.presentation.screens.article.ArticleFragment
import ru.renrevia.androidApp.presentation.screens.auth.password.AuthPasswordFragment
import ru.renrevia.androidApp.presentation.screens.auth.phone.AuthPhoneFragment
import ru.renrevia.androidApp.presentation.screens.badgeinfo.BadgeInfoBottomSheet
import ru.renrevia.androidApp.presentation.screens.cart.allrecommendations.AllRecommendationGoodsFragment
import ru.renrevia.androidApp.presentation.screens.cart.cart.CartFragment
import ru.renrevia.androidApp.presentation.screens.cart.confirmorder.CreateOrderFragment
import ru.renrevia.androidApp.presentation.screens.cart.floctory.FlocktoryGiftBottomSheet
import ru.renrevia.androidApp.presentation.screens.cart.ordercreated.OrderCreatedBottomSheet
import ru.renrevia.androidApp.presentation.screens.cart.selectvitamins.SelectVitaminsDialog
import ru.renrevia.androidApp.presentation.screens.cart.vitsinfo.MyVitsInfoBottomSheet
import ru.renrevia.androidApp.presentation.screens.cart.weekends.WeekendsBottomSheet
import ru.renrevia.androidApp.presentation.screens.cartmerged.CartMergedBottomSheet
import ru.renrevia.androidApp.presentation.screens.category.allbrandproducts.AllBrandProductsFragment
import ru.renrevia.androidApp.presentation.screens.category.allcategories.AllCategoriesFragment
import ru.renrevia.androidApp.presentation.screens.category.brandinfo.BrandInfoGoodsFragment
import ru.renrevia.androidApp.presentation.screens.category.categoryinfo.CategoryInfoFragment
import ru.renrevia.androidApp.presentation.screens.category.minishop.MiniShopGoodsFragment
import ru.renrevia.androidApp.presentation.screens.category.subcategoryproducts.SubcategoryProductsFragment
import ru.renrevia.androidApp.presentation.screens.city.alert.ChangeCityPriceAlert
import ru.renrevia.androidApp.presentation.screens.city.selectcity.SelectCityBottomSheet
import ru.renrevia.androidApp.presentation.screens.core.advinfo.AdvInfoBottomSheet
import ru.renrevia.androidApp.presentation.screens.core.callus.CallUsDialog
import ru.renrevia.androidApp.presentation.screens.core.claimadvinfo.ClaimAdvDialog
import ru.renrevia.androidApp.presentation.screens.core.contactlist.ContactListBottomSheet
import ru.renrevia.androidApp.presentation.screens.core.deletereview.DeleteReviewBottomSheet
import ru.renrevia.androidApp.presentation.screens.core.genderbirthdaybeggar.GenderBirthdayBeggarBottomSheet
import ru.renrevia.androidApp.presentation.screens.core.invitefriend.InviteFriendsFragment
import ru.renrevia.androidApp.presentation.screens.core.maybeinteresting.MayBeInterestingBottomSheet
import ru.renrevia.androidApp.presentation.screens.core.provideemail.ProvideEmailBottomSheet
import ru.renrevia.androidApp.presentation.screens.core.provideemailsuccess.ProvideEmailSuccessBottomSheet
import ru.renrevia.androidApp.presentation.screens.cutprice.CutPriceFragment
import ru.renrevia.androidApp.presentation.screens.discounts.actiondetail.ActionDetailFragment
import ru.renrevia.androidApp.presentation.screens.discounts.actionslist.ActionsListFragment
import ru.renrevia.androidApp.presentation.screens.discounts.goodsdopvits.GoodsDopVitsFragment
import ru.renrevia.androidApp.presentation.screens.discounts.goodswithdiscount.GoodsWithDiscountFragment
import ru.renrevia.androidApp.presentation.screens.discounts.maindiscounts.MainDiscountsFragment
import ru.renrevia.androidApp.presentation.screens.favoritesnew.addproducttofavlist.AddProductToFavListBottomSheet
import ru.renrevia.androidApp.presentation.screens.favoritesnew.addtofavgoods.AddGoodsToFavListFragment
import ru.renrevia.androidApp.presentation.screens.favoritesnew.createnewlist.CreateNewListBottomSheet
import ru.renrevia.androidApp.presentation.screens.favoritesnew.editlistname.EditFavListNameBottomSheet
import ru.renrevia.androidApp.presentation.screens.favoritesnew.favoriteslist.FavoritesListFragment
import ru.renrevia.androidApp.presentation.screens.favoritesnew.mainfavorites.FavoritesMainFragment
import ru.renrevia.androidApp.presentation.screens.favoritesnew.waitlist.WaitListGoodsFragment
import ru.renrevia.androidApp.presentation.screens.feedback.claimreview.ClaimReviewBottomSheet
import ru.renrevia.androidApp.presentation.screens.feedback.feedbackattachmentgallery.FeedbackAttachmentGalleryFragment
import ru.renrevia.androidApp.presentation.screens.feedback.feedbackchat.FeedbackChatFragment
import ru.renrevia.androidApp.presentation.screens.feedback.feedbackhelp.FeedbackHelpFragment
import ru.renrevia.androidApp.presentation.screens.feedback.feedbackhistory.FeedbackHistoryFragment
import ru.renrevia.androidApp.presentation.screens.feedback.feedbackidea.FeedbackIdeaFragment
import ru.renrevia.androidApp.presentation.screens.filters.allattributes.AllAttributesBottomSheet
import ru.renrevia.androidApp.presentation.screens.filters.productfilters.ProductFiltersDialog
import ru.renrevia.androidApp.presentation.screens.fund.FundFragment
import ru.renrevia.androidApp.presentation.screens.gone.GoneDialogFragment
import ru.renrevia.androidApp.presentation.screens.howgetvitsnow.HowGetVitsNowBottomSheet
import ru.renrevia.androidApp.presentation.screens.maps.YandexMapFragment
import ru.renrevia.androidApp.presentation.screens.maps.autodestdetail.AutoDestDetailFragment
import ru.renrevia.androidApp.presentation.screens.maps.autodestphoto.AutoDestPhotoGalleryFragment
import ru.renrevia.androidApp.presentation.screens.maps.autodestreview.AutoDestReviewFragment
import ru.renrevia.androidApp.presentation.screens.maps.userselectedautodest.UserSelectedAutoDestBottomSheet
import ru.renrevia.androidApp.presentation.screens.monthlypromocode.MonthlyPromocodeBottomSheet
import ru.renrevia.androidApp.presentation.screens.myvitamins.MyVitaminsFragment
import ru.renrevia.androidApp.presentation.screens.notification.NotificationsHistoryFragment
import ru.renrevia.androidApp.presentation.screens.onboarding.OnboardingFragment
import ru.renrevia.androidApp.presentation.screens.orders.DetailOrderInfoFragment
import ru.renrevia.androidApp.presentation.screens.orders.OrderSurveyBottomSheet
import ru.renrevia.androidApp.presentation.screens.orders.OrdersListFragment
import ru.renrevia.androidApp.presentation.screens.orders.ReceiveOrderBottomSheet
import ru.renrevia.androidApp.presentation.screens.orders.ReceivedOrderBottomSheet
import ru.renrevia.androidApp.presentation.screens.orders.boughtbefore.BoughtBeforeFragment
import ru.renrevia.androidApp.presentation.screens.orders.compose.ordersarchive.OrdersArchiveFragment
import ru.renrevia.androidApp.presentation.screens.product.ProductPhotoDisclaimerBottomSheet
import ru.renrevia.androidApp.presentation.screens.product.allreviews.AllProductReviewsFragment
import ru.renrevia.androidApp.presentation.screens.product.analogsgoods.AnalogsGoodsFragment
import ru.renrevia.androidApp.presentation.screens.product.buytogethergoods.BuyTogetherGoodsFragment
import ru.renrevia.androidApp.presentation.screens.product.favoritevariants.FavoriteProductGroupBottomSheet
import ru.renrevia.androidApp.presentation.screens.product.productphoto.ProductPhotoGalleryFragment
import ru.renrevia.androidApp.presentation.screens.product.productreview.ProductReviewBottomSheet
import ru.renrevia.androidApp.presentation.screens.product.productselector.ProductSelectorBottomSheet
import ru.renrevia.androidApp.presentation.screens.product.reviewsort.ProductReviewSortBottomSheet
import ru.renrevia.androidApp.presentation.screens.productcard.ProductCardFragment
import ru.renrevia.androidApp.presentation.screens.profile.changepassword.ChangePasswordFragment
import ru.renrevia.androidApp.presentation.screens.profile.changephone.error.ChangePhoneErrorFragment
import ru.renrevia.androidApp.presentation.screens.profile.changephone.number.ChangePhoneNumberFragment
import ru.renrevia.androidApp.presentation.screens.profile.changephone.password.ChangePhonePasswordFragment
import ru.renrevia.androidApp.presentation.screens.profile.changephone.success.ChangePhoneSuccessFragment
import ru.renrevia.androidApp.presentation.screens.profile.changephone.verification.ChangePhoneVerificationCodeFragment
import ru.renrevia.androidApp.presentation.screens.profile.dialogs.changebirthday.SelectBirthdayDialogFragment
import ru.renrevia.androidApp.presentation.screens.profile.dialogs.deleteemail.DeleteUserEmailBottomSheet
import ru.renrevia.androidApp.presentation.screens.profile.dialogs.deleteuser.DeleteUserBottomSheet
import ru.renrevia.androidApp.presentation.screens.profile.dialogs.selectgender.SelectGenderDialogFragment
import ru.renrevia.androidApp.presentation.screens.profile.editprofile.EditProfileFragment
import ru.renrevia.androidApp.presentation.screens.profile.profile.ProfileFragment
import ru.renrevia.androidApp.presentation.screens.progressivediscount.ProgressiveDiscountBottomSheet
import ru.renrevia.androidApp.presentation.screens.search.searchhistory.SearchHistoryDialog
import ru.renrevia.androidApp.presentation.screens.search.searchresult.SearchFragment
import ru.renrevia.androidApp.presentation.screens.search.vendor.VendorSearchFragment
import ru.renrevia.androidApp.presentation.screens.settings.SettingsFragment
import ru.renrevia.androidApp.presentation.screens.sharedcart.SharedCartBottomSheet
import ru.renrevia.androidApp.presentation.screens.shelfvariant.ShelfLifeVariantsBottomSheet
import ru.renrevia.androidApp.presentation.screens.sort.SortBottomSheet
import ru.renrevia.androidApp.presentation.screens.statictext.StaticTextFragment
import ru.renrevia.androidApp.presentation.screens.surveys.firstorder.FirstOrderSurveyBottomSheet
import ru.renrevia.androidApp.presentation.screens.surveys.questionnaire.QuestionnaireBottomSheet
import ru.renrevia.androidApp.presentation.screens.surveys.questionnairepreview.QuestionnairePreviewBottomSheet
import ru.renrevia.androidApp.presentation.screens.surveys.surveysuccess.SurveySuccessBottomSheet
import ru.renrevia.androidApp.presentation.screens.vitamins.CharityFragment
import ru.renrevia.androidApp.presentation.screens.vitswipe.WipeVitaminsBottomSheet
import ru.renrevia.androidApp.utils.backStackRoute
import ru.renrevia.domain.navigation.IMainNavigator
import ru.renrevia.domain.navigation.Route

/**
 * Apart from lastTabRoute, the class keeps no state of its own. navController and
 * bottomNavigationView come from outside, and this class only reads bottomNavigationView's menu
 * and selected id or checks its items; it registers no listeners on it. startDestination is used
 * once, as the graph's start in setupGraph, and is not kept as a field.
 */
class MainNavigatorImpl(
    startDestination: Route,
    private val navController: NavHostController,
    private val bottomNavigationView: BottomNavigationView
) : IMainNavigator {

    /**
     * The tab that was showing before the last navigateToTab call. syncBottomNavigation reads it
     * and then clears it back to null. Example: switching from Renrevia to Cart stores Route.Renrevia
     * here.
     */
    private var lastTabRoute: Route? = null

    /**
     * This runs during construction, so the graph is set on navController before any navigateTo or
     * syncBottomNavigation call can reach it. startDestination has to be one of the Route types
     * registered in setupGraph, because the start is looked up among the built destinations.
     */
    init {
        setupGraph(startDestination)
    }

    /**
     * With popBackStack true, the current top entry is removed before the new navigation, so the
     * new screen takes its place instead of stacking on it. Because the pop comes first, a tab
     * route makes navigateToTab read the entry beneath the popped one as the tab being left. For
     * example, popping a ProductCard that sat over Cart and then going to Profile records Cart in
     * lastTabRoute.
     */
    override fun navigateTo(route: Route, popBackStack: Boolean) {
        if (popBackStack) navController.popBackStack()
        // Plain cases match by equality, while YandexMap matches by type because it carries an
        // isBackButtonVisible flag. Tab cases get launchSingleTop and restoreState through
        // navigateToTab, but the else branch sets only launchSingleTop. So reopening the screen
        // already on top adds no second copy, and any other route is added to the back stack.
        when (route) {
            // Route.Renrevia, Profile, FavoritesMain, Discounts and Cart must stay in step with the
            // bottom_menu ids in routeForMenuItem and syncBottomNavigation.
            Route.Renrevia -> navigateToTab(route)
            Route.Profile -> navigateToTab(route)
            is Route.YandexMap -> {
                // With the back button shown, the map opens like an ordinary screen: lastTabRoute
                // stays as it was and no saved state is asked for. With it hidden, the map is
                // treated as a tab. For example, YandexMap(false) while Discounts is showing
                // stores Discounts and then moves to the map.
                if (route.isBackButtonVisible) navController.navigate(route) { launchSingleTop = true } else navigateToTab(route)
            }
            Route.FavoritesMain -> navigateToTab(route)
            Route.Discounts -> navigateToTab(route)
            Route.Cart -> navigateToTab(route)
            else -> navController.navigate(route) { launchSingleTop = true }
        }
    }

    /**
     * Marks the menu item of the remembered tab as checked and navigates back to that tab. If no
     * tab switch was recorded since the last call, it falls back to Renrevia.
     */
    override fun syncBottomNavigation() {
        val selectedRoute = lastTabRoute ?: Route.Renrevia
        val menuAppearance = bottomNavigationView.menu
        // Every menu item is visited, and each one whose tab class matches selectedRoute is
        // checked. Items with ids not listed below map to null and are left untouched.
        for (i in 0 until menuAppearance.size()) {
            val item = menuAppearance.getItem(i)
            // Ids map to classes rather than values, so the isInstance test ignores constructor
            // data: the remembered YandexMap(false) matches bottom_menu_yandex_map whatever its
            // flag. These ids must match those in routeForMenuItem, or a tab could be reached
            // without its item being checked.
            val menuRoute = when (item.itemId) {
                R.id.bottom_menu_cart -> Route.Cart::class
                R.id.bottom_menu_profile -> Route.Profile::class
                R.id.bottom_menu_renrevia -> Route.Renrevia::class
                R.id.bottom_menu_favorites -> Route.FavoritesMain::class
                R.id.bottom_menu_discounts -> Route.Discounts::class
                R.id.bottom_menu_yandex_map -> Route.YandexMap::class
                else -> null
            }
            // Worked example: after a switch from Renrevia to Cart, selectedRoute is
            // Route.Renrevia. Only bottom_menu_renrevia passes this test, so it is marked checked
            // before the navigation below returns to Renrevia.
            if (menuRoute != null && menuRoute.isInstance(selectedRoute)) {
                item.isChecked = true
            }
        }
        // Cleared before navigating. A second sync with no tab switch in between therefore goes to
        // Renrevia, not to the same tab again.
        lastTabRoute = null
        // This uses the same options as navigateToTab: launchSingleTop keeps a tab already on top
        // from being added again, and restoreState asks the controller for any state it saved for
        // that tab. The call goes straight to navController rather than through navigateToTab, so
        // lastTabRoute stays null afterwards.
        navController.navigate(selectedRoute) {
            launchSingleTop = true
            restoreState = true
        }
    }

    /**
     * Only navigateTo calls this, for the five tab routes and for YandexMap without a back button.
     * lastTabRoute must be set before navigate runs, because afterwards currentBackStackEntry is
     * the new tab and the tab being left could no longer be read.
     */
    private fun navigateToTab(route: Route) {
        // Remember the tab that was shown before switching, falling back to the selected menu item
        val currentRoute = navController.currentBackStackEntry?.let { backStackRoute(it) }
        // Each tab type maps to its tab route, and a map that was showing is always recorded as
        // YandexMap(false), so returning to it treats the map as a tab even if it had a back
        // button. A non-tab screen, or no current entry at all, falls to the else branch. For
        // example, leaving Route.Search while bottom_menu_favorites is selected records
        // FavoritesMain.
        lastTabRoute = when (currentRoute) {
            is Route.Renrevia -> Route.Renrevia
            is Route.Profile -> Route.Profile
            is Route.YandexMap -> Route.YandexMap(false)
            is Route.FavoritesMain -> Route.FavoritesMain
            is Route.Discounts -> Route.Discounts
            is Route.Cart -> Route.Cart
            else -> routeForMenuItem(bottomNavigationView.selectedItemId)
        }
        // The target tab becomes the current destination. launchSingleTop avoids a duplicate when
        // that tab is already on top, and restoreState requests any state the controller saved for
        // it.
        navController.navigate(route) {
            launchSingleTop = true
            restoreState = true
        }
    }

    /**
     * Because it sits in the companion object, it can be called as
     * MainNavigatorImpl.routeForMenuItem without a navigator instance.
     */
    companion object {
        /**
         * Maps a bottom menu item id to its tab Route. Any unknown id, including one with no item
         * selected, gives Renrevia.
         */
        fun routeForMenuItem(menuItemId: Int): Route = when (menuItemId) {
            // navigateToTab uses this mapping when the current screen is not a tab. For example,
            // with bottom_menu_discounts selected it gives Route.Discounts.
            R.id.bottom_menu_cart -> Route.Cart
            R.id.bottom_menu_profile -> Route.Profile
            R.id.bottom_menu_renrevia -> Route.Renrevia
            R.id.bottom_menu_favorites -> Route.FavoritesMain
            R.id.bottom_menu_discounts -> Route.Discounts
            // The map item always gives the tab form of the route, with the flag false, which
            // matches what navigateToTab records for a map entry.
            R.id.bottom_menu_yandex_map -> Route.YandexMap(false)
            else -> Route.Renrevia
        }
    }

    /**
     * The graph uses type-safe routes: each fragment or dialog entry below registers a destination
     * keyed by its Route class, and navigate(route) later finds the destination from the route
     * value's class. Passing a Route that is not registered here to navController.navigate makes
     * it throw.
     */
    private fun setupGraph(startRoute: Route) {
        // The controller's navigatorProvider supplies the fragment and dialog navigators that the
        // builders below look up. typeMap is empty, so route arguments can only use types the
        // navigation library handles by default.
        navController.navigatorProvider.let { provider ->
            val graph = NavGraphBuilder(
                provider = provider,
                startDestination = startRoute,
                typeMap = emptyMap(),
            ).apply {
                // The first six are the tab destinations that navigateToTab and
                // syncBottomNavigation move between. Note that MainDiscountsFragment shows the
                // Route.Discounts tab.
                fragment<RenreviaFragment, Route.Renrevia>()
                fragment<ProfileFragment, Route.Profile>()
                fragment<YandexMapFragment, Route.YandexMap>()
                fragment<FavoritesMainFragment, Route.FavoritesMain>()
                fragment<MainDiscountsFragment, Route.Discounts>()
                fragment<CartFragment, Route.Cart>()
                // From here on, fragment entries are full-screen destinations, reached through the
                // else branch of navigateTo or by YandexMap-style single-top pushes.
                fragment<MyVitaminsFragment, Route.MyVitamins>()
                fragment<CharityFragment, Route.Charity>()
                fragment<SearchFragment, Route.Search>()
                fragment<EditProfileFragment, Route.ProfileEdit>()
                // Each ChangePhone route is its own destination, so each gets its own back stack
                // entry when opened and can be popped separately with popBackStack.
                fragment<ChangePhoneNumberFragment, Route.ChangePhoneNumber>()
                fragment<ChangePhonePasswordFragment, Route.ChangePhoneOldPassword>()
                fragment<ChangePhoneErrorFragment, Route.ChangePhoneError>()
                fragment<ChangePhoneVerificationCodeFragment, Route.ChangePhoneVerificationCode>()
                fragment<ChangePhoneSuccessFragment, Route.ChangePhoneSuccess>()
                fragment<ChangePasswordFragment, Route.ChangePassword>()
                fragment<AnalogsGoodsFragment, Route.AnalogsGoods>()
                fragment<VendorSearchFragment, Route.VendorSearch>()
                // ProductCard is a plain destination. Because launchSingleTop matches on the
                // destination, opening another product card while one is on top reuses that top
                // entry rather than adding a new one.
                fragment<ProductCardFragment, Route.ProductCard>()
                fragment<AllProductReviewsFragment, Route.AllReviews>()
                fragment<BuyTogetherGoodsFragment, Route.BuyTogetherGoods>()
                fragment<WaitListGoodsFragment, Route.WaitListGoods>()
                fragment<OrdersListFragment, Route.OrdersList>()
                fragment<OrdersArchiveFragment, Route.OrdersArchive>()
                fragment<DetailOrderInfoFragment, Route.DetailOrderInfo>()
                fragment<NotificationsHistoryFragment, Route.NotificationsHistory>()
                fragment<AutoDestDetailFragment, Route.AutoDestInfo>()
                fragment<FeedbackHistoryFragment, Route.Feedback>()
                fragment<FeedbackHelpFragment, Route.FeedbackHelp>()
                fragment<FeedbackIdeaFragment, Route.FeedbackIdea>()
                fragment<FeedbackChatFragment, Route.FeedbackChat>()
                fragment<FavoritesListFragment, Route.FavoritesList>()
                fragment<AddGoodsToFavListFragment, Route.AddGoodsToFavList>()
                fragment<ActionsListFragment, Route.ActionsList>()
                fragment<ActionDetailFragment, Route.ActionDetail>()
                fragment<GoodsWithDiscountFragment, Route.GoodsWithDiscount>()
                fragment<GoodsDopVitsFragment, Route.GoodsDopVits>()
                fragment<InviteFriendsFragment, Route.InviteFriends>()
                fragment<ArticleFragment, Route.Article>()
                fragment<StaticTextFragment, Route.StaticText>()
                fragment<AllCategoriesFragment, Route.CategoryList>()
                fragment<CategoryInfoFragment, Route.CategoryAdditional>()
                fragment<BrandInfoGoodsFragment, Route.BrandInfoGoods>()
                fragment<SubcategoryProductsFragment, Route.SubcategoryGoods>()
                fragment<MiniShopGoodsFragment, Route.MiniShopGoods>()
                fragment<AllBrandProductsFragment, Route.AllBrandProducts>()
                fragment<AllRecommendationGoodsFragment, Route.AllRecommendationGoods>()
                fragment<CreateOrderFragment, Route.ConfirmOrder>()
                fragment<AboutUsFragment, Route.AboutUs>()
                fragment<FundFragment, Route.Fund>()
                fragment<OnboardingFragment, Route.Onboarding>()
                fragment<AuthPhoneFragment, Route.AuthPhone>()
                fragment<AuthPasswordFragment, Route.AuthPassword>()
                fragment<SettingsFragment, Route.Settings>()
                fragment<BoughtBeforeFragment, Route.BoughtBefore>()
                fragment<CutPriceFragment, Route.CutPrice>()
                // Dialog entries register DialogFragmentNavigator destinations, so each class from
                // here down has to be a DialogFragment. They are shown over the current screen,
                // yet navigateTo opens them through the same else branch as full screens.
                dialog<SelectCityBottomSheet, Route.SelectCity>()
                dialog<WipeVitaminsBottomSheet, Route.VitaminsWipe>()
                dialog<SearchHistoryDialog, Route.SearchHistory>()
                dialog<UserSelectedAutoDestBottomSheet, Route.SelectedAutoDests>()
                dialog<ClaimReviewBottomSheet, Route.SendClaim>()
                dialog<CreateNewListBottomSheet, Route.CreateNewList>()
                dialog<EditFavListNameBottomSheet, Route.EditFavListName>()
                dialog<DeleteReviewBottomSheet, Route.DeleteReview>()
                dialog<ProductReviewBottomSheet, Route.ReviewProduct>()
                dialog<AddProductToFavListBottomSheet, Route.AddProductToFavList>()
                // AutoDestReviewFragment, ProductPhotoGalleryFragment,
                // FeedbackAttachmentGalleryFragment and AutoDestPhotoGalleryFragment are
                // registered as dialogs despite their names. They therefore open over the current
                // screen instead of replacing it.
                dialog<AutoDestReviewFragment, Route.PharmacyReview>()
                dialog<CartMergedBottomSheet, Route.CartMerged>()
                dialog<ProgressiveDiscountBottomSheet, Route.PrDiscount>()
                dialog<ProvideEmailBottomSheet, Route.ProvideEmail>()
                dialog<AdvInfoBottomSheet, Route.AdvInfo>()
                dialog<ClaimAdvDialog, Route.ClaimAdv>()
                dialog<FirstOrderSurveyBottomSheet, Route.SurveyDialog>()
                dialog<SurveySuccessBottomSheet, Route.SurveySuccess>()
                dialog<SharedCartBottomSheet, Route.ShareCart>()
                dialog<FlocktoryGiftBottomSheet, Route.FlocktoryGift>()
                dialog<OrderCreatedBottomSheet, Route.CreatedOrderInfo>()
                dialog<GenderBirthdayBeggarBottomSheet, Route.GenderBirthdayBeggar>()
                dialog<OrderSurveyBottomSheet, Route.OrderSurvey>()
                dialog<ReceiveOrderBottomSheet, Route.ReceiveOrder>()
                dialog<ReceivedOrderBottomSheet, Route.ReceivedOrder>()
                dialog<GoneDialogFragment, Route.Gone>()
                dialog<ChangeCityPriceAlert, Route.ChangeCityPriceAlert>()
                dialog<ProductPhotoDisclaimerBottomSheet, Route.ProductPhotoDisclaimer>()
                dialog<ProductPhotoGalleryFragment, Route.ProductPhotoGallery>()
                dialog<FavoriteProductGroupBottomSheet, Route.ProductFavoriteVariants>()
                dialog<ProductSelectorBottomSheet, Route.ProductSelector>()
                dialog<CallUsDialog, Route.CallUs>()
                dialog<ContactListBottomSheet, Route.ContactsList>()
                dialog<MayBeInterestingBottomSheet, Route.MayBeInteresting>()
                dialog<FeedbackAttachmentGalleryFragment, Route.FeedbackAttachmentGallery>()
                dialog<MyVitsInfoBottomSheet, Route.MyVitsOrderInfo>()
                dialog<SelectVitaminsDialog, Route.SelectVitamins>()
                dialog<ProvideEmailSuccessBottomSheet, Route.ProvideEmailSuccess>()
                dialog<DeleteUserBottomSheet, Route.DeleteUser>()
                dialog<SelectGenderDialogFragment, Route.SelectUserGender>()
                dialog<SelectBirthdayDialogFragment, Route.SelectUserBirthday>()
                dialog<DeleteUserEmailBottomSheet, Route.DeleteUserEmail>()
                dialog<ProductReviewSortBottomSheet, Route.ProductReviewSort>()
                dialog<AutoDestPhotoGalleryFragment, Route.AutoDestPhotoGallery>()
                dialog<QuestionnairePreviewBottomSheet, Route.QuestionnairePreview>()
                dialog<QuestionnaireBottomSheet, Route.Questionnaire>()
                dialog<WeekendsBottomSheet, Route.Weekends>()
                dialog<BadgeInfoBottomSheet, Route.BadgeInfo>()
                dialog<ShelfLifeVariantsBottomSheet, Route.ShelfLifeVariant>()
                dialog<SortBottomSheet, Route.ProductSort>()
                dialog<MonthlyPromocodeBottomSheet, Route.MonthlyPromocode>()
                dialog<ProductFiltersDialog, Route.ProductFilters>()
                dialog<AllAttributesBottomSheet, Route.AllAttributes>()
                // This is the last registration. build() then turns every entry above into one
                // NavGraph whose start is startRoute.
                dialog<HowGetVitsNowBottomSheet, Route.HowGetVitsNow>()
            }.build()
            // setGraph replaces any graph the controller held and shows the start destination. The
            // null means no start arguments are passed beyond what startRoute itself carries.
            navController.setGraph(graph, null)
        }
    }
}
