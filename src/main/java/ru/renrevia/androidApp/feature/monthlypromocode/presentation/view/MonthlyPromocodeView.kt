/*
 * Lays out the monthly promocode dialog content as a single padded column. Its sections are a
 * header with a close button, a cropped banner image and body text, then three tappable promocode
 * options and a centred footer that ends with an inline icon. The view keeps no state. Every tap
 * is turned into a MonthlyPromocodeScreenEvent and handed to the onAction callback, which the
 * caller wires to the view model. The column's spacedBy puts 22dp between each section.
 */
package ru.renrevia.androidApp.feature.monthlypromocode.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.monthlypromocode.domain.model.MonthlyPromocodeScreenEvent

@Composable
fun monthlyPromocodeView(
    onAction: (MonthlyPromocodeScreenEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 22.dp),
        verticalArrangement = Arrangement.spacedBy(22.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // region Header
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1f gives the title all width left over after the close button, so long titles
            // wrap instead of pushing the button off the row.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(R.string.monthly_promocode_header),
                style = RenreviaTheme.typography.headline,
                color = RenreviaTheme.colors.textPrimary,
            )

            // Closing is only reported through onAction, and whatever handles CloseDialog decides
            // what happens next.
            CloseDialogButton {
                onAction(MonthlyPromocodeScreenEvent.CloseDialog)
            }
        }
        // endregion

        // region Bird banner
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(118.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Crop scales the image to fill its bounds and clips the overflow, and the 118dp box
            // centres it.
            Image(
                painter = painterResource(R.drawable.ic_lockdown_bird),
                contentDescription = "Bird",
                contentScale = ContentScale.Crop,
            )
        }
        // endregion

        // region Body text
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.monthly_promocode_body),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textSecondary,
        )
        // endregion

        // region Promocode options
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // This column is only as wide as its widest option. The surrounding box centres the
            // whole group, while the rows stay left-aligned with each other.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each option maps to a fixed event: this one sends OpenVK, the next sends OpenOK
                // and the third sends OpenTG.
                promocodeOption(
                    icon = R.drawable.ic_story_vitaminseasy,
                    text = stringResource(R.string.monthly_promocode_option_new),
                    onClick = {
                        onAction(MonthlyPromocodeScreenEvent.OpenVK)
                    },
                )

                promocodeOption(
                    icon = R.drawable.ic_story_pharmavod,
                    text = stringResource(R.string.monthly_promocode_option_beauty),
                    onClick = {
                        onAction(MonthlyPromocodeScreenEvent.OpenOK)
                    },
                )

                promocodeOption(
                    icon = R.drawable.ic_story_cosmetic,
                    text = stringResource(R.string.monthly_promocode_option_for_you),
                    onClick = {
                        onAction(MonthlyPromocodeScreenEvent.OpenTG)
                    },
                )
            }
        }
        // endregion

        // region Footer with inline icon
        val contentPrefix = stringResource(R.string.monthly_promocode_footer_prefix)
        // The text is the footer prefix followed by one inline-content slot. The slot's id must
        // match the key in the inlineContent map passed to Text below, or the icon is not
        // substituted.
        val annotatedString = buildAnnotatedString {
            append(contentPrefix)
            appendInlineContent("inlineIcon")
        }

        // The placeholder is sized in sp, so the 18 by 15 icon slot scales with the font size. It
        // is aligned to the bottom of the text line.
        val inlineIconContent = InlineTextContent(
            Placeholder(
                width = 18.sp,
                height = 15.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Bottom,
            ),
        ) {
            // Inside the placeholder, fillMaxWidth plus Fit scales the image to the 18sp width and
            // keeps its aspect ratio.
            Image(
                modifier = Modifier.fillMaxWidth(),
                painter = painterResource(R.drawable.ic_menu_vitamins),
                contentDescription = "Icon",
                contentScale = ContentScale.Fit,
            )
        }

        // The inlineContent map supplies the composable for the "inlineIcon" slot built into
        // annotatedString above, and the 36dp bottom padding ends the dialog content.
        Text(
            modifier = Modifier.padding(bottom = 36.dp),
            text = annotatedString,
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textSecondary,
            inlineContent = mapOf(
                "inlineIcon" to inlineIconContent
            ),
            textAlign = TextAlign.Center,
        )
        // endregion
    }
}

/**
 * Draws one tappable row: a 34dp icon followed by its label, with 8dp between them, where the
 * whole row forwards taps to onClick. The ColumnScope receiver means it can only be called inside
 * a Column, although the body uses no scope members. A null contentDescription marks the icon as
 * decorative, so accessibility services skip it and announce only the label. The label uses the
 * theme's primary text colour copied with alpha 0.6, which keeps the hue but renders it at 60%
 * opacity.
 */
@Composable
fun ColumnScope.promocodeOption(
    icon: Int,
    text: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clickableEnabled(onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier
                .size(34.dp),
            painter = painterResource(icon),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )

        Text(
            text = text,
            style = RenreviaTheme.typography.subtitle,
            color = RenreviaTheme.colors.textPrimary.copy(alpha = 0.6f),
        )
    }
}
