/*
 * Draws the success screen's content as one centered column: a glyph, a title, an image, the new
 * email address, two explanation texts and a confirm button. State arrives as a read-only
 * StateFlow and is collected into Compose state, and only its email is read. The button is the
 * screen's single output: it sends OnClose through obtainEvent and leaves closing to whoever
 * handles that event.
 */
package ru.renrevia.androidApp.presentation.screens.core.provideemailsuccess.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.core.models.provideemailsuccess.ProvideEmailSuccessScreenEvent
import ru.renrevia.domain.core.models.provideemailsuccess.ProvideEmailSuccessViewState

@Composable
fun ProvideEmailSuccessScreenView(
    viewStateFlow: StateFlow<ProvideEmailSuccessViewState>,
    obtainEvent: (ProvideEmailSuccessScreenEvent) -> Unit
) {
    // Read through property delegation on the holder returned by collectAsMutableState, and only
    // the email field is used below.
    val viewState by viewStateFlow.collectAsMutableState()
        // Modifier order matters here. Clipping before the background keeps the fill inside the
        // 10dp top corners, and padding after the background insets the children by 16dp while the
        // fill still spans the full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topEnd = 10.dp,
                        topStart = 10.dp
                    )
                )
                .background(color = RenreviaTheme.colors.background)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Glyph(
                modifier = Modifier.padding(top = 4.dp)
            )

            // The fixed vertical gaps down the column add up to 22+12+16+4+4+12+22+32 = 124dp, on
            // top of the 120dp image.
            Spacer(modifier = Modifier.height(22.dp))

            // Filling the width without a textAlign leaves the title start-aligned, unlike the
            // centered lines below it.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.email_changed_success),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.h4
            )

            Spacer(modifier = Modifier.height(12.dp))

            Image(
                painterResource(id = R.drawable.image_create_success),
                contentDescription = "Success email image",
                modifier = Modifier.size(width = 163.dp, height = 120.dp)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Without fillMaxWidth, this line and the email wrap their content, so the column's
            // CenterHorizontally centers them.
            Text(
                text = stringResource(id = R.string.your_new_email_is),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.subtitle
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = viewState.email,
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body1
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Full width plus TextAlign.Center keeps every wrapped line centered, which the column
            // alignment alone would not do for multi-line text.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.confirm_link_sent_text),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.subtitle,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.confirm_mail_subtext),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.subtitle,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(22.dp))

            // The click only emits OnClose, and nothing here dismisses the sheet.
            Button(
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = { obtainEvent(ProvideEmailSuccessScreenEvent.OnClose) },
            ) {
                // The text color is set by copying body1 with white rather than by a color
                // argument.
                Text(
                    modifier = Modifier.padding(
                        top = 8.dp,
                        start = 4.dp,
                        end = 4.dp,
                        bottom = 8.dp
                    ),
                    text = stringResource(id = R.string.good),
                    style = RenreviaTheme.typography.body1.copy(
                        color = RenreviaTheme.colors.white
                    )
                )
            }

            // This bottom gap is the largest and keeps the button clear of the sheet's lower edge.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
