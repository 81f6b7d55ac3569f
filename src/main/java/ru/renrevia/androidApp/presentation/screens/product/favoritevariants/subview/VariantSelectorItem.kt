/*
 * VariantSelector draws a single bordered, tappable bar. From left to right it holds a title built
 * from item.text, the current item.valueText, and an arrow icon. onClick takes no arguments, so
 * the caller alone decides what opening the selector does.
 */
package ru.renrevia.androidApp.presentation.screens.product.favoritevariants.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.debouncedClick
import ru.renrevia.domain.favorites.FavoriteProductGroupVT

@Composable
fun VariantSelector(
    item: FavoriteProductGroupVT.SelectorItem,
    onClick: () -> Unit,
) {
    // The row is fixed at 40dp, and the clip and the border use the same 5dp corner radius so they
    // line up. debouncedClick comes last in the chain, so the whole bar is the tap target, not
    // only the text.
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(5.dp))
            .border(
                width = 2.dp,
                color = RenreviaTheme.colors.secondary,
                shape = RoundedCornerShape(5.dp),
            )
            .debouncedClick { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // item.text is passed as the format argument of variant_selector_title.
        Text(
            modifier = Modifier.padding(
                start = 16.dp,
            ),
            text = stringResource(R.string.variant_selector_title, item.text),
            style = RenreviaTheme.typography.bodySmall,
            color = RenreviaTheme.colors.text,
        )
        // weight(1f) gives valueText all the remaining width. This pushes the arrow image to the
        // right edge however short the value is.
        Text(
            modifier = Modifier
                .padding(
                    start = 5.dp,
                    end = 8.dp,
                )
                .weight(1f),
            text = item.valueText,
            style = RenreviaTheme.typography.bodyRegular,
            color = RenreviaTheme.colors.text,
        )
        Image(
            modifier = Modifier.padding(
                end = 16.dp,
            ),
            painter = painterResource(R.drawable.popup_next),
            contentDescription = "Open selector",
        )
    }
}
