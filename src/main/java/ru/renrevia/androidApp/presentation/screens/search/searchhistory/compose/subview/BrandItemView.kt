/*
 * Draws one clickable brand suggestion row: a small logo on a white tile, the brand name with a
 * fixed hint line beneath it, and an arrow at the end. The whole row, including any modifier
 * passed by the caller, triggers onClick. The logo loads asynchronously from the brand's photo
 * with a crossfade and is cropped to fill its tile.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchhistory.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableItem
import ru.renrevia.domain.search.searchhistory.Autocomplete

@Composable
fun BrandItemView(
        modifier: Modifier,
        model: Autocomplete.Brand,
        onClick: () -> Unit
) {
    Row(
            modifier = modifier.clickableItem(onClick),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before background, so the white fill gets the 2 dp rounded corners even
        // though its own shape is rectangular. Padding comes after background and leaves a 2 dp
        // white frame, so the image area is 36 - 2 × 2 = 32 dp.
        Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color.White, RectangleShape)
                    .padding(2.dp),
                contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                    model = ImageRequest
                        .Builder(LocalContext.current)
                        .data(model.photo)
                        .crossfade(true)
                        .build(),
                    contentDescription = model.name,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
            )
        }
        // weight(1f) takes all the width left after the logo, the spacing and the icon, which
        // keeps the arrow at the row's end.
        Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center
        ) {
            // Only the name is limited to one line; the hint text below it may wrap.
            Text(
                    text = model.name,
                    color = RenreviaTheme.colors.textPrimary,
                    maxLines = 1,
                    style = RenreviaTheme.typography.bodyLarge
            )
            Text(
                    text = stringResource(id = R.string.search_brand_hint),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.bodyLarge
            )
        }
        // The arrow is decorative, so it has no content description.
        Icon(
                painter = painterResource(id = R.drawable.arrow_expand),
                contentDescription = null,
                tint = RenreviaTheme.colors.primary
        )
    }
}
