/*
 * Renders a product-card block for a kit: a profit headline, a product count and a pager of
 * product rows. ProfitableInKitView owns the pager state and drives autoscroll. A lifecycle
 * observer sets a flag on resume and clears it on pause, and a coroutine keyed on that flag moves
 * one page forward every five seconds, wrapping from the last page to the first. Each page is
 * drawn by ProfitableInKitCarouselView, which reports its product id through onClick. Swiping,
 * autoscroll and the dot indicator are active only when the kit holds more than one product.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PagerDotIndicator
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.product.domain.model.ProductCardVT
import ru.renrevia.feature.product.domain.model.ProfitableInKitCarouselModel

@Composable
internal fun ProfitableInKitCarouselView(model: ProfitableInKitCarouselModel, onClick: () -> Unit) {

    // The old price shows only when it is positive and differs from the current price. For
    // example, oldPrice 0.0, or oldPrice equal to price, hides it, while price 900.0 with oldPrice
    // 1200.0 shows 1200 struck through.
    val isDiscount = model.oldPrice > .0 && model.oldPrice != model.price

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(94.dp)
            .background(RenreviaTheme.colors.backgroundSecondary)
            .clickableEnabled(onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ProductPhotoView(
            modifier = Modifier
                .size(70.dp)
                .border(width = 5.dp, color = Color.Transparent, shape = RoundedCornerShape(4.dp)),
            url = model.photo
        )

        // weight(1f) gives the text column whatever width the 70dp photo leaves, so long names
        // ellipsize within three lines instead of pushing the row wider.
        Column(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = model.name,
                color = RenreviaTheme.colors.textAccent,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = RenreviaTheme.typography.captionBold
            )

            Row(
                modifier = Modifier.padding(top = 8.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                PriceText(
                    price = model.price,
                    priceStyle = RenreviaTheme.typography.body18SemiBold,
                    kopecksStyle = RenreviaTheme.typography.h4,
                    priceColor = RenreviaTheme.colors.textAccent2,
                )
                if (isDiscount) {
                    PriceText(
                        modifier = Modifier.padding(start = 8.dp),
                        price = model.oldPrice,
                        priceStyle = RenreviaTheme.typography.caption,
                        priceColor = RenreviaTheme.colors.textSecondary,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
            }
        }
    }
}


@Composable
internal fun ProfitableInKitView(
    modifier: Modifier,
    kit: ProductCardVT.ProfitableInKit,
    onClick: (String) -> Unit
) {

    // Shape and bottom padding depend only on isLast. The last block gets 14dp rounded bottom
    // corners and 16dp of bottom padding, while other blocks stay square and flush.
    val shape = remember(kit.isLast) {
        if (kit.isLast) RoundedCornerShape(bottomStart = 14.dp, bottomEnd = 14.dp)
        else RoundedCornerShape(0.dp)
    }

    val paddingBottom = remember(kit.isLast) { if (kit.isLast) 16.dp else 0.dp }
    // With a single product the page is static: there is no swiping, autoscroll or dot indicator.
    val isCarousel = remember(kit.products.size) { kit.products.size > 1 }
    // The page count is read through a lambda, so the pager follows changes in the list size while
    // keeping its current page across recompositions.
    val pagerState = rememberPagerState { kit.products.size }
    val lifecycle =
        LocalLifecycleOwner.current

    // The flag starts true only for a carousel. Keying it on isCarousel resets it when the product
    // count crosses one.
    var isAutoscrollEnabled by remember(isCarousel) { mutableStateOf(isCarousel) }

    // Автопрокрутка карусели следует жизненному циклу экрана
    DisposableEffect(lifecycle, isCarousel) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Resuming re-enables scrolling only for a carousel, so a single-product kit never
                // starts it.
                Lifecycle.Event.ON_RESUME -> isAutoscrollEnabled = isCarousel
                Lifecycle.Event.ON_PAUSE -> isAutoscrollEnabled = false
                else -> Unit
            }
        }
        lifecycle.lifecycle.addObserver(observer)
        // The observer is removed when the effect leaves composition or when the lifecycle owner
        // or isCarousel changes, so a stale observer never writes to this state.
        onDispose { lifecycle.lifecycle.removeObserver(observer) }
    }

    // Each change of the flag cancels the running loop and starts a new one. Pausing therefore
    // stops scrolling, and resuming restarts the full five-second wait.
    LaunchedEffect(isAutoscrollEnabled) {
        if (!isAutoscrollEnabled) return@LaunchedEffect
        while (true) {
            delay(5.seconds)
            // Wraps at the end. With three products the pages go 0, 1, 2, 0.
            pagerState.animateScrollToPage(if (pagerState.currentPage >= kit.products.size - 1) 0 else pagerState.currentPage + 1)
            // Leaves the loop if the flag was cleared while waiting or animating.
            if (!isAutoscrollEnabled) break
        }
    }

    Box(
        modifier = modifier
            .background(RenreviaTheme.colors.backgroundPrimary, shape = shape)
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
                stringResource(R.string.your_profit),
                color = RenreviaTheme.colors.textAccent2,
                style = RenreviaTheme.typography.bodySemiBold
            )
            // The count text uses kit.amount, not the number of pages, both to choose the plural
            // form and as the number shown.
            Text(
                pluralStringResource(R.plurals.products_count, kit.amount, kit.amount),
                modifier = Modifier.padding(top = 2.dp),
                color = RenreviaTheme.colors.textBody,
                style = RenreviaTheme.typography.caption
            )
            Spacer(Modifier.size(8.dp))

            HorizontalPager(
                state = pagerState,
                pageSpacing = 16.dp,
                verticalAlignment = Alignment.Top,
                userScrollEnabled = isCarousel,
                key = { kit.products[it].id }
            ) {
                val item = kit.products[it]
                // The whole row is clickable and passes this product's id to the caller.
                ProfitableInKitCarouselView(model = item, onClick = { onClick.invoke(item.id) })
            }

            if (isCarousel)
                PagerDotIndicator(
                    Modifier.align(Alignment.CenterHorizontally),
                    pagerState = pagerState,
                    color = RenreviaTheme.colors.inputNormal,
                )

        }
    }
}
