/*
 * Draws a pill-shaped purchase button for Compose screens. It shows either a white loading spinner
 * or a centred row with the buy label and a cart icon, depending on isLoading. Colours and the
 * default text style come from RenreviaTheme, and a private preview renders it with its default
 * arguments.
 */
package ru.renrevia.androidApp.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.renrevia.R
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * isLoading only swaps the content and does not disable the button, so onClick still fires during
 * loading unless isEnable is also false; width comes entirely from the caller's modifier.
 */
@Composable
fun AddToCartButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnable: Boolean = true,
    textStyle: TextStyle = RenreviaTheme.typography.b2,
    onClick: () -> Unit = {},
) {
    // The height works out to 36 + 2 = 38 dp, and the 25 dp corner radius is more than half of
    // that (19 dp), so both ends draw as full semicircles; disabledBackgroundColor applies
    // whenever isEnable is false.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(36.dp + 2.dp),
        enabled = isEnable,
        elevation = null,
        shape = RoundedCornerShape(25.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = RenreviaTheme.colors.buttonSecondary,
            disabledBackgroundColor = RenreviaTheme.colors.buttonDisabled,
        )
    ) {
        if (isLoading) {
            // At 20 dp with a 2 dp stroke, the spinner fits well inside the 38 dp button height.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(20.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            // fillMaxWidth lets Arrangement.Center centre the text, spacer and icon as one group,
            // and each child's CenterVertically overrides the row's Top alignment.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.buy_label),
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    color = RenreviaTheme.colors.buttonSecondaryText,
                    style = textStyle,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.width(6.dp))

                // Color.Unspecified keeps the drawable's own colours, and the null
                // contentDescription leaves the label text as the only spoken description.
                Icon(
                    painter = painterResource(R.drawable.ic_new_cart),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterVertically),
                    tint = Color.Unspecified
                )
            }

        }

    }
}

@Composable
@Preview
private fun AddToCartButton_Preview() {
    // The Surface and the 16 dp padding give the preview a background with room to show the
    // rounded ends.
    Surface {
        AddToCartButton(modifier = Modifier.padding(16.dp))
    }
}
