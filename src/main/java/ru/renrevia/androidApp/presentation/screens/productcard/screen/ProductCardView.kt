/*
 * Shows the product card screen as one lazy vertical list built from viewState.viewTypes, in the
 * order given, with each ProductCardVT subtype drawn by its own composable. User actions go back
 * out as ProductCardScreenEvent values, either through eventHandler handed to the row or through
 * small lambdas that wrap a row's callback in a specific event; rows that only show data get no
 * handler. The header and small-features rows also scroll the list to another row, found by
 * searching the same viewTypes list. So those jumps depend on which rows the state holds and in
 * what order. A remembered list state and coroutine scope are shared by those scroll callbacks.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import ru.renrevia.androidApp.presentation.screens.productcard.subview.AllReviewsBtn
import ru.renrevia.androidApp.presentation.screens.productcard.subview.ClaimOrganisationView
import ru.renrevia.androidApp.presentation.screens.productcard.subview.DeliveryInfoContent
import ru.renrevia.androidApp.presentation.screens.productcard.subview.EmptyReviewsTitleView
import ru.renrevia.androidApp.presentation.screens.productcard.subview.EmptyReviewsView
import ru.renrevia.androidApp.presentation.screens.productcard.subview.FullFeaturesSection
import ru.renrevia.androidApp.presentation.screens.productcard.subview.IndicationsForUseContent
import ru.renrevia.androidApp.presentation.screens.productcard.subview.KitProductsSection
import ru.renrevia.androidApp.presentation.screens.productcard.subview.NotKitProductPrice
import ru.renrevia.androidApp.presentation.screens.productcard.subview.ProductAnalogsView
import ru.renrevia.androidApp.presentation.screens.productcard.subview.ProductBrandPage
import ru.renrevia.androidApp.presentation.screens.productcard.subview.ProductHeader
import ru.renrevia.androidApp.presentation.screens.productcard.subview.ProductPriceCard
import ru.renrevia.androidApp.presentation.screens.productcard.subview.ProductUsageInfoView
import ru.renrevia.androidApp.presentation.screens.productcard.subview.ProductVariantLevelDescriptionView
import ru.renrevia.androidApp.presentation.screens.productcard.subview.ProductVariantRow
import ru.renrevia.androidApp.presentation.screens.productcard.subview.ProfitableInKitPager
import ru.renrevia.androidApp.presentation.screens.productcard.subview.RateButtonView
import ru.renrevia.androidApp.presentation.screens.productcard.subview.ReviewDisabledView
import ru.renrevia.androidApp.presentation.screens.productcard.subview.ReviewGeneralInfoView
import ru.renrevia.androidApp.presentation.screens.productcard.subview.ShelfLifeVariantsList
import ru.renrevia.androidApp.presentation.screens.productcard.subview.SmallFeaturesList
import ru.renrevia.androidApp.presentation.screens.productcard.subview.VideoDescriptionView
import ru.renrevia.androidApp.presentation.screens.productcard.subview.productSelectorView
import ru.renrevia.androidApp.presentation.screens.productcard.subview.productShelfLifeSpinner
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.androidApp.ui.components.productreview.ReviewListItemView
import ru.renrevia.domain.product.productcard.ProductCardScreenEvent
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductCardViewState

/**
 * Draws the whole screen from viewState and keeps no data of its own apart from scroll position.
 * modifier goes only to the outer LazyColumn, while each row builds its own fresh Modifier. A new
 * viewState causes recomposition, and the list then rebuilds its rows from the new viewTypes.
 */
@Composable
fun ProductCardView(
    modifier: Modifier,
    topPadding: Dp,
    viewState: ProductCardViewState,
    eventHandler: (ProductCardScreenEvent) -> Unit,
) {
    // Remembered so the scroll position survives recompositions caused by new view states. The two
    // scroll-to-row callbacks below need this same instance to drive the visible list.
    val listState = rememberLazyListState()
    // animateScrollToItem is a suspend function, so click callbacks need a coroutine scope to run
    // it. This one is tied to the composition, and the animations launched in it are cancelled
    // when ProductCardView leaves the screen.
    val scope = rememberCoroutineScope()
    // Padding given as contentPadding lies inside the scrollable area, so it moves with the
    // content. The top inset comes from the caller as topPadding, and the last row always gets a
    // fixed 90 dp of space below it.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(top = topPadding, bottom = 90.dp),
        state = listState,
    ) {
        // Compose needs the keys of a lazy list to be distinct, so viewTypes must not hold two
        // items with the same hashCode. A row whose hashCode changes between states counts as a
        // new item and loses any state it remembered. Using the class as contentType means item
        // slots are reused only between rows of the same subtype, for example one ReviewModel row
        // for another.
        items(
            viewState.viewTypes,
            key = { it.hashCode() },
            contentType = { it::class },
        ) { item ->
            when (item) {
                is ProductCardVT.AllReviewsBtn -> AllReviewsBtn(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item,
                    eventHandler = eventHandler
                )

                is ProductCardVT.BrandPage -> ProductBrandPage(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item,
                ) {
                    // Unlike most rows, the brand page gets a plain click callback, and the event
                    // with the row's url is built here. For example, clicking a BrandPage whose
                    // url is u sends OnBrandPageClick(u).
                    eventHandler(ProductCardScreenEvent.OnBrandPageClick(item.url))
                }

                is ProductCardVT.ClaimOrganisation -> ClaimOrganisationView(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item,
                    eventHandler = eventHandler
                )

                is ProductCardVT.DeliveryInfo -> DeliveryInfoContent(
                    modifier = Modifier.fillMaxWidth(),
                    deliveryInfoVT = item,
                    eventHandler = eventHandler
                )

                is ProductCardVT.EmptyReviews -> EmptyReviewsView(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item
                )

                is ProductCardVT.EmptyReviewsTitle -> EmptyReviewsTitleView(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                )

                is ProductCardVT.FullFeatures -> FullFeaturesSection(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item,
                    eventHandler = eventHandler
                )

                is ProductCardVT.HeaderInfo -> ProductHeader(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item,
                    eventHandler = eventHandler
                ) {
                    // Scroll down to the reviews summary
                    scope.launch {
                        // The target is looked up when the row is clicked, from the viewState this
                        // composition captured, and the first ReviewGeneralInfo row wins. For
                        // example, with rows [HeaderInfo, ProductPrice, ReviewGeneralInfo,
                        // ReviewModel] the index is 2 and the list animates to the third row. When
                        // no ReviewGeneralInfo row is present, indexOfFirst yields -1.
                        listState.animateScrollToItem(viewState.viewTypes.indexOfFirst { it is ProductCardVT.ReviewGeneralInfo })
                    }
                }

                is ProductCardVT.IndicationsForUse -> IndicationsForUseContent(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item
                )

                is ProductCardVT.KitProducts -> KitProductsSection(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item,
                    eventHandler = eventHandler
                )

                is ProductCardVT.NotKitProductPrice -> NotKitProductPrice(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item
                )

                is ProductCardVT.ProductAnalogs -> ProductAnalogsView(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    vt = item,
                    eventHandler = eventHandler
                )

                is ProductCardVT.ProductBanner -> BannerCarousel(
                    modifier = Modifier
                        .background(RenreviaTheme.colors.background)
                        .padding(top = 10.dp, bottom = 10.dp)
                        .fillMaxWidth(),
                    list = item.banners,
                )

                is ProductCardVT.ProductPrice -> ProductPriceCard(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item,
                    eventHandler = eventHandler
                )

                is ProductCardVT.ProductThroughBanner -> BannerCarousel(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    list = item.banners,
                )

                is ProductCardVT.ProductUsageInfo -> ProductUsageInfoView(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item,
                    eventHandler = eventHandler
                )

                is ProductCardVT.ProductVariant -> ProductVariantRow(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item,
                    eventHandler = eventHandler
                )

                is ProductCardVT.ProfitableInKit -> ProfitableInKitPager(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item,
                    eventHandler = eventHandler
                )

                is ProductCardVT.RateButton -> RateButtonView(
                    modifier = Modifier
                        .fillMaxWidth(),
                    eventHandler = eventHandler
                )

                is ProductCardVT.ReviewDisabled -> ReviewDisabledView(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    vt = item,
                    eventHandler = eventHandler
                )

                is ProductCardVT.ReviewGeneralInfo -> ReviewGeneralInfoView(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    vt = item,
                    eventHandler = eventHandler
                )

                is ProductCardVT.ReviewModel -> ReviewListItemView(
                    modifier = Modifier
                        .background(RenreviaTheme.colors.background)
                        .fillMaxWidth()
                        .padding(top = 18.dp, bottom = 2.dp)
                        .padding(horizontal = 16.dp),
                    model = item.model,
                    isLastReview = item.isLastReview,
                    onComplaintClick = { eventHandler(ProductCardScreenEvent.ClaimReviewClick(it)) },
                    onReviewDeleteClick = { eventHandler(ProductCardScreenEvent.DeleteReviewClick(it)) },
                    onReviewEditClick = { eventHandler(ProductCardScreenEvent.EditReviewClick(it)) }
                )

                is ProductCardVT.Selector -> productSelectorView(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item,
                    eventHandler = eventHandler
                )

                is ProductCardVT.ShelfLifeSpinner -> productShelfLifeSpinner(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item,
                    eventHandler = eventHandler
                )

                is ProductCardVT.ShelfLifeVariants -> ShelfLifeVariantsList(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item,
                    eventHandler = eventHandler
                )

                is ProductCardVT.SmallFeatures -> SmallFeaturesList(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item,
                    eventHandler = eventHandler
                ) {
                    // Scroll down to the full features list
                    scope.launch {
                        // This works the same way as the header's jump, but the target is the
                        // first FullFeatures row. The jump works only while the state places a
                        // FullFeatures row in the same list, and when there is none indexOfFirst
                        // yields -1.
                        listState.animateScrollToItem(viewState.viewTypes.indexOfFirst { it is ProductCardVT.FullFeatures })
                    }
                }

                is ProductCardVT.VariantLevelDescription -> ProductVariantLevelDescriptionView(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item
                )

                is ProductCardVT.VideoDescription -> VideoDescriptionView(
                    modifier = Modifier.fillMaxWidth(),
                    vt = item,
                    eventHandler = eventHandler
                )
            }
        }
    }
}
