/*
 * Resolves a back-stack entry to the typed Route it was opened with, so callers can work with the
 * current screen as an object instead of a destination id. The entry's destination is narrowed to
 * a fragment destination, and its fragment class name is looked up in a table kept by hand. The
 * matching Route subtype is then rebuilt from the entry's arguments by the generic navigation
 * toRoute. An entry that is not a fragment destination gives null, but a fragment missing from the
 * table throws, so each new fragment screen needs its own branch here.
 */
package ru.renrevia.androidApp.utils

import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.toRoute
import ru.renrevia.androidApp.feature.aboutus.presentation.AboutUsFragment
import ru.renrevia.androidApp.feature.actiondetail.presentation.ActionDetailFragment
import ru.renrevia.androidApp.feature.actionslist.presentation.ActionsListFragment
import ru.renrevia.androidApp.feature.addtofavgoods.presentation.AddGoodsToFavListFragment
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
import ru.renrevia.androidApp.feature.boughtbefore.presentation.BoughtBeforeFragment
import ru.renrevia.androidApp.feature.brandinfo.presentation.BrandInfoGoodsFragment
import ru.renrevia.androidApp.feature.buytogethergoods.presentation.BuyTogetherGoodsFragment
import ru.renrevia.androidApp.feature.cart.presentation.CartFragment
import ru.renrevia.androidApp.feature.category.presentation.CategoryInfoFragment
import ru.renrevia.androidApp.feature.changepassword.presentation.ChangePasswordFragment
import ru.renrevia.androidApp.feature.changephone.presentation.ChangePhoneErrorFragment
import ru.renrevia.androidApp.feature.changephone.presentation.ChangePhoneNumberFragment
import ru.renrevia.androidApp.feature.changephone.presentation.ChangePhonePasswordFragment
import ru.renrevia.androidApp.feature.changephone.presentation.ChangePhoneSuccessFragment
import ru.renrevia.androidApp.feature.changephone.presentation.ChangePhoneVerificationCodeFragment
import ru.renrevia.androidApp.feature.charity.presentation.CharityFragment
import ru.renrevia.androidApp.feature.confirmorder.presentation.CreateOrderFragment
import ru.renrevia.androidApp.feature.cutprice.presentation.CutPriceFragment
import ru.renrevia.androidApp.feature.discounts.presentation.MainDiscountsFragment
import ru.renrevia.androidApp.feature.editprofile.presentation.EditProfileFragment
import ru.renrevia.androidApp.feature.favoriteslist.presentation.FavoritesListFragment
import ru.renrevia.androidApp.feature.favoritesnew.presentation.FavoritesMainFragment
import ru.renrevia.androidApp.feature.feedbackchat.presentation.FeedbackChatFragment
import ru.renrevia.androidApp.feature.feedbackhelp.presentation.FeedbackHelpFragment
import ru.renrevia.androidApp.feature.feedbackhistory.presentation.FeedbackHistoryFragment
import ru.renrevia.androidApp.feature.feedbackidea.presentation.FeedbackIdeaFragment
import ru.renrevia.androidApp.feature.fund.presentation.FundFragment
import ru.renrevia.androidApp.feature.goodsdopvits.presentation.GoodsDopVitsFragment
import ru.renrevia.androidApp.feature.goodswithdiscount.presentation.GoodsWithDiscountFragment
import ru.renrevia.androidApp.feature.invitefriend.presentation.InviteFriendsFragment
import ru.renrevia.androidApp.feature.maps.presentation.YandexMapFragment
import ru.renrevia.androidApp.feature.minishop.presentation.MiniShopGoodsFragment
import ru.renrevia.androidApp.feature.myvitamins.presentation.MyVitaminsFragment
import ru.renrevia.androidApp.feature.notification.presentation.NotificationsHistoryFragment
import ru.renrevia.androidApp.feature.onboarding.presentation.OnboardingFragment
import ru.renrevia.androidApp.feature.orders.presentation.DetailOrderInfoFragment
import ru.renrevia.androidApp.feature.orders.presentation.OrdersListFragment
import ru.renrevia.androidApp.feature.ordersarchive.presentation.OrdersArchiveFragment
import ru.renrevia.androidApp.feature.productcard.presentation.ProductCardFragment
import ru.renrevia.androidApp.feature.profile.presentation.ProfileFragment
import ru.renrevia.androidApp.feature.search.presentation.SearchFragment
import ru.renrevia.androidApp.feature.settings.presentation.SettingsFragment
import ru.renrevia.androidApp.feature.statictext.presentation.StaticTextFragment
import ru.renrevia.androidApp.feature.subcategoryproducts.presentation.SubcategoryProductsFragment
import ru.renrevia.androidApp.feature.userreviews.presentation.UserReviewsFragment
import ru.renrevia.androidApp.feature.vendorsearch.presentation.VendorSearchFragment
import ru.renrevia.androidApp.feature.waitlist.presentation.WaitListGoodsFragment
import ru.renrevia.feature.core.domain.navigation.Route

/** Maps the entry's fragment destination to its typed route; null for non-fragment destinations. */
fun NavBackStackEntry.toRoute(): Route? {
    // Only FragmentNavigator.Destination carries a fragment class name; any other destination
    // type, a nested graph among them, fails the safe cast, yields null and lands on the null
    // branch. Each branch compares the name by string equality with a fragment's JVM class name,
    // and the first match wins. The destination must therefore be registered with exactly that
    // class: a subclass, or a fragment moved to another package, will not match and falls through
    // to else.
    return when (val className = (destination as? FragmentNavigator.Destination)?.className) {
        // Each call here passes an explicit type argument, so it resolves to the library's reified
        // NavBackStackEntry.toRoute<T>() and not back into this parameterless extension of the
        // same name. That call decodes the entry's saved arguments into an instance of the given
        // Route type.
        RenreviaFragment::class.java.name -> this.toRoute<Route.Renrevia>()
        ProfileFragment::class.java.name -> this.toRoute<Route.Profile>()
        YandexMapFragment::class.java.name -> this.toRoute<Route.YandexMap>()
        FavoritesMainFragment::class.java.name -> this.toRoute<Route.FavoritesMain>()
        MainDiscountsFragment::class.java.name -> this.toRoute<Route.Discounts>()
        CartFragment::class.java.name -> this.toRoute<Route.Cart>()
        MyVitaminsFragment::class.java.name -> this.toRoute<Route.MyVitamins>()
        CharityFragment::class.java.name -> this.toRoute<Route.Charity>()
        SearchFragment::class.java.name -> this.toRoute<Route.Search>()
        EditProfileFragment::class.java.name -> this.toRoute<Route.ProfileEdit>()
        ChangePhoneNumberFragment::class.java.name -> this.toRoute<Route.ChangePhoneNumber>()
        ChangePhonePasswordFragment::class.java.name -> this.toRoute<Route.ChangePhoneOldPassword>()
        ChangePhoneErrorFragment::class.java.name -> this.toRoute<Route.ChangePhoneError>()
        ChangePhoneVerificationCodeFragment::class.java.name -> this.toRoute<Route.ChangePhoneVerificationCode>()
        ChangePhoneSuccessFragment::class.java.name -> this.toRoute<Route.ChangePhoneSuccess>()
        ChangePasswordFragment::class.java.name -> this.toRoute<Route.ChangePassword>()
        AnalogsGoodsFragment::class.java.name -> this.toRoute<Route.AnalogsGoods>()
        VendorSearchFragment::class.java.name -> this.toRoute<Route.VendorSearch>()
        // For example, an entry whose destination class is ProductCardFragment returns a
        // Route.ProductCard whose fields hold the argument values the screen was opened with.
        ProductCardFragment::class.java.name -> this.toRoute<Route.ProductCard>()
        AllProductReviewsFragment::class.java.name -> this.toRoute<Route.AllReviews>()
        BuyTogetherGoodsFragment::class.java.name -> this.toRoute<Route.BuyTogetherGoods>()
        WaitListGoodsFragment::class.java.name -> this.toRoute<Route.WaitListGoods>()
        OrdersListFragment::class.java.name -> this.toRoute<Route.OrdersList>()
        DetailOrderInfoFragment::class.java.name -> this.toRoute<Route.DetailOrderInfo>()
        NotificationsHistoryFragment::class.java.name -> this.toRoute<Route.NotificationsHistory>()
        AutoDestDetailFragment::class.java.name -> this.toRoute<Route.AutoDestInfo>()
        // Pairs are not derived from names: FeedbackHistoryFragment maps to Route.Feedback,
        // ChangePhonePasswordFragment above maps to Route.ChangePhoneOldPassword, and below
        // AllCategoriesFragment maps to Route.CategoryList and CreateOrderFragment to
        // Route.ConfirmOrder. When a branch is added, the fragment and its route must be paired by
        // hand.
        FeedbackHistoryFragment::class.java.name -> this.toRoute<Route.Feedback>()
        FeedbackChatFragment::class.java.name -> this.toRoute<Route.FeedbackChat>()
        FeedbackHelpFragment::class.java.name -> this.toRoute<Route.FeedbackHelp>()
        FeedbackIdeaFragment::class.java.name -> this.toRoute<Route.FeedbackIdea>()
        FavoritesListFragment::class.java.name -> this.toRoute<Route.FavoritesList>()
        AddGoodsToFavListFragment::class.java.name -> this.toRoute<Route.AddGoodsToFavList>()
        ActionsListFragment::class.java.name -> this.toRoute<Route.ActionsList>()
        ActionDetailFragment::class.java.name -> this.toRoute<Route.ActionDetail>()
        GoodsWithDiscountFragment::class.java.name -> this.toRoute<Route.GoodsWithDiscount>()
        GoodsDopVitsFragment::class.java.name -> this.toRoute<Route.GoodsDopVits>()
        InviteFriendsFragment::class.java.name -> this.toRoute<Route.InviteFriends>()
        ArticleFragment::class.java.name -> this.toRoute<Route.Article>()
        StaticTextFragment::class.java.name -> this.toRoute<Route.StaticText>()
        AllCategoriesFragment::class.java.name -> this.toRoute<Route.CategoryList>()
        CategoryInfoFragment::class.java.name -> this.toRoute<Route.CategoryAdditional>()
        BrandInfoGoodsFragment::class.java.name -> this.toRoute<Route.BrandInfoGoods>()
        SubcategoryProductsFragment::class.java.name -> this.toRoute<Route.SubcategoryGoods>()
        MiniShopGoodsFragment::class.java.name -> this.toRoute<Route.MiniShopGoods>()
        AllRecommendationGoodsFragment::class.java.name -> this.toRoute<Route.AllRecommendationGoods>()
        CreateOrderFragment::class.java.name -> this.toRoute<Route.ConfirmOrder>()
        AboutUsFragment::class.java.name -> this.toRoute<Route.AboutUs>()
        FundFragment::class.java.name -> this.toRoute<Route.Fund>()
        OnboardingFragment::class.java.name -> this.toRoute<Route.Onboarding>()
        AuthPhoneFragment::class.java.name -> this.toRoute<Route.AuthPhone>()
        AuthPasswordFragment::class.java.name -> this.toRoute<Route.AuthPassword>()
        SettingsFragment::class.java.name -> this.toRoute<Route.Settings>()
        BoughtBeforeFragment::class.java.name -> this.toRoute<Route.BoughtBefore>()
        CutPriceFragment::class.java.name -> this.toRoute<Route.CutPrice>()
        AllBrandProductsFragment::class.java.name -> this.toRoute<Route.AllBrandProducts>()
        OrdersArchiveFragment::class.java.name -> this.toRoute<Route.OrdersArchive>()
        UserReviewsFragment::class.java.name -> this.toRoute<Route.UserReviews>()
        // A null class name means the destination is not a fragment destination, and that is
        // returned as null. Without this branch, null would reach else and throw. The else branch
        // calls error, which throws IllegalStateException naming the unmatched class, so an
        // unlisted fragment fails on the first lookup of its entry instead of quietly returning
        // null.
        null -> null
        else -> error("NavBackStackExt: No match route for className = $className. You must add your fragment in this file.")
    }
}
