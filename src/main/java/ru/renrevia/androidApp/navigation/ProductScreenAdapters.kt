/*
 * Maps each product-card dialog route to its Compose screen. Fourteen adapters pass the route
 * object under a parameter whose name differs from screen to screen (sort, review, claim,
 * selector, product, info, route, reviews, goods, variants, beggar). The shelf-life variants and
 * wait list screens get nothing from the route.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.allreviews.presentation.screen.AllProductReviewsScreen
import ru.renrevia.androidApp.feature.advinfo.presentation.screen.AdvInfoScreen
import ru.renrevia.androidApp.feature.analogsgoods.presentation.screen.AnalogsGoodsScreen
import ru.renrevia.androidApp.feature.badgeinfo.presentation.screen.BadgeInfoScreen
import ru.renrevia.androidApp.feature.buytogethergoods.presentation.screen.BuyTogetherGoodsScreen
import ru.renrevia.androidApp.feature.claimadv.presentation.screen.ClaimAdvInfoScreen
import ru.renrevia.androidApp.feature.claimreview.presentation.screen.ClaimReviewScreen
import ru.renrevia.androidApp.feature.deletereview.presentation.screen.DeleteReviewScreen
import ru.renrevia.androidApp.feature.favoritevariants.presentation.screen.ProductFavoriteVariantsScreen
import ru.renrevia.androidApp.feature.maybeinteresting.presentation.screen.MayBeInterestingScreen
import ru.renrevia.androidApp.feature.productreview.presentation.screen.productReviewScreen
import ru.renrevia.androidApp.feature.productreviewbeggar.presentation.screen.ProductReviewBeggarScreen
import ru.renrevia.androidApp.feature.productselector.presentation.screen.ProductSelectorScreen
import ru.renrevia.androidApp.feature.reviewsort.presentation.screen.ProductReviewSortScreen
import ru.renrevia.androidApp.feature.waitlist.presentation.screen.WaitListGoodsScreen
import ru.renrevia.androidApp.feature.shelflife.presentation.screen.ShelfLifeVariantsScreen
import ru.renrevia.feature.core.domain.navigation.Route

/** Product card dialogs. Screens take their view models from Koin with the route as parameter. */
@Composable
internal fun ProductReviewSortScreenAdapter(key: Route.ProductReviewSort, csp: Any) {
    // The review sort sheet takes its route as sort.
    ProductReviewSortScreen(sort = key)
}

@Composable
internal fun DeleteReviewScreenAdapter(key: Route.DeleteReview, csp: Any) {
    DeleteReviewScreen(review = key)
}

@Composable
internal fun SendClaimScreenAdapter(key: Route.SendClaim, csp: Any) {
    // Route.SendClaim opens ClaimReviewScreen, which takes the route as claim.
    ClaimReviewScreen(claim = key)
}

@Composable
internal fun ProductSelectorScreenAdapter(key: Route.ProductSelector, csp: Any) {
    // Route.ProductSelector is given to ProductSelectorScreen as selector.
    ProductSelectorScreen(selector = key)
}

@Composable
internal fun ShelfLifeVariantScreenAdapter(key: Route.ShelfLifeVariant, csp: Any) {
    // Route.ShelfLifeVariant goes no further than this adapter; the variants screen is drawn
    // without it.
    ShelfLifeVariantsScreen()
}

@Composable
internal fun ReviewProductScreenAdapter(key: Route.ReviewProduct, csp: Any) {
    // productReviewScreen is a lowercase composable function of the product review feature and
    // takes the route as product.
    productReviewScreen(product = key)
}

@Composable
internal fun BadgeInfoScreenAdapter(key: Route.BadgeInfo, csp: Any) {
    // BadgeInfo and AdvInfo both name their parameter info, while ClaimAdv, BuyTogetherGoods and
    // MayBeInteresting use route.
    BadgeInfoScreen(info = key)
}

@Composable
internal fun AdvInfoScreenAdapter(key: Route.AdvInfo, csp: Any) {
    AdvInfoScreen(info = key)
}

@Composable
internal fun ClaimAdvScreenAdapter(key: Route.ClaimAdv, csp: Any) {
    ClaimAdvInfoScreen(route = key)
}

@Composable
internal fun WaitListScreenAdapter(key: Route.WaitListGoods, csp: Any) {
    // The wait list screen, like the shelf-life one, takes no route data.
    WaitListGoodsScreen()
}

@Composable
internal fun BuyTogetherScreenAdapter(key: Route.BuyTogetherGoods, csp: Any) {
    BuyTogetherGoodsScreen(route = key)
}

@Composable
internal fun MayBeInterestingScreenAdapter(key: Route.MayBeInteresting, csp: Any) {
    MayBeInterestingScreen(route = key)
}

@Composable
internal fun AllReviewsScreenAdapter(key: Route.AllReviews, csp: Any) {
    // Route.AllReviews goes to AllProductReviewsScreen as reviews.
    AllProductReviewsScreen(reviews = key)
}

@Composable
internal fun AnalogsScreenAdapter(key: Route.AnalogsGoods, csp: Any) {
    // Route.AnalogsGoods goes to AnalogsGoodsScreen as goods.
    AnalogsGoodsScreen(goods = key)
}

@Composable
internal fun ProductFavoriteVariantsScreenAdapter(key: Route.ProductFavoriteVariants, csp: Any) {
    ProductFavoriteVariantsScreen(variants = key)
}

@Composable
internal fun ProductReviewBeggarScreenAdapter(key: Route.ProductReviewBeggar, csp: Any) {
    // Route.ProductReviewBeggar goes to ProductReviewBeggarScreen as beggar.
    ProductReviewBeggarScreen(beggar = key)
}
