/*
 * Renders one autocomplete suggestion for a category as a clickable row with a small round image,
 * a two-line text block and a trailing arrow. Coil loads the image asynchronously from a request
 * built with an SVG decoder. The text block shows a fixed label above a line of the parent name, a
 * small arrow and the name. Both strings come from the TopCategoryInfo passed in and are turned to
 * sentence case before display, and the only behaviour reported back is the click passed to
 * onClick.
 */
package ru.renrevia.androidApp.feature.searchhistory.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import ru.renrevia.feature.searchhistory.domain.model.Autocomplete

@Composable
internal fun TopCategoryInfoItem(
    modifier: Modifier,
    info: Autocomplete.TopCategoryInfo,
    onClick: () -> Unit
) {
    // The whole row carries the click handler, so a tap on the image, the text or the arrow
    // invokes onClick. spacedBy puts 16dp between the image, the text column and the trailing
    // arrow.
    Row(
        modifier = modifier.clickableEnabled(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val context = LocalContext.current
        // The request is rebuilt on each recomposition. It passes info.id as the data Coil
        // resolves and forces the SVG decoder for it.
        val imageRequest = ImageRequest.Builder(context)
            .data(info.id)
            .decoderFactory(SvgDecoder.Factory())
            .build()
        // The placeholder drawable shows until loading finishes. Crop fills the 24dp circle, and
        // the white background shows behind any transparent parts of the image.
        AsyncImage(
            model = imageRequest,
            contentDescription = "Subcategory image",
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(Color.White),
            placeholder = painterResource(R.drawable.placeholder),
            contentScale = ContentScale.Crop
        )
        // weight(1f) gives the text column all the width left after the image, the trailing arrow
        // and the two 16dp gaps, so long text ellipsizes instead of pushing the arrow off the row.
        Column(
            modifier = Modifier.weight(1f, fill = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.align(Alignment.Start),
                text = stringResource(R.string.category),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.labelLarge
            )
            Spacer(modifier = Modifier.height(2.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The custom layout drops the min width and caps the parent text at half the max
                // width it is offered, so a long parent name cannot squeeze out the name after it.
                // With 300px offered, it measures at most 150px and ellipsizes beyond that. The
                // layout reports the measured size, so the arrow icon follows directly after the
                // text.
                Text(
                    modifier = Modifier.layout { measurable, constraints ->
                        val placeable = measurable.measure(
                            constraints.copy(minWidth = 0, maxWidth = constraints.maxWidth / 2)
                        )
                        layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
                    },
                    text = info.parentId
                        .orEmpty()
                        .lowercase()
                        .replaceFirstChar { it.uppercaseChar() },
                    color = RenreviaTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = RenreviaTheme.typography.bodySmall
                )
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_up),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .size(8.dp),
                    tint = RenreviaTheme.colors.icon
                )
                // Unlike the parent text, this one has no width cap. It takes whatever width the
                // line has left after the parent text and the arrow, and ellipsizes within that.
                Text(
                    text = info.name
                        .orEmpty()
                        .lowercase()
                        .replaceFirstChar { it.uppercaseChar() },
                    color = RenreviaTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = RenreviaTheme.typography.bodySmall
                )
            }
        }
        // The trailing arrow is larger than the inline one (10dp against 8dp) and uses the
        // secondary icon tint.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_up),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 6.dp)
                .size(10.dp),
            tint = RenreviaTheme.colors.iconSecondary
        )
    }
}
