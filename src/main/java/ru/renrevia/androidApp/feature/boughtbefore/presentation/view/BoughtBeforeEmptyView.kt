/*
 * Draws the empty state of the bought-before feature as a column anchored at the top start. The
 * column holds a banner carousel only when there are banners to show.
 */
package ru.renrevia.androidApp.feature.boughtbefore.presentation.view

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
fun BoughtBeforeEmptyView(
    banners: List<BaseBannerModel>,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With an empty list the column has no children, but it still applies the caller's
        // modifier, including any size or padding.
        if (banners.isNotEmpty()){
            // The carousel starts from a fresh Modifier, so the caller's modifier affects only the
            // column. The carousel fills the width with 20dp above and below.
            BannerCarousel(modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 20.dp,
                ), banners = banners)
        }
    }
}
