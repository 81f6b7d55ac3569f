package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.androidApp.ui.components.productreview.ReviewListItem
import ru.renrevia.androidApp.ui.components.scroll.rememberSectionScroller
import ru.renrevia.feature.product.domain.model.ProductCardScreenEvent
import ru.renrevia.feature.product.domain.model.ProductCardVT

/**
 * Draws the product card as one lazy list, with one section per entry in cards, in the order
 * given. Section clicks are forwarded through onEvent.
 */
@Composable
fun ProductCardView(
    modifier: Modifier,
    topPadding: Dp,
    cards: List<ProductCardVT>,
    onEvent: (ProductCardScreenEvent) -> Unit,
) {
    // The state is remembered across recompositions, so the scroll position stays put when cards
    // changes. The same state drives both the list and the section scroller.
    val listState: LazyListState = rememberLazyListState()
    // Each section index passed to this scroller is a position in cards. That holds only while
    // every card emits exactly one item and no other items are added to this LazyColumn.
    val scrollToSection = rememberSectionScroller(listState)
    // The top padding keeps the first card below topPadding. The bottom padding adds 90dp of empty
    // space after the last card.
    LazyColumn(
        state = listState,
        modifier = modifier,
        contentPadding = PaddingValues(top = topPadding, bottom = 90.dp),
    ) {
        // Keys must be unique across the list, and LazyColumn throws if two cards share a hash
        // code. contentType lets composition slots be reused only between cards of the same
        // variant.
        items(
            items = cards,
            key = { it.hashCode() },
            contentType = { it::class.simpleName },
        ) { item ->
            when (item) {
                is ProductCardVT.ProductBanner -> {
                    // The background comes before the padding, so the 10dp gap above the carousel
                    // is filled with backgroundMain.
                    BannerCarousel(
                        modifier =
                            Modifier
                                .background(RenreviaTheme.colors.backgroundPrimary)
                                .padding(top = 10.dp)
                                .fillMaxWidth(),
                        banners = item.banners,
                    )
                }
                is ProductCardVT.HeaderInfo -> {
                    // indexOfFirst returns -1 when cards has no ReviewGeneralInfo, and that -1 is
                    // passed on to the scroller unchanged.
                    PdpHeaderView(
                        modifier = Modifier.fillMaxWidth(),
                        headerInfo = item,
                        onEvent = onEvent,
                        // Scrolls to the reviews summary section
                        onScrollToIndex = {
                            scrollToSection(
                                cards.indexOfFirst { it is ProductCardVT.ReviewGeneralInfo },
                            )
                        },
                    )
                }
                is ProductCardVT.ShelfLifeSpinner -> {
                    ProductShelfLifeSpinner(
                        modifier = Modifier.fillMaxWidth(),
                        shelfLife = item,
                        onEvent = onEvent,
                    )
                }
                is ProductCardVT.ShelfLifeVariants -> {
                    ShelfLifeVariantsSection(
                        modifier = Modifier.fillMaxWidth(),
                        variants = item,
                        onEvent = onEvent,
                    )
                }
                is ProductCardVT.ProductPrice -> {
                    PdpPriceSection(
                        modifier = Modifier.fillMaxWidth(),
                        price = item,
                        onEvent = onEvent,
                    )
                }
                is ProductCardVT.Selector -> {
                    SelectorSection(
                        modifier = Modifier.fillMaxWidth(),
                        selector = item,
                        onEvent = onEvent,
                    )
                }
                is ProductCardVT.VariantLevelDescription -> {
                    PdpVariantLevelDescriptionSection(
                        modifier = Modifier.fillMaxWidth(),
                        variantLevelDescription = item,
                    )
                }
                is ProductCardVT.ProductVariant -> {
                    PdpProductVariantList(
                        modifier = Modifier.fillMaxWidth(),
                        productVariant = item,
                        onEvent = onEvent,
                    )
                }
                is ProductCardVT.DeliveryInfo -> {
                    PdpDeliveryInfoSection(
                        modifier = Modifier.fillMaxWidth(),
                        deliveryInfo = item,
                        onEvent = onEvent,
                    )
                }
                is ProductCardVT.SmallFeatures -> {
                    // As with the header, the index is -1 when cards holds no FullFeatures entry.
                    // It is looked up on each click, so it follows the current list.
                    PdpSmallFeaturesBlock(
                        modifier = Modifier.fillMaxWidth(),
                        smallFeatures = item,
                        onEvent = onEvent,
                        // Scrolls to the full features section
                        onScrollToIndex = {
                            scrollToSection(cards.indexOfFirst { it is ProductCardVT.FullFeatures })
                        },
                    )
                }
                is ProductCardVT.IndicationsForUse -> {
                    PdpIndicationsForUseSection(
                        modifier = Modifier.fillMaxWidth(),
                        indicationsForUse = item,
                    )
                }
                is ProductCardVT.ProfitableInKit -> {
                    ProductProfitableInKitView(
                        modifier = Modifier.fillMaxWidth(),
                        profitableInKit = item,
                        onEvent = onEvent,
                    )
                }
                is ProductCardVT.KitProducts -> {
                    KitProductsList(
                        modifier = Modifier.fillMaxWidth(),
                        kitProducts = item,
                        onEvent = onEvent,
                    )
                }
                is ProductCardVT.ProductAnalogs -> {
                    // The 16dp top gap separates this section from the one above it. The review
                    // sections below use the same spacing.
                    ProductAnalogsSection(
                        modifier =
                            Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                        productAnalogs = item,
                        onEvent = onEvent,
                    )
                }
                is ProductCardVT.NotKitProductPrice -> {
                    NotKitProductPrice(
                        modifier = Modifier.fillMaxWidth(),
                        notKitProduct = item,
                    )
                }
                is ProductCardVT.FullFeatures -> {
                    PdpFullFeaturesBlock(
                        modifier = Modifier.fillMaxWidth(),
                        fullFeatures = item,
                        onEvent = onEvent,
                    )
                }
                is ProductCardVT.ProductUsageInfo -> {
                    PdpProductUsageInfoBlock(
                        modifier = Modifier.fillMaxWidth(),
                        productUsageInfo = item,
                        onEvent = onEvent,
                    )
                }
                is ProductCardVT.VideoDescription -> {
                    PdpVideoDescriptionBlock(
                        modifier = Modifier.fillMaxWidth(),
                        videoDescription = item,
                        onEvent = onEvent,
                    )
                }
                is ProductCardVT.ProductThroughBanner -> {
                    // No background is set here, so the 16dp gap above this carousel shows
                    // whatever lies behind the list.
                    BannerCarousel(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                        banners = item.banners,
                    )
                }
                is ProductCardVT.ReviewDisabled -> {
                    PdpReviewIsDisabled(
                        modifier =
                            Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                        reviewIsDisable = item,
                        onEvent = onEvent,
                    )
                }
                is ProductCardVT.ReviewGeneralInfo -> {
                    PdpReviewGeneralInfoBlock(
                        modifier =
                            Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                        reviewGeneralInfo = item,
                        onEvent = onEvent,
                    )
                }
                is ProductCardVT.EmptyReviewsTitle -> {
                    PdpReviewEmptyTitleBlock(
                        modifier =
                            Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                    )
                }
                is ProductCardVT.RateButton -> {
                    // This button takes no card data, only the event callback.
                    PdpRateButton(
                        modifier = Modifier.fillMaxWidth(),
                        onEvent = onEvent,
                    )
                }
                is ProductCardVT.EmptyReviews -> {
                    PdpReviewListEmpty(
                        modifier = Modifier.fillMaxWidth(),
                        reviewListEmpty = item,
                    )
                }
                is ProductCardVT.ReviewModel -> {
                    // The background is applied before both paddings, so the 18dp top, 2dp bottom
                    // and 16dp side gaps are all painted with backgroundMain. The review callbacks
                    // wrap their argument in the matching screen event.
                    ReviewListItem(
                        modifier =
                            Modifier
                                .background(RenreviaTheme.colors.backgroundPrimary)
                                .fillMaxWidth()
                                .padding(top = 18.dp, bottom = 2.dp)
                                .padding(horizontal = 16.dp),
                        review = item.review,
                        isReviewExpanded = item.isExpanded,
                        onClaimClick = { onEvent(ProductCardScreenEvent.ClaimReviewClick(it)) },
                        onDeleteClick = { onEvent(ProductCardScreenEvent.DeleteReviewClick(it)) },
                        onEditClick = { onEvent(ProductCardScreenEvent.EditReviewClick(it)) },
                    )
                }
                is ProductCardVT.AllReviewsBtn -> {
                    PdpAllReviewsBtnBlock(
                        modifier = Modifier.fillMaxWidth(),
                        allReviewBtnModel = item,
                        onEvent = onEvent,
                    )
                }
                is ProductCardVT.ClaimOrganisation -> {
                    PdpClaimOrganisationComponent(
                        modifier = Modifier.fillMaxWidth(),
                        claimOrganisation = item,
                        onEvent = onEvent,
                    )
                }
                is ProductCardVT.BrandPage -> {
                    // The click sends the url of the brand page card that was composed in this
                    // item.
                    PdpProductBrandPage(
                        modifier = Modifier.fillMaxWidth(),
                        brandPage = item,
                        onClick = { onEvent(ProductCardScreenEvent.OnBrandPageClick(item.url)) },
                    )
                }
            }
        }
    }
}
