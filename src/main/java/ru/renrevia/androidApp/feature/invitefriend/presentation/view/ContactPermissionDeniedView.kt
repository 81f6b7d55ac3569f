/*
 * Shows the screen for when access to contacts has been refused. It is a single padded column: a
 * close button at the top right, an illustration, a centred title and message, and a full-width
 * action button, separated by fixed spacers. The view keeps no state. Both taps are handed
 * straight to the caller's callbacks, so what closing or pressing the button does is decided
 * entirely outside this code.
 */
package ru.renrevia.androidApp.feature.invitefriend.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * The function is an expression body returning the Column call. The callbacks are only invoked on
 * taps and are never called during composition.
 */
@Composable
fun ContactPermissionDeniedView(
    onButtonClick: () -> Unit,
    onCloseClick: () -> Unit
) = Column(
    modifier = Modifier.padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Spacer(Modifier.height(18.dp))
    // Alignment.End on this one child overrides the column's Start alignment, so only the close
    // button moves to the right edge.
    IconButton(
        modifier = Modifier.align(Alignment.End),
        onClick = onCloseClick,
        content = {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null
            )
        }
    )
    Image(
        modifier = Modifier.fillMaxWidth(),
        painter = painterResource(R.drawable.denied_smile_pic),
        contentDescription = null
    )
    Spacer(Modifier.height(22.dp))
    // fillMaxWidth plus centred text makes the title centred across the padded width, even though
    // the column aligns children to the start.
    Text(
        modifier = Modifier
            .fillMaxWidth(),
        text = stringResource(R.string.contacts_denied_screen_title),
        color = RenreviaTheme.colors.primary,
        style = RenreviaTheme.typography.body24SemiBold,
        textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(12.dp))
    // This is styled like the title but in the smaller body style, so the two read as heading and
    // explanation.
    Text(
        modifier = Modifier
            .fillMaxWidth(),
        text = stringResource(R.string.contacts_denied_screen_message),
        color = RenreviaTheme.colors.primary,
        style = RenreviaTheme.typography.bodyMedium,
        textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(18.dp))
    Button(
        modifier = Modifier
            .fillMaxWidth(),
        onClick = onButtonClick,
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
        content = {
            Text(text = stringResource(R.string.contacts_denied_screen_button))
        }
    )
    Spacer(Modifier.height(24.dp))
}
