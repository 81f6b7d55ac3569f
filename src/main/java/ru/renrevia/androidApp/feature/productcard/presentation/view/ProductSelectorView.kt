/*
 * Shows a tappable selector on a product card: a rounded, bordered box 40dp tall with a label, a
 * value text and a right arrow. It sits on a primary-colored band. The composable keeps no state
 * of its own. Any tap on the box calls onClick with true, and the caller decides what to open.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.product.domain.model.ProductCardVT

/**
 * onClick always receives true from this composable.
 */
@Composable
fun SelectorSection(
    modifier: Modifier,
    selector: ProductCardVT.Selector,
    onClick: (Boolean) -> Unit
) {
    // The outer box paints a square band of the primary color with 8dp of space above the selector
    // box.
    Box(
        modifier = modifier
            .background(
                color = RenreviaTheme.colors.backgroundPrimary,
                shape = RectangleShape
            )
            .padding(
                top = 8.dp
            )
    ) {
        // Modifier order matters here. The 16dp horizontal padding comes first, so it is a margin
        // outside the box. The clip then rounds the square secondary background to 5dp, and the
        // border is drawn over it. The clickable comes before the inner 16dp padding, so the touch
        // area covers the padded edges too.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f)
                .height(40.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(
                    color = RenreviaTheme.colors.backgroundSecondary,
                    shape = RectangleShape
                )
                .border(
                    width = 1.dp,
                    color = RenreviaTheme.colors.border,
                    shape = RoundedCornerShape(5.dp)
                )
                .clickableEnabled(
                    onClick = {
                        onClick(true)
                    }
                )
                .padding(
                    horizontal = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Takes all width left by the arrow, so the arrow stays pinned to the right edge.
            Row(
                modifier = Modifier
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // selector.title is substituted into R.string.selector_title and cut to one line
                // with an ellipsis, shrinking so the value text stays visible. The value text has
                // no line limit.
                Text(
                    text = stringResource(R.string.selector_title, selector.text),
                    modifier = Modifier
                        .weight(1f, fill = false),
                    color = RenreviaTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = RenreviaTheme.typography.caption
                )
                // This text has no weight, so it keeps its full width and the label shrinks first.
                // The 5dp start gap separates it from the label, and the 8dp end gap separates it
                // from the arrow.
                Text(
                    text = selector.valueText,
                    modifier = Modifier
                        .padding(
                            start = 5.dp,
                            end = 8.dp
                        ),
                    color = RenreviaTheme.colors.textPrimary,
                    style = RenreviaTheme.typography.caption
                )
            }
            // The arrow sits outside the weighted row and keeps its own size. Its description is a
            // fixed string rather than a resource.
            Image(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = "Show more variants"
            )
        }
    }
}
