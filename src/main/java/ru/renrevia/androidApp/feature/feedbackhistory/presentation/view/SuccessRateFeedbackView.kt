/*
 * Lays out a stateless vertical panel with a heading row that holds the title and a close button,
 * followed by an illustration and a centred subtitle, all separated by fixed spacers. The only
 * interaction is the close button, which reports through onClose. Layout is purely top to bottom,
 * so reordering the children reorders the panel.
 */
package ru.renrevia.androidApp.feature.feedbackhistory.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton

@Composable
fun SuccessRateFeedbackView(
    onClose: () -> Unit,
) = Column(
    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // In a Column this 18dp square acts as top spacing before the heading row.
    Spacer(
        modifier = Modifier.size(18.dp),
    )

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the button and gap leave, so the close button
        // stays at the right edge and a long title wraps instead of pushing the button out.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.success_rate_feedback_title),
            style = RenreviaTheme.typography.title,
            color = RenreviaTheme.colors.textHeading,
        )

        Spacer(
            modifier = Modifier.width(8.dp),
        )

        // remember without keys keeps the lambda built on first composition, so it calls the
        // onClose captured at that time.
        CloseDialogButton(
            onClick = remember { { onClose() } },
        )
    }

    Spacer(
        modifier = Modifier.height(16.dp),
    )

    // The image fills the panel width inside a fixed 164dp-high box.
    Image(
        painter = painterResource(id = R.drawable.img_rate_thanks),
        contentDescription = "Thank for rate support",
        modifier = Modifier.fillMaxWidth().height(164.dp),
    )

    Spacer(
        modifier = Modifier.height(16.dp),
    )

    // fillMaxWidth is needed for TextAlign.Center to centre the text across the panel, not just
    // within its own measured width.
    Text(
        text = stringResource(R.string.success_rate_feedback_subtitle),
        modifier = Modifier.fillMaxWidth(),
        color = RenreviaTheme.colors.textPrimary,
        style = RenreviaTheme.typography.body,
        textAlign = TextAlign.Center,
    )

    // A 48dp bottom gap, larger than the 16dp gaps above, ends the panel below the subtitle.
    Spacer(
        modifier = Modifier.height(48.dp),
    )
}
