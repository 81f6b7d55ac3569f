/*
 * Renders the body of a badge information dialog, choosing its title, icon, short title and
 * optional description from state.type through separate when expressions. Only BadgeA, BadgePr and
 * BadgePrZenden are mapped; any other type falls back to empty texts and no icon. The header cross
 * and the bottom pill button both send the same OnCloseClick event through function. The view
 * keeps no state of its own, so everything shown is recomputed from state on each recomposition.
 */
package ru.renrevia.androidApp.feature.badgeinfo.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.feature.badgeinfo.domain.model.BadgeInfoScreenEvent
import ru.renrevia.feature.badgeinfo.domain.model.BadgeInfoViewState
import ru.renrevia.feature.core.domain.model.BadgeDialogType

@Composable
internal fun BadgeInfoScreenView(
    state: BadgeInfoViewState,
    function: (BadgeInfoScreenEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed top gap; the column itself only pads horizontally.
        Spacer(Modifier.height(30.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier
                    .padding(end = 6.dp)
                    .weight(1f, fill = true),
                text = when(state.type) {
                    BadgeDialogType.BadgeA -> stringResource(R.string.badge_info_a_title)
                    BadgeDialogType.BadgePr -> stringResource(R.string.badge_info_pr_title)
                    BadgeDialogType.BadgePrZenden -> stringResource(R.string.badge_info_zenden_title)
                    else -> ""
                },
                style = RenreviaTheme.typography.dialogTitle,
                color = RenreviaTheme.colors.titleText
            )

            CloseDialogButton {
                function.invoke(BadgeInfoScreenEvent.OnCloseClick)
            }
        }

        Spacer(Modifier.height(22.dp))

        // Nullable so that an unmapped type draws no Image at all; for example BadgePr maps to
        // ic_prescriptions.
        val imageId: Int? = when (state.type) {
            BadgeDialogType.BadgeA -> R.drawable.ic_badge_a
            BadgeDialogType.BadgePr -> R.drawable.ic_prescriptions
            BadgeDialogType.BadgePrZenden -> R.drawable.ic_zenden
            else -> null
        }
        // The 12dp top and 26dp bottom spacing is padding on the image itself, so it vanishes
        // together with the image.
        imageId?.let {
            Image(
                painter = painterResource(it),
                contentDescription = "Badge label",
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(bottom = 26.dp)
                    .align(Alignment.CenterHorizontally)
                    .height(40.dp)
            )
        }

        // BadgePr and BadgePrZenden share the same short title; only the description below tells
        // them apart.
        val title: String = when (state.type) {
            BadgeDialogType.BadgeA -> stringResource(R.string.label_a_after_short_title)
            BadgeDialogType.BadgePr -> stringResource(R.string.prescription_short_title)
            BadgeDialogType.BadgePrZenden -> stringResource(R.string.prescription_short_title)
            else -> ""
        }
        Text(
            text = title,
            color = RenreviaTheme.colors.bodyText,
            style = RenreviaTheme.typography.subtitle
        )

        Spacer(Modifier.height(22.dp))

        // Only some dialog types have a description; the text is skipped when it is empty
        when (state.type) {
            BadgeDialogType.BadgePr -> stringResource(R.string.prescription_info)
            BadgeDialogType.BadgePrZenden -> stringResource(R.string.prescription_zenden_info)
            else -> ""
        }.let {
            // For BadgeA the string is empty, so neither the text nor its 22dp bottom padding is
            // added and the button comes right after the spacer.
            if (it.isNotEmpty())
                Text(
                    modifier = Modifier.padding(bottom = 22.dp),
                    text = it,
                    color = RenreviaTheme.colors.bodyText,
                    style = RenreviaTheme.typography.body
                )
        }
        // Sends the same OnCloseClick as the header cross, so both ways of closing reach the view
        // model as one event.
        PrimaryPillButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.close),
            onClick = {
                function.invoke(BadgeInfoScreenEvent.OnCloseClick)
            },
            height = 48.dp
        )

        Spacer(Modifier.height(32.dp))
    }
}
