/*
 * Shows the product card's "profitable in kit" block: a titled panel with a horizontal pager of
 * kit products. ProfitableInKitItemView draws each page as a photo, a name, a price and an
 * optional struck-through old price. ProfitableInKitView owns the pager state and an auto-scroll
 * loop. A lifecycle observer turns that loop on at ON_START and off at ON_STOP. Taps on a page go
 * to the event handler as ProductCardEvent.OnProductClick, carrying the tapped product's model.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.delay
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PagerDotIndicatorView
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProfitableInKitCarouselModel
import ru.renrevia.utils.formatPrice

/**
 * Renders one kit product as a 94dp row, and the whole row calls onClick when tapped.
 */
@Composable
fun ProfitableInKitItemView(model: ProfitableInKitCarouselModel, onClick: () -> Unit) {
    // Splits the formatted price at its first dot into a whole part and a fraction. With no dot
    // the whole string is the integer part and the fraction falls back to "00", so "1250" gives
    // "1250" and "00", while "1250.5" gives "1250" and "5".
    val (integerPrice, decimalPrice) = remember(model.price) {
        val price = model.price.formatPrice()
        price.substringBefore(".", price) to price.substringAfter(".", "00")
    }
    // An old price is shown only when it is positive and differs from the current price. Otherwise
    // oldPrice stays empty and nothing is crossed out.
    val hasOldPrice = model.oldPrice > 0 && model.oldPrice != model.price
    val oldPrice = remember(model.oldPrice, hasOldPrice) {
        if (hasOldPrice) model.oldPrice.formatPrice() else ""
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(94.dp)
            .background(RenreviaTheme.colors.backgroundSecondary, RectangleShape)
            .clickableEnabled(true, onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ProductPhotoView(
            photo = model.photo,
            modifier = Modifier
                .size(70.dp)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(4.dp)
        )
        // weight(1f) gives the text column all the width left after the 70dp photo and its 10dp
        // gap, so a long name wraps and is cut with an ellipsis after three lines.
        Column(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = model.name,
                color = RenreviaTheme.colors.textTertiary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = RenreviaTheme.typography.bodySmall,
            )
            // Bottom alignment lines up the large integer part, the small fraction and the old
            // price on their bottom edges.
            Row(
                modifier = Modifier.padding(top = 8.dp, bottom = 10.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = integerPrice,
                    color = RenreviaTheme.colors.textPrimary,
                    style = RenreviaTheme.typography.priceLarge
                )
                // The fraction is passed into a currency string resource and drawn in the smaller
                // price style right after the integer part.
                Text(
                    text = stringResource(R.string.rubKopWithPrevCurrency, decimalPrice),
                    color = RenreviaTheme.colors.textPrimary,
                    style = RenreviaTheme.typography.priceSmall
                )
                if (hasOldPrice && oldPrice.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.rubWithPrevCurrency, oldPrice),
                        modifier = Modifier.padding(start = 8.dp),
                        color = RenreviaTheme.colors.textOldPrice,
                        style = RenreviaTheme.typography.caption,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
            }
        }
    }
}

/**
 * Hosts the kit carousel. vt.isLast decides whether this block closes the card with rounded bottom
 * corners and 16dp of bottom padding.
 */
@Composable
fun ProfitableInKitView(
    modifier: Modifier,
    vt: ProductCardVT.ProfitableInKit,
    eventHandler: (e: VtEvent) -> Unit
) {
    val isLast = vt.isLast
    val corners = remember(isLast) {
        if (isLast) RoundedCornerShape(bottomStart = 14.dp, bottomEnd = 14.dp) else RoundedCornerShape(0.dp)
    }
    val paddingBottom = remember(isLast) { if (isLast) 16.dp else 0.dp }
    // With one product or none, the pager cannot be swiped, never auto-scrolls and shows no dot
    // indicator.
    val isScrollable = remember(vt.products.size) { vt.products.size > 1 }
    // The pageCount lambda reads vt.products.size, so the page count follows the current list.
    val pagerState = rememberPagerState(pageCount = {
        vt.products.size
    })
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts as true only for a scrollable list. The state is recreated when isScrollable changes,
    // so the carousel starts or stops along with the product count.
    val carouselInProgress = remember(isScrollable) { mutableStateOf(isScrollable) }
    // Auto-scroll runs only while the screen is visible
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // ON_START turns auto-scroll back on only if the list is scrollable, while ON_STOP
                // always pauses it.
                Lifecycle.Event.ON_START -> carouselInProgress.value = isScrollable
                Lifecycle.Event.ON_STOP -> carouselInProgress.value = false
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the lifecycle owner changes or this block leaves composition
        // stops an old observer from writing to the state.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Moves to the next page every 5 seconds, wrapping around after the last one
    LaunchedEffect(key1 = carouselInProgress.value) {
        // The effect restarts each time carouselInProgress flips. A change cancels the running
        // loop, and a restart with the flag false ends here at once.
        if (!carouselInProgress.value) return@LaunchedEffect
        delay(5_000)
        while (true) {
            // At the last index it jumps to page 0. With three pages, page 1 goes to 2 and page 2
            // goes back to 0.
            pagerState.animateScrollToPage(if (pagerState.currentPage >= pagerState.pageCount - 1) 0 else pagerState.currentPage + 1)
            // The flag is checked after each scroll, so a pause that comes during the animation
            // ends the loop before the next 5-second wait.
            if (!carouselInProgress.value) break
            delay(5_000)
        }
    }
    Box(
        modifier = modifier
            .background(RenreviaTheme.colors.backgroundPrimary, corners)
            .padding(top = 16.dp, bottom = paddingBottom)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(179.dp)
                .background(RenreviaTheme.colors.backgroundSecondary, RoundedCornerShape(5.dp))
                .padding(top = 12.dp)
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.profitableInKit),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )
            // The first amount picks the plural form and the second puts the number into the text.
            Text(
                text = pluralStringResource(R.plurals.buyInKit, vt.amount, vt.amount),
                modifier = Modifier.padding(top = 2.dp),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption
            )
            Spacer(Modifier.size(8.dp))
            // Keying pages by productId ties each page's state to its product when the list
            // changes, so product ids must be unique within vt.products.
            HorizontalPager(
                state = pagerState,
                pageSpacing = 16.dp,
                verticalAlignment = Alignment.Top,
                key = {
                    vt.products[it].core.productId
                },
                userScrollEnabled = isScrollable
            ) { idx ->
                val model = vt.products[idx]
                // The click sends this page's model, wrapped in ProductCardEvent.OnProductClick,
                // to the handler, whatever page is current at that moment.
                val onClick: () -> Unit = {
                    eventHandler(ProductCardEvent.OnProductClick(model))
                }
                ProfitableInKitItemView(model, onClick)
            }
            if (isScrollable) {
                // The dot indicator reads the same pagerState, so it follows both swipes and
                // auto-scroll.
                PagerDotIndicatorView(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    state = pagerState,
                    activeColor = RenreviaTheme.colors.pagerIndicatorActive
                )
            }
        }
    }
}
