/*
 * Shows a rounded card that promotes the referral program, with an info text and a button that
 * calls onClick. The single flag isHighlighted picks four things together: the card colour, the
 * inner vertical padding, the message and the text alignment. Both variants share one layout.
 */
package ru.renrevia.androidApp.feature.invitefriend.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * Button content is kept as a top-level RowScope lambda because Button lays out its content in a
 * row. It only shows the label for the more action.
 */
private val referralShortInfoContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.referral_program_more))
}

@Composable
fun ReferralProgramShortInfo(
    isHighlighted: Boolean,
    onClick: () -> Unit,
) {
    val background = if (isHighlighted) {
        RenreviaTheme.colors.accentBackground
    } else {
        RenreviaTheme.colors.backgroundPrimary
    }
    // Highlighted cards get no extra top or bottom padding. Plain cards get 16 dp on top and 10 dp
    // below, converted to dp in the modifier chain.
    val top = if (isHighlighted) {
        0.0f
    } else {
        16.0f
    }
    val bottom = if (isHighlighted) {
        0.0f
    } else {
        10.0f
    }
    // Modifier order matters here. The 8 dp top padding sits outside the background and leaves a
    // gap above the card. The 16 dp side padding and the top and bottom values pad the content
    // inside the coloured area with its 20 dp rounded corners.
    Column(
        modifier = Modifier.padding(top = 8.dp)
            .fillMaxWidth()
            .background(background, RoundedCornerShape(20.dp))
            .padding(horizontal = 16.dp)
            .padding(top = top.dp, bottom = bottom.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val text = if (isHighlighted) {
            R.string.referral_highlighted_info
        } else {
            R.string.referral_info
        }
        val textAlign = if (isHighlighted) {
            TextAlign.Start
        } else {
            TextAlign.Center
        }
        Text(
            text = stringResource(text),
            color = RenreviaTheme.colors.primaryText,
            textAlign = textAlign,
            style = RenreviaTheme.typography.body
        )
        // align overrides the column's Start alignment, so the button is centred in both variants.
        Button(
            onClick = onClick, modifier = Modifier.padding(horizontal = 16.dp)
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 1.dp),
            content = referralShortInfoContent,
        )
    }
}
