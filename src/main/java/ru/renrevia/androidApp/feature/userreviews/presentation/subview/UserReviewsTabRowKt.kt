/*
 * Draws a row of equal-width text tabs above a 2 dp track with a sliding indicator.
 * UserReviewsTabRow builds one TabItem per list entry, passes the tapped index to onTabClick, and
 * marks as selected only the entry whose index equals selectedIndex. The indicator's place is
 * selectedIndex plus the caller's fractional offset, so it can sit between two tabs, and it is
 * always one tab wide.
 */
package ru.renrevia.androidApp.feature.userreviews.presentation.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun TabItem(
    modifier: Modifier,
    text: String,
    selected: Boolean
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Turning off wrapping and allowing one line with an ellipsis keeps a long label from
        // making the row taller.
        Text(
            text = text,
            color = if (selected) {
                RenreviaTheme.colors.textBody
            } else {
                RenreviaTheme.colors.textSecondary
            },
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = RenreviaTheme.typography.caption
        )
    }
}

@Composable
fun UserReviewsTabRow(
    modifier: Modifier = Modifier,
    list: List<String>,
    selectedIndex: Int,
    offset: Float,
    onTabClick: (Int) -> Unit
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Every tab gets weight 1f, so n tabs split the width evenly and line up with the n
            // weight units of the indicator row below.
            list.forEachIndexed { index, item ->
                TabItem(
                    modifier = Modifier
                        .weight(1f)
                        .clickableEnabled(
                            onClick = { onTabClick(index) }
                        )
                        .padding(vertical = 8.dp),
                    text = item,
                    selected = selectedIndex == index
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
        ) {
            // This is drawn first, so the indicator Row below paints over the full-width track.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(RenreviaTheme.colors.iconSeparator)
            )

            // Fractional indicator position, clamped to the range of tabs
            val offsetPage = (selectedIndex + offset).coerceIn(0f, (list.size - 1).toFloat())
            // The list must not be empty, because for zero tabs the clamp range 0..-1 is empty and
            // coerceIn throws. The weights sum to list.size. For example, with 3 tabs,
            // selectedIndex 1 and offset 0.25, offsetPage is 1.25, which gives a spacer of 1.25,
            // the indicator at 1 and a spacer of 0.75.
            Row(
                modifier = Modifier.fillMaxSize()
            ) {
                // Compose rejects a zero weight, so each spacer is left out when the indicator
                // touches that edge.
                if (offsetPage > 0f) Spacer(Modifier.weight(offsetPage))
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(RenreviaTheme.colors.inputActive)
                )
                if ((list.size - 1f - offsetPage) > 0f) Spacer(Modifier.weight(list.size - 1f - offsetPage))
            }
        }
    }
}
