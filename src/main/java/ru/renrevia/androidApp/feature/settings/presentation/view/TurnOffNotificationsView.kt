/*
 * Lays out a confirmation prompt for switching notifications off: a title row with a close icon, a
 * description, and a No/Yes button pair. It holds no state and decides nothing itself. The close
 * icon and No both invoke onCancel, and only Yes invokes onTurnOff, so the caller supplies the
 * behaviour of each. navigationBarsPadding keeps the content clear of the system navigation bar.
 */
package ru.renrevia.androidApp.feature.settings.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
internal fun TurnOffNotificationsContent(
    onTurnOff: () -> Unit,
    onCancel: () -> Unit,
) {
    val modifier = Modifier

    Column(
        modifier = modifier
            .navigationBarsPadding()
            .padding(
                horizontal = 16.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(22.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width left after the 16dp spacer and the icon
            // button, so a long title wraps instead of pushing the close icon out of the row.
            Text(
                modifier = modifier.weight(1f),
                text = stringResource(R.string.settings_warning_turn_off_title),
                color = RenreviaTheme.colors().textTitle,
                style = RenreviaTheme.typography().headline,
            )

            Spacer(modifier = Modifier.width(16.dp))

            // The close icon calls the same onCancel as the No button, so both ways out of the
            // prompt behave alike.
            IconButton(
                onClick = onCancel,
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                )
            }
        }

        Spacer(modifier = Modifier.height(25.dp))

        // The description has no modifier and uses the body style and text colour, so it takes the
        // width the column gives it.
        Text(
            text = stringResource(R.string.settings_warning_turn_off_description),
            color = RenreviaTheme.colors().textBody,
            style = RenreviaTheme.typography().body,
        )

        Spacer(modifier = Modifier.height(22.dp))

        // The two buttons share this row with an 8dp gap between them.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both buttons carry weight(1f), so they split the row's width equally after the 8dp
            // gap, and maxLines = 1 with an ellipsis stops a long label from growing past the
            // fixed 37dp height.
            Button(
                onClick = onCancel,
                modifier = modifier
                    .height(37.dp)
                    .weight(1f),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(RenreviaTheme.colors().buttonSecondary),
                elevation = ButtonDefaults.buttonElevation(0.dp),
                content = {
                    Text(
                        text = stringResource(R.string.common_no),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Only this primary-coloured Yes button triggers onTurnOff, and it sits on the right,
            // after No.
            Button(
                onClick = onTurnOff,
                modifier = modifier
                    .height(37.dp)
                    .weight(1f),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(RenreviaTheme.colors().buttonPrimary),
                elevation = ButtonDefaults.buttonElevation(0.dp),
                content = {
                    Text(
                        text = stringResource(R.string.common_yes),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
            )
        }

        // Bottom spacing above the navigation bar inset applied to the column.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
