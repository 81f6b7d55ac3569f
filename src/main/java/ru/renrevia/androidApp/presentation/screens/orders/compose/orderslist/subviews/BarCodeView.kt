/*
 * Shows a code image, given as raw bytes, between a caption and a hint line, and shows nothing at
 * all when the bytes are null or empty or the image fails to load. Two remembered flags drive it:
 * one decides whether the block is drawn at all, and the other keeps the image shimmering until
 * Coil reports a successful load.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.shimmer

/**
 * The caller's modifier goes only on the outer Column, so it has no effect when the block is
 * hidden; the image builds its own modifier chain.
 */
@Composable
internal fun BarCodeView(modifier: Modifier, img: ByteArray?) {
    // Recomputed whenever img changes, so a new img passed later brings the block back, also after
    // an error.
    var isCodeDownloaded by remember(img) { mutableStateOf(img?.isNotEmpty() ?: false) }
    // This flag is not keyed on img, so it is true only on first composition and turns false on
    // the first successful load; an error leaves it as it is because the block is then hidden.
    var isImageLoading by remember { mutableStateOf(true) }
    // This is false for null, for ByteArray(0) and after onError, and then the composable draws
    // nothing.
    if (isCodeDownloaded) {
        Column(
            modifier = modifier
        ) {
            Text(text = stringResource(R.string.txt_components_qr_code), style = RenreviaTheme.typography.captionBold, color = RenreviaTheme.colors.backgroundSecondary)
            Spacer(Modifier.height(12.dp))
            // The bytes go straight to Coil as the model. Clip comes before background, so the
            // white fill gets the 12dp rounded corners. The image fills the width but is capped at
            // 72dp high, with 8dp of padding inside the white box.
            SubcomposeAsyncImage(
                model = img,
                contentDescription = "bar code",
                onSuccess = { isImageLoading = false },
                // A code that can't be shown hides the whole block
                onError = { isCodeDownloaded = false },
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .heightIn(max = 72.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White, RectangleShape)
                    .shimmer(isImageLoading)
                    .padding(8.dp)
            )
            Spacer(Modifier.height(12.dp))
            Text(text = stringResource(R.string.txt_components_code_show_receptionist), style = RenreviaTheme.typography.caption, color = RenreviaTheme.colors.textTertiary)
        }
    }
}
