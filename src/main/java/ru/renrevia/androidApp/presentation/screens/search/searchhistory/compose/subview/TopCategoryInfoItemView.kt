/*
 * Draws one clickable suggestion row: a round preview image, a caption, a line with the category
 * name, a chevron and the subcategory name, then a trailing chevron. The preview is loaded
 * asynchronously with SVG support. Both names are shown in sentence case, and the category name is
 * capped at half the line's width so the subcategory still has room.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchhistory.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.search.searchhistory.Autocomplete

@Composable
fun TopCategoryInfoItem(
    modifier: Modifier,
    model: Autocomplete.TopCategoryInfo,
    onClick: () -> Unit
) {
    // The click handler is added to the caller's modifier, so the whole row, including the image
    // and both chevrons, is the touch target.
    Row(
        modifier = modifier.clickableEnabled(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clip comes before the background, so the gray fill is circular too and shows behind
        // a transparent or still-loading image. If the request fails, ic_history is drawn instead.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(model.preview)
                .decoderFactory(SvgDecoder.Factory())
                .build(),
            contentDescription = "Subcategory image",
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(Color.Gray),
            error = painterResource(id = R.drawable.ic_history),
            contentScale = ContentScale.Crop,
        )

        // weight(1f) gives this column all the width left after the image, the 16dp gaps and the
        // trailing chevron, which keeps that chevron at the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.align(Alignment.Start),
                text = stringResource(R.string.category),
                style = RenreviaTheme.typography().caption,
                color = RenreviaTheme.colors().textSecondary
            )

            Spacer(modifier = Modifier.height(2.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Calling lowercase and then replaceFirstChar turns "MOBILE PHONES" into "Mobile
                // phones". The layout measures the text with minWidth 0 and at most half the width
                // offered, so with 300px available the name is capped at 150px and ellipsized.
                Text(
                    text = model.categoryName.lowercase().replaceFirstChar { it.uppercaseChar() },
                    style = RenreviaTheme.typography().body,
                    modifier = Modifier.layout { measurable, constraints ->
                        val placeable = measurable.measure(
                            constraints.copy(minWidth = 0, maxWidth = constraints.maxWidth / 2)
                        )
                        layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
                    },
                    color = RenreviaTheme.colors().textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Icon(
                    imageVector = Icons.Filled.ChevronRight,
                    null,
                    modifier = Modifier.size(16.dp),
                    tint = RenreviaTheme.colors().iconSecondary
                )

                // This name gets whatever width the capped category name and the 16dp chevron
                // leave, and it is ellipsized on one line when it is longer.
                Text(
                    text = model.subCategoryName.lowercase().replaceFirstChar { it.uppercaseChar() },
                    style = RenreviaTheme.typography().body,
                    color = RenreviaTheme.colors().textPrimary,
                    modifier = Modifier,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        Icon(
            imageVector = Icons.Filled.ChevronRight,
            null,
            tint = RenreviaTheme.colors().iconPrimary
        )
    }
}
