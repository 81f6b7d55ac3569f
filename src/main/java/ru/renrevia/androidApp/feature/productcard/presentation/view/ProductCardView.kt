/*
 * Renders the product card screen as one lazy vertical list, drawing each ProductCardVT entry in
 * `cards` with the composable for its variant and turning user actions into ProductCardScreenEvent
 * values passed to `onEvent`. Some child views get `onEvent` itself and choose their own events,
 * while others get a small lambda that builds one fixed event. The list state is remembered once
 * and shared with a section scroller, so the header and small-features cards can jump to the
 * reviews summary or the full features card by list index. The caller supplies the top inset, and
 * the bottom inset is fixed.
 */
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
import ru.renrevia.feature.product.domain.model.KitProductModel
import ru.renrevia.feature.product.domain.model.ProductCardVT

/**
 * Stateless over its data: the screen content comes only from `cards`, and all interaction leaves
 * through `onEvent`, so the caller owns state changes and recomposition.
 */
@Composable
fun ProductCardView(
    modifier: Modifier,
    topPadding: Dp,
    cards: List<ProductCardVT>,
    onEvent: (ProductCardScreenEvent) -> Unit,
) {
    // Kept across recompositions so scroll position survives list updates; the same instance
    // drives both the LazyColumn and the section scroller.
    val listState: LazyListState = rememberLazyListState()
    // Produces a function that takes an item index. It is built from the same state as the list
    // below, so scrolling by index targets this LazyColumn.
    val scrollToSection = rememberSectionScroller(listState)
    // The fixed 90 dp bottom content padding lets the last card scroll clear of anything drawn
    // over the list bottom. The top padding comes from the caller.
    LazyColumn(
        state = listState,
        modifier = modifier,
        contentPadding = PaddingValues(top = topPadding, bottom = 90.dp),
    ) {
        // Each card's own key (its variant's name and id) keeps keys unique across the list.
        // contentType lets composition slots be reused only between cards of the same variant.
        items(
            items = cards,
            key = { it.key() },
            contentType = { it::class.simpleName },
        ) { item ->
            when (item) {
                is ProductCardVT.ProductBanner -> {
                    // The background is applied before the padding, so the 10 dp top gap is filled
                    // with the primary background colour rather than left transparent.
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
                    // The index is looked up in `cards` at click time, so it follows the reviews
                    // summary wherever it currently sits. With no ReviewGeneralInfo card present,
                    // indexOfFirst yields -1, and that value is what reaches the scroller.
                    headerBlock(
                        modifier = Modifier.fillMaxWidth(),
                        info = item,
                        onMediaSelected = onEvent,
                        // Scrolls to the reviews summary section
                        onReviewsClick = {
                            scrollToSection(
                                cards.indexOfFirst { it is ProductCardVT.ReviewGeneralInfo },
                            )
                        },
                    )
                }
                is ProductCardVT.ShelfLifeSpinner -> {
                    // Sends a fixed spinner event. No spinner data goes with it, so the receiver
                    // must rely on its own state.
                    ProductShelfLifeSpinner(
                        modifier = Modifier.fillMaxWidth(),
                        spinner = item,
                        onClick = { onEvent(ProductCardScreenEvent.OnSpinnerClick) },
                    )
                }
                is ProductCardVT.ShelfLifeVariants -> {
                    // The selected variant reported by the section is wrapped as-is into the
                    // shelf-life event.
                    ShelfLifeVariantsSection(
                        modifier = Modifier.fillMaxWidth(),
                        variants = item,
                        onSelect = { onEvent(ProductCardScreenEvent.OnShelfLifeVariantClick(it)) },
                    )
                }
                is ProductCardVT.ProductPrice -> {
                    // Receives `onEvent` directly, so the price card decides which events it
                    // emits.
                    ProductPriceCard(
                        modifier = Modifier.fillMaxWidth(),
                        price = item,
                        onClick = onEvent,
                    )
                }
                is ProductCardVT.Selector -> {
                    // The click carries no payload; which selector was tapped is not passed on.
                    SelectorSection(
                        modifier = Modifier.fillMaxWidth(),
                        selector = item,
                        onClick = { onEvent(ProductCardScreenEvent.OnSelectorClick) },
                    )
                }
                is ProductCardVT.VariantLevelDescription -> {
                    // Display-only card with no callback, so it raises no events.
                    DrawVariantLevelDescription(
                        modifier = Modifier.fillMaxWidth(),
                        description = item,
                    )
                }
                is ProductCardVT.ProductVariant -> {
                    // Each variant row forwards its chosen value inside OnVariantClick.
                    ShowVariantListItem(
                        modifier = Modifier.fillMaxWidth(),
                        variant = item,
                        onSelect = { onEvent(ProductCardScreenEvent.OnVariantClick(it)) },
                    )
                }
                is ProductCardVT.DeliveryInfo -> {
                    // Any action from the delivery section is reported as the single
                    // OnAutoDestClick event, whatever the section passes.
                    DeliveryInfoSection(
                        modifier = Modifier.fillMaxWidth(),
                        info = item,
                        onAction = { onEvent(ProductCardScreenEvent.OnAutoDestClick) },
                    )
                }
                is ProductCardVT.SmallFeatures -> {
                    // Feature clicks forward the tapped feature, while the "more" action scrolls
                    // instead of emitting an event. The target index is resolved the same way as
                    // for reviews, giving -1 when no FullFeatures card exists.
                    SmallFeaturesCard(
                        modifier = Modifier.fillMaxWidth(),
                        features = item,
                        onFeatureClick = { onEvent(ProductCardScreenEvent.OnSmallFeatureClick(it)) },
                        // Scrolls to the full features section
                        onMoreClick = {
                            scrollToSection(cards.indexOfFirst { it is ProductCardVT.FullFeatures })
                        },
                    )
                }
                is ProductCardVT.IndicationsForUse -> {
                    // Display-only, with no callback.
                    IndicationForUseSection(
                        modifier = Modifier.fillMaxWidth(),
                        use = item,
                    )
                }
                is ProductCardVT.ProfitableInKit -> {
                    // Whatever the kit view reports on click is sent as the product to open.
                    ProfitableInKitView(
                        modifier = Modifier.fillMaxWidth(),
                        kit = item,
                        onClick = { onEvent(ProductCardScreenEvent.OpenProductCard(it)) },
                    )
                }
                is ProductCardVT.KitProducts -> {
                    // The branch depends on the runtime type of the clicked value. A
                    // KitProductModel switches the selection to its id, for example a model with
                    // id 7 yields ChangeSelectedKitProduct(7). Any other value opens the card for
                    // this item's `selectedProductId`, taken from the card and not from the click.
                    KitProductsList(
                        modifier = Modifier.fillMaxWidth(),
                        products = item,
                        onItemClick = { clicked ->
                            onEvent(
                                if (clicked is KitProductModel) ProductCardScreenEvent.ChangeSelectedKitProduct(clicked.id)
                                else ProductCardScreenEvent.OpenProductCard(item.selectedProductId)
                            )
                        },
                    )
                }
                is ProductCardVT.ProductAnalogs -> {
                    // The padding comes before fillMaxWidth, so the 16 dp gap sits above the
                    // full-width analogs section.
                    ProductAnalogsSection(
                        modifier =
                            Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                        analogs = item,
                        onSelect = onEvent,
                    )
                }
                is ProductCardVT.NotKitProductPrice -> {
                    // Display-only price, with no events.
                    NotKitProductPrice(
                        modifier = Modifier.fillMaxWidth(),
                        price = item,
                    )
                }
                is ProductCardVT.FullFeatures -> {
                    // Only the first entry of the attribute's `valuesInfo` is sent, or null if
                    // that list is empty, and the second argument is always null from this call
                    // site.
                    FullFeaturesCard(
                        modifier = Modifier.fillMaxWidth(),
                        features = item,
                        onAttributeClick = {
                            onEvent(ProductCardScreenEvent.OnFullFeatureClick(it.valuesInfo.firstOrNull(), null))
                        },
                    )
                }
                is ProductCardVT.ProductUsageInfo -> {
                    // Sends the negated fold flag, so the event carries the state being requested:
                    // a folded block (isUnFold false) asks for true.
                    ProductUsageInfoView(
                        modifier = Modifier.fillMaxWidth(),
                        info = item,
                        onClick = { onEvent(ProductCardScreenEvent.OnUsageInfoClick(it.usageInfoType, !it.isUnFold)) },
                    )
                }
                is ProductCardVT.VideoDescription -> {
                    // `onEvent` is passed through unchanged, so the video view chooses its own
                    // events.
                    VideoDescriptionView(
                        modifier = Modifier.fillMaxWidth(),
                        description = item,
                        onClick = onEvent,
                    )
                }
                is ProductCardVT.ProductThroughBanner -> {
                    // Unlike the top banner, this carousel has no background, and its 16 dp top
                    // padding is applied after fillMaxWidth.
                    BannerCarousel(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                        banners = item.banners,
                    )
                }
                is ProductCardVT.ReviewDisabled -> {
                    // Gets `onEvent` directly, and its 16 dp top spacing matches the other review
                    // blocks.
                    ReviewDisabledView(
                        modifier =
                            Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                        disabled = item,
                        onClick = onEvent,
                    )
                }
                is ProductCardVT.ReviewGeneralInfo -> {
                    // This card is the scroll target for the header's reviews action, so moving or
                    // removing it changes where that action lands.
                    ReviewGeneralInfoView(
                        modifier =
                            Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                        info = item,
                        onClick = onEvent,
                    )
                }
                is ProductCardVT.EmptyReviewsTitle -> {
                    // Only a title with fixed spacing, no data and no callback.
                    showEmptyReviewsTitle(
                        modifier =
                            Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                    )
                }
                is ProductCardVT.RateButton -> {
                    // Emits a fixed RateProductClick event with no payload.
                    RateButtonView(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onEvent(ProductCardScreenEvent.RateProductClick) },
                    )
                }
                is ProductCardVT.EmptyReviews -> {
                    // Draws the empty-reviews content from the card's own data, with no callbacks.
                    showEmptyReviews(
                        modifier = Modifier.fillMaxWidth(),
                        reviews = item,
                    )
                }
                is ProductCardVT.ReviewModel -> {
                    // The background is applied first, so it spans the 18 dp top, 2 dp bottom and
                    // 16 dp side paddings. `isLastReview` comes from the card itself; this list
                    // does not compute it. The claim, delete and edit callbacks forward the review
                    // value each reports.
                    ReviewListItem(
                        modifier =
                            Modifier
                                .background(RenreviaTheme.colors.backgroundPrimary)
                                .fillMaxWidth()
                                .padding(top = 18.dp, bottom = 2.dp)
                                .padding(horizontal = 16.dp),
                        model = item.model,
                        isLast = item.isLastReview,
                        onClaimClick = { onEvent(ProductCardScreenEvent.ClaimReviewClick(it)) },
                        onDeleteClick = { onEvent(ProductCardScreenEvent.DeleteReviewClick(it)) },
                        onEditClick = { onEvent(ProductCardScreenEvent.EditReviewClick(it)) },
                    )
                }
                is ProductCardVT.AllReviewsBtn -> {
                    // Every click opens the full review list, whatever the button's data holds.
                    AllReviewsBtnView(
                        modifier = Modifier.fillMaxWidth(),
                        btn = item,
                        function = { onEvent(ProductCardScreenEvent.OpenAllReviews) },
                    )
                }
                is ProductCardVT.ClaimOrganisation -> {
                    // Receives `onEvent` directly, so the events it emits are chosen inside that
                    // view.
                    renderClaimOrganisation(
                        modifier = Modifier.fillMaxWidth(),
                        organisation = item,
                        onClick = onEvent,
                    )
                }
                is ProductCardVT.BrandPage -> {
                    // The URL comes from this card item, not from the click, so every click on
                    // this page emits the same event.
                    ProductBrandPage(
                        modifier = Modifier.fillMaxWidth(),
                        page = item,
                        onClick = { onEvent(ProductCardScreenEvent.OnBrandPageClick(item.url)) },
                    )
                }
            }
        }
    }
}
