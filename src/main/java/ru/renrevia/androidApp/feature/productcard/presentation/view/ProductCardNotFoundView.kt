/*
 * Shows a centered "not found" screen: an image, a title and a body text, spaced by weighted
 * Spacers. Space left over after the content is split 1 : 0.3 : 0.1 : 1 from top to bottom. This
 * centers the block and makes the image-to-title gap three times the title-to-body gap.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun ProductCardNotFound(modifier: Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 22.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weights sum to 2.4. For example, with 240dp left over, the gaps are 100dp, 30dp,
        // 10dp and 100dp.
        Spacer(modifier = Modifier.weight(1f))

        // The image takes 90% of the column's inner width, after the 22dp side padding.
        // aspectRatio sets height to width / 1.3067, so 300dp wide gives about 230dp tall.
        Image(
            modifier = Modifier.fillMaxWidth(0.9f).aspectRatio(1.3067226f),
            painter = painterResource(R.drawable.ic_no_cat),
            contentDescription = "Sad cat icon"
        )
        Spacer(modifier = Modifier.weight(0.3f))

        Text(
            text = stringResource(R.string.product_not_found_title),
            color = RenreviaTheme.colors.textDefault,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.title
        )
        Spacer(modifier = Modifier.weight(0.1f))

        // The padding comes before fillMaxWidth, so the body text wraps 20dp further in on each
        // side than the title.
        Text(
            text = stringResource(R.string.product_not_found_text),
            color = RenreviaTheme.colors.textDefault,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.body,
            modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(1f)
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}
