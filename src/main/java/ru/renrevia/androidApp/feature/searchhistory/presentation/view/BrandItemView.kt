/*
 * Renders one brand suggestion as a clickable row with three parts: a logo box on the left, the
 * brand name above a category label in the middle, and a chevron icon at the right edge. The
 * caller supplies the outer modifier and the click callback. The row puts 16 dp between its three
 * children. The logo is fetched asynchronously with Coil from the brand's image URL, so the text
 * and chevron are drawn without waiting for the image.
 */
package ru.renrevia.androidApp.feature.searchhistory.presentation.view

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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.searchhistory.domain.model.Autocomplete

@Composable
fun BrandItem(
    modifier: Modifier,
    brand: Autocomplete.Brand,
    onClick: () -> Unit
) {
    // The caller's modifier is extended rather than replaced, so any size or padding it carries
    // applies to the whole row along with the click handling.
    Row(
        modifier = modifier.clickableEnabled(onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        val logoUrl = brand.imageUrl
        // The order of modifiers matters here. Clip comes before background and padding, so the
        // white fill takes the 2 dp rounded corners. The padding then insets the logo, leaving it
        // 32 dp inside the 36 dp box.
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(Color.White)
                .padding(2.dp),
            contentAlignment = Alignment.Center
        ) {
            // The request is built again on every recomposition from the current Context.
            // Crossfade fades the logo in once it has loaded.
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(logoUrl)
                .crossfade(true)
                .build()
            AsyncImage(
                model = imageRequest,
                contentDescription = brand.name,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
        // Weight 1f gives this column all the width left after the logo, the chevron and the
        // spacing. This keeps the chevron pinned to the right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = brand.name,
                style = RenreviaTheme.typography.titleMedium,
                color = RenreviaTheme.colors.textPrimary,
                maxLines = 1
            )
            Text(
                text = stringResource(R.string.category),
                style = RenreviaTheme.typography.titleMedium,
                color = RenreviaTheme.colors.textSecondary
            )
        }
        Icon(
            painter = painterResource(R.drawable.chevron_right),
            contentDescription = null,
            tint = RenreviaTheme.colors.iconTint
        )
    }
}
