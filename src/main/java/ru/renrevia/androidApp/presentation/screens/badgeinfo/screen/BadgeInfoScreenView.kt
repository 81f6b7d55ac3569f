/*
 * Renders the badge explanation sheet from a BadgeInfoViewState. Its type picks the title, icon,
 * description and optional footer through parallel when blocks, and each block has a fallback for
 * other types. The close icon and the bottom button both emit OnCloseClick through the supplied
 * handler, so the caller's event handling decides how the sheet closes.
 */
package ru.renrevia.androidApp.presentation.screens.badgeinfo.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.domain.badgeinfo.BadgeInfoScreenEvent
import ru.renrevia.domain.badgeinfo.BadgeInfoViewState
import ru.renrevia.feature.core.domain.model.BadgeDialogType

/**
 * Any type outside the three handled ones yields an empty title and description, and no icon or
 * footer.
 */
@Composable
fun BadgeInfoView(viewState: BadgeInfoViewState, eventHandler: (BadgeInfoScreenEvent) -> Unit) {
    // Clipping comes before background, so the fill gets the 10dp rounded top corners. Padding
    // comes last, so the 16dp side insets sit inside the coloured area.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp
                )
            )
            .background(RenreviaTheme.colors.primary, RectangleShape)
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 0.dp,
                bottom = 0.dp
            ),
    ) {
        Glyph(
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(30.dp))
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // For other types the empty string keeps the Text in place, so the close button stays
            // at the row's end.
            val title = when (viewState.type) {
                BadgeDialogType.ThermoLabDialog -> stringResource(R.string.badge_dialog_title_termolab)
                BadgeDialogType.PrescriptionDrugDialog -> stringResource(R.string.badge_dialog_title_in_ph_drug)
                BadgeDialogType.RecipeInPhDialog -> stringResource(R.string.badge_dialog_title_in_ph)
                else -> ""
            }
            // A weight with fill set to true takes all the width the close button leaves, which
            // pushes the button to the end of the row.
            Text(
                text = title,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .weight(1f, true),
                color = RenreviaTheme.colors.title,
                style = RenreviaTheme.typography.headline
            )
            CloseDialogButton {
                eventHandler(BadgeInfoScreenEvent.OnCloseClick)
            }
        }
        Spacer(modifier = Modifier.size(22.dp))
        // For other types the value is null, and the Image below is skipped entirely.
        val icon = when (viewState.type) {
            BadgeDialogType.ThermoLabDialog -> R.drawable.ic_termolab_cube
            BadgeDialogType.PrescriptionDrugDialog -> R.drawable.ic_in_ph_drug
            BadgeDialogType.RecipeInPhDialog -> R.drawable.ic_in_ph
            else -> null
        }
        icon?.let {
            // Padding is applied before size, so the image takes 40dp plus 12dp above and 26dp
            // below, 78dp of height in all.
            Image(
                painter = painterResource(id = it),
                contentDescription = "Badge label",
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(bottom = 26.dp)
                    .align(Alignment.CenterHorizontally)
                    .size(40.dp)
            )
        }
        val descriptionTitle = when (viewState.type) {
            BadgeDialogType.ThermoLabDialog -> stringResource(R.string.badge_dialog_description_termolab)
            // Both in-ph types share one description string and differ only in title, icon and
            // footer.
            BadgeDialogType.PrescriptionDrugDialog -> stringResource(R.string.badge_dialog_description_in_ph_body)
            BadgeDialogType.RecipeInPhDialog -> stringResource(R.string.badge_dialog_description_in_ph_body)
            else -> ""
        }
        Text(
            text = descriptionTitle,
            color = RenreviaTheme.colors.subtitle,
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.size(22.dp))
        // ThermoLabDialog has no footer and falls into the empty-string branch.
        val descriptionBody = when (viewState.type) {
            BadgeDialogType.RecipeInPhDialog -> stringResource(R.string.badge_dialog_in_ph_footer)
            BadgeDialogType.PrescriptionDrugDialog -> stringResource(R.string.badge_dialog_in_ph_drug_footer)
            else -> ""
        }

        // Skipping the empty footer also drops its 22dp bottom padding. For example, with
        // ThermoLabDialog the button follows the description after only the 22dp spacer, while
        // with RecipeInPhDialog the button comes after the 22dp spacer, the footer, and another
        // 22dp.
        if (descriptionBody.isNotEmpty()) {
            Text(
                text = descriptionBody,
                modifier = Modifier
                    .padding(bottom = 22.dp),
                color = RenreviaTheme.colors.subtitle,
                style = RenreviaTheme.typography.caption
            )
        }
        val buttonTitle = stringResource(R.string.button_good)
        // This button sends the same event as the close icon.
        PrimaryButton(buttonTitle, Modifier.fillMaxWidth(), height = 48.dp) {
            eventHandler(BadgeInfoScreenEvent.OnCloseClick)
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}
