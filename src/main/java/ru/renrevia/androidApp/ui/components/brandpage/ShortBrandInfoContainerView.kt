/*
 * Lays out brand cards in one horizontally scrolling row and passes the tapped card's own model to
 * onClick.
 */
package ru.renrevia.androidApp.ui.components.brandpage

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.feature.brandinfo.domain.model.BrandInSearchModel

@Composable
fun ShortBrandInfoContainerView(
    modifier: Modifier,
    list: List<BrandInSearchModel>,
    onClick: (BrandInSearchModel) -> Unit
) {
    // Padding is applied after horizontalScroll, so the 16.dp inset belongs to the scrolled
    // content and scrolls away with it. Every item in list is composed at once, not lazily.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        list.forEach {
            ShortBrandView(
                model = it,
                onClick = { onClick(it) }
            )
        }
    }
}
