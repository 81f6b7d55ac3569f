/*
 * Renders a dialog panel with a title row, a close button, an intro paragraph, three
 * label-and-description rows and a full-width OK button, all filled from string resources and
 * theme tokens. The composable keeps no state of its own; it recomposes only from the theme and
 * resources. Every click target reports through the single eventHandler callback, and each one
 * sends HowGetVitsNowScreenEvent.CloseDialog, so the caller decides how the dialog is dismissed.
 */
package ru.renrevia.androidApp.presentation.screens.howgetvitsnow.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.utils.compose.clickableItem
import ru.renrevia.domain.howgetvitsnow.HowGetVitsNowScreenEvent

    /**
     * eventHandler is only called from click lambdas, never during composition, so recomposing
     * this function has no side effects.
     */
    @Composable
    fun HowGetVitsNowScreen(eventHandler: (HowGetVitsNowScreenEvent) -> Unit) {
        // Background comes before padding in the chain, so the colour fills the full width while
        // children are inset 16dp. Only the top corners are rounded at 10dp; the bottom corners
        // stay square.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = RenreviaTheme.colors.background, shape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp))
                .padding(
                    start = 16.dp,
                    end = 16.dp
                )
        ) {
            // align works here because the Glyph is a direct child of the Column, which centres it
            // horizontally.
            Glyph(Modifier.padding(top = 4.dp).align(Alignment.CenterHorizontally))
            Spacer(modifier = Modifier.size(22.dp))
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = stringResource(id = R.string.how_get_vits_now),
                    color = RenreviaTheme.colors.titleText,
                    style = RenreviaTheme.typography.title
                )
                // The weighted spacer takes whatever width the title leaves, which keeps the close
                // button at the right edge for any title length.
                Spacer(modifier = Modifier.weight(1f))
                // The start padding keeps at least 16dp between a long title and the button.
                CloseDialogButton(
                    modifier = Modifier.padding(start = 16.dp),
                    onClick = { eventHandler.invoke(HowGetVitsNowScreenEvent.CloseDialog) }
                )
            }
            Spacer(modifier = Modifier.size(20.dp))
            Text(
                text = stringResource(id = 2131952224),
                color = RenreviaTheme.colors.primaryText,
                style = RenreviaTheme.typography.body
            )
            Spacer(modifier = Modifier.size(20.dp))
            // Each description row is indented 4dp beyond the column's 16dp, with a 6dp gap
            // between the label and its text.
            Row(
                modifier = Modifier.padding(start = 4.dp).fillMaxWidth()
            ) {
                Text(
                    text = stringResource(id = R.string.use_cashback),
                    color = RenreviaTheme.colors.primaryText,
                    style = RenreviaTheme.typography.body
                )
                Spacer(modifier = Modifier.size(6.dp))

                // The text joins three resources, and only the middle segment gets the accent
                // colour. The string is rebuilt on every recomposition, so theme colour changes
                // apply right away.
                val string = buildAnnotatedString {
                    append(stringResource(id = R.string.tap))
                    withStyle(style = SpanStyle(color = RenreviaTheme.colors.accent)) {
                        append(stringResource(id = R.string.torus))
                    }
                    append(stringResource(id = R.string.torus_text))
                }
                // The whole annotated text is one click target, so a tap anywhere on it, not only
                // on the accented segment, invokes the handler.
                Text(
                    text = string,
                    modifier = Modifier.clickableItem({ eventHandler.invoke(HowGetVitsNowScreenEvent.CloseDialog) }),
                    color = RenreviaTheme.colors.primaryText,
                    style = RenreviaTheme.typography.body
                )
            }
            Spacer(modifier = Modifier.size(20.dp))
            Row(
                modifier = Modifier.padding(start = 4.dp).fillMaxWidth()
            ) {
                Text(
                    text = stringResource(id = R.string.your_sales),
                    color = RenreviaTheme.colors.primaryText,
                    style = RenreviaTheme.typography.body
                )
                Spacer(modifier = Modifier.size(6.dp))
                Text(
                    text = stringResource(id = 2131952220),
                    color = RenreviaTheme.colors.primaryText,
                    style = RenreviaTheme.typography.body
                )
            }
            Spacer(modifier = Modifier.size(20.dp))
            Row(
                modifier = Modifier.padding(start = 4.dp).fillMaxWidth()
            ) {
                Text(
                    text = stringResource(id = R.string.send_all_now),
                    color = RenreviaTheme.colors.primaryText,
                    style = RenreviaTheme.typography.body
                )
                Spacer(modifier = Modifier.size(6.dp))
                Text(
                    text = stringResource(id = 2131952222),
                    color = RenreviaTheme.colors.primaryText,
                    style = RenreviaTheme.typography.body
                )
            }
            Spacer(modifier = Modifier.size(22.dp))
            // The OK button fills the width and sends the same event as the close button.
            PrimaryButton(
                stringResource(id = R.string.ok),
                modifier = Modifier.fillMaxWidth(),
                onClick = { eventHandler.invoke(HowGetVitsNowScreenEvent.CloseDialog) }
            )
            // The bottom spacer matches the 22dp used above the button, giving the panel equal
            // space on both sides of the button.
            Spacer(modifier = Modifier.size(22.dp))
        }
    }
