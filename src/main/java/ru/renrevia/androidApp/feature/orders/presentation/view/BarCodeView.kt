/*
 * Shows a titled block with an image decoded from a byte array and a description text, only while
 * the bytes are present and can be loaded. Two remembered states drive it. One is a presence flag,
 * rebuilt when qrCode changes and set to false by a load error. The other is a shimmer flag,
 * cleared once the image loads. If either check fails, nothing is composed.
 */
package ru.renrevia.androidApp.feature.orders.presentation.view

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

@Composable
fun renderBarCode(modifier: Modifier, qrCode: ByteArray?) {
    // Evaluated when this composable enters composition and again whenever qrCode changes.
    val qrCodePresent = remember(qrCode) { mutableStateOf(qrCode?.isNotEmpty() == true) }
    // The shimmer shows until the image loads successfully. onSuccess then turns it off.
    val expandedState = remember { mutableStateOf(true) }

    // A null or empty array hides the whole block, and so does a load error. ByteArray equality is
    // by reference, so after an error only a different array instance resets the flag.
    if (qrCodePresent.value) {
        Column(modifier = modifier) {
            Text(
                text = stringResource(R.string.questions_title),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )
            Spacer(Modifier.height(12.dp))
            // The raw bytes are the image model. clip comes before background, so the white fill
            // gets the 12dp rounded corners. The shimmer covers that white area until onSuccess.
            // The final 8dp padding insets the image inside it. Height is capped at 72dp, and
            // ContentScale.Fit keeps the image's proportions.
            SubcomposeAsyncImage(
                model = qrCode,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .heightIn(max = 72.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White, RectangleShape)
                    .shimmer(expandedState.value)
                    .padding(8.dp),
                onSuccess = { expandedState.value = false },
                onError = { qrCodePresent.value = false },
                contentScale = ContentScale.Fit,
                contentDescription = null
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.string_barcode_example_description),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body
            )
        }
    }
}
