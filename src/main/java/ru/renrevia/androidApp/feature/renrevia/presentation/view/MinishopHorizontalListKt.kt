/*
 * Shows a titled horizontal row of banners sized so that two fit across the window. The tile width
 * is computed from the window's container size on each composition. It is passed both as a fixed
 * width modifier and as a raw dp value that MinishopBannerView uses for its video branch.
 */
package ru.renrevia.androidApp.feature.renrevia.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.core.domain.model.BaseBannerModel

/**
 * The width is a plain Float in dp units. For a 412dp-wide window, (412 − 16 − 36 − 8) / 2 gives
 * 176dp per banner.
 */
@Composable
internal fun MinishopHorizontalList(
    modifier: Modifier,
    items: List<BaseBannerModel>,
) {
    // Two banners share the window width left after paddings and spacing
    val width = LocalWindowInfo.current.run {
        ((containerDpSize.width - 16.dp - 36.dp - 8.dp) / 2f).value
    }
    Column(
        modifier
    ) {
        // The 16dp horizontal padding matches the row's content padding, so the title lines up
        // with the first banner.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            text = stringResource(R.string.minishop_banners_placement_text),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title,
        )
        // The row sits 12dp below the title and fills the remaining space. It uses the same 8dp
        // gap between tiles that the width formula subtracts.
        LazyRow(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // No item key is given, so tiles are tracked by position. When a slot gets a different
            // model, its effect in MinishopBannerView runs again.
            itemsIndexed(
                items,
            ) { index, model ->
                MinishopBannerView(
                    Modifier.width(width.dp),
                    model,
                    width
                )
            }
        }
    }
}
