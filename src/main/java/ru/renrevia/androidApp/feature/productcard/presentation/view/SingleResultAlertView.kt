/*
 * Draws a small rounded card with a shadow that shows a title, a body line and a centred action
 * row. Only the action row responds to taps and calls the caller's onClick. Colours and text
 * styles come from RenreviaTheme, so the composable must run inside that theme.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

/**
 * The caller's modifier comes first in the chain, so any size or position it sets wraps the
 * shadow, the background and the padding.
 */
@Composable
internal fun SingleResultAlertView(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The same shape is used for the shadow and the background, so their rounded corners match.
    val shape = RoundedCornerShape(10.dp)
    // Order matters here: the shadow is drawn before the background so it sits behind the surface,
    // and the padding comes after the background so the 14 dp inset is filled with the surface
    // colour.
    Column(
        modifier = modifier
            .dropShadow(
                shape = shape,
                shadow = Shadow(
                    radius = 4.dp,
                    color = Color.Black.copy(alpha = 0.2f),
                    offset = DpOffset(0.dp, 2.dp)
                )
            )
            .background(RenreviaTheme.colors.surface, shape)
            .padding(14.dp)
    ) {
        Text(
            text = stringResource(R.string.only_command),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title
        )

        // Fixed gaps separate the parts: 4 dp between the two texts and 9 dp before the action
        // row.
        Spacer(modifier = Modifier.size(4.dp))

        Text(
            text = stringResource(R.string.already_available),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )

        Spacer(modifier = Modifier.size(9.dp))

        // The click modifier is on the row and not on the column, so tapping the texts above does
        // nothing.
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickableEnabled { onClick() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.want_to),
                color = RenreviaTheme.colors.textAccent,
                style = RenreviaTheme.typography.body
            )

            Spacer(modifier = Modifier.size(4.dp))

            Image(
                painter = painterResource(R.drawable.cb_arrow_down),
                contentDescription = "Close single alert result"
            )
        }
    }
}
