/*
 * Draws a profile-completion prompt: a full-width cropped image with a column of text, a progress
 * bar and a button stacked on top of it. The `Box` draws its children in order, so the column is
 * painted over the image. The Box takes the height of its taller child. The progress bar is fixed
 * at zero, and the percentage label is a plain string resource, so the two are not linked. The
 * only way out is the button, which calls `onClick`.
 */
package ru.renrevia.androidApp.feature.genderbirthdaybeggar.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryPillButton

@Composable
fun FillProfileDialogView(
    onClick: () -> Unit,
) =
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.surface),
        contentAlignment = Alignment.TopStart,
    ) {
        // `ContentScale.Crop` fills the full width and cuts off overflow instead of letting the
        // image shrink. With no description, accessibility services skip it.
        Image(
            painter = painterResource(
                R.drawable.ic_fill_profile_dialog,
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(
                modifier = Modifier.height(20.dp)
            )
            // The 40dp end padding keeps the title from running into the right-hand part of the
            // image.
            Text(
            text = stringResource(R.string.ath_FillProfileDialogMobile_Title),
            color = RenreviaTheme.colors.textPrimary,
            modifier = Modifier
                .padding(
                    end = 40.dp
                ),
            style = RenreviaTheme.typography.title
            )
            Spacer(
                modifier = Modifier.height(12.dp)
            )
            Text(
                text = stringResource(R.string.ath_FillProfileDialogMobile_Description),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.description
            )
            Spacer(
                modifier = Modifier.height(14.dp)
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // `progress` is a lambda that always returns 0f, so only the track is drawn, in
                // the background colour. `weight(1f)` gives the bar all the row width not used by
                // the percentage text. The 8dp end padding is applied before `height` and `clip`,
                // so the gap stays outside the rounded track.
                LinearProgressIndicator(
                    progress = { 0f },
                    modifier = Modifier
                        .padding(
                            end = 8.dp
                        )
                        .weight(1f)
                        .height(8.dp)
                        .clip(shape = RoundedCornerShape(10.dp)),
                    color = RenreviaTheme.colors.inputActive,
                    trackColor = RenreviaTheme.colors.background,
                    strokeCap = StrokeCap.Square,
                    gapSize = 0.dp,
                    drawStopIndicator = {},
                )
                Text(
                    text = stringResource(R.string._ath_User_CompletedPercent),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.label.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            // Centring overrides the column's `Alignment.Start` for this button only. The text
            // above it stays left-aligned.
            PrimaryPillButton(
                text = stringResource(R.string.ath_FillProfileDialogMobile_CTAFillInProfile),
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                onClick = onClick
            )
            // The trailing 48dp space is part of the Box content, so it adds to the prompt's
            // height below the button.
            Spacer(
                modifier = Modifier.height(48.dp)
            )
        }
    }
