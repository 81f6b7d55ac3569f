/*
 * Renders a titled horizontal strip of product cards in Compose. A header row shows the title and,
 * when the flag is set, a "see all" text button with an arrow icon. Below it, a lazily composed
 * row draws one BaseHorizontalCardItem per list element. The same flag also sets the height of the
 * gap between the header and the cards.
 */
package ru.renrevia.androidApp.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.core.MainHorizontalProductViewType

/**
 * The caller's modifier is applied only to the outer Column, while the inner rows fill the width
 * on their own. showAllClick is reachable only when isShowAllBtn is true, and its default does
 * nothing.
 */
@Composable
fun BaseHorizontalGoodsList(
    modifier: Modifier,
    title: String,
    listGoods: List<MainHorizontalProductViewType>,
    isShowAllBtn: Boolean = false,
    showAllClick: () -> Unit = {}
) {
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // weight(1f) gives the title all width the button leaves free, so a long title shrinks
            // instead of pushing the button out; without the button it spans the whole row.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .align(Alignment.CenterVertically),
                text = title,
                color = RenreviaTheme.colors.textBody,
                style = RenreviaTheme.typography.body18SemiBold
            )
            if (isShowAllBtn) {
                TextButton(
                    onClick = showAllClick,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)
                ) {
                    Text(
                        modifier = Modifier.padding(vertical = 4.dp),
                        text = "Смотреть все",
                        color = RenreviaTheme.colors.primary,
                        style = RenreviaTheme.typography.captionBold
                    )
                    Icon(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(16.dp),
                        imageVector = Icons.Default.ArrowForward,
                        contentDescription = null,
                        tint = RenreviaTheme.colors.primary
                    )
                }
            }
        }
        // The gap is 8dp when the button is shown and 16dp when it is not.
        Spacer(modifier = Modifier.height(if (isShowAllBtn) 8.dp else 16.dp))
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 4.dp, vertical = 0.dp)
        ) {
            // Items are addressed by index into listGoods; an empty list yields no cards, but the
            // header still renders.
            items(listGoods.size) {
                BaseHorizontalCardItem(listGoods[it])
            }
        }
    }
}

@Preview(
    widthDp = 320,
    heightDp = 320,
    backgroundColor = 0xFF4DB22C,
    showBackground = false
)
@Composable
private fun BaseHorizontalGoodsList_Preview() {
    Surface {
    }
}
