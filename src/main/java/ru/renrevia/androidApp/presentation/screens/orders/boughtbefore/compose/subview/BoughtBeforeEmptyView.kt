/*
 * Lays out the empty state of the bought-before screen as a top-start column. Its only possible
 * child is a carousel of footer banners. With an empty banner list, the column has no children and
 * only the caller's modifier has any effect.
 */
package ru.renrevia.androidApp.presentation.screens.orders.boughtbefore.compose.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.feature.core.domain.model.BaseBannerModel

@Composable
internal fun BoughtBeforeEmpty(
    footerBanners: List<BaseBannerModel>,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (footerBanners.isNotEmpty()) {
            // The carousel starts from a fresh Modifier, so the caller's modifier sizes only the
            // column. The carousel always spans the full width with 20 dp above and below.
            BannerCarousel(
                banners = footerBanners,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp)
            )
        }
    }
}
