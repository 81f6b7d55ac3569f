/*
 * Draws the static content of the dialog on how to get vitamins now: a title with a close button,
 * an intro text, three indented sections and a full-width bottom button. It holds no state and
 * sends user intent only through onEvent. The close button and the bottom button both send
 * CloseDialog, and only the Telegram and MAX icons send their own click events; all other images
 * are decorative.
 */
package ru.renrevia.androidApp.feature.howgetvitsnow.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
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
import ru.renrevia.androidApp.ui.components.PrimarySquareButton
import ru.renrevia.feature.howgetvitsnow.domain.model.HowGetVitsNowScreenEvent

/**
 * onEvent is the only way out of this view, so a new clickable element needs a matching
 * HowGetVitsNowScreenEvent that the view model handles.
 */
@Composable
fun HowGetVitsNowScreenView(
    onEvent: (HowGetVitsNowScreenEvent) -> Unit
) {
    // Content is left-aligned with 16dp side padding. The vertical rhythm is 22dp at the top and
    // bottom and 20dp between the sections.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(22.dp))
        // Title row: the title sits on the left and the close button is pushed to the right edge.
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            Text(text = stringResource(R.string.how_get_vits_now_screen_get_verification_referral_vitamins_screen_in_title),
                color = RenreviaTheme.colors.titleText,
                style = RenreviaTheme.typography.dialogTitle)

            // In a Row, weight(1f, fill = true) takes all the width the title and the button leave
            // over, so the close button always ends up flush right.
            Spacer(modifier = Modifier.weight(1f, true))

            // The 16dp start padding keeps a gap between a long title and the button.
            CloseDialogButton(modifier = Modifier.padding(start = 16.dp), onClick = {
                onEvent.invoke(HowGetVitsNowScreenEvent.CloseDialog)
            })
        }

        Spacer(modifier = Modifier.height(20.dp))
        Text(text = stringResource(R.string.how_get_vits_now_screen_get_vits_today_text),
            color = RenreviaTheme.colors.mainText,
            style = RenreviaTheme.typography.body)

        Spacer(modifier = Modifier.height(20.dp))

        // Padding comes before fillMaxWidth, so the row is offset 4dp and fills the rest. On a
        // 360dp-wide column with 16dp padding on each side, that gives 328 - 4 = 324dp.
        Row(modifier = Modifier
            .padding(start = 4.dp)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {

            // The marker sits on the left and the Column beside it holds the section body, so
            // wrapped body lines stay indented past the marker.
            Text(text = stringResource(R.string.how_get_vits_now_screen_first_point_marker),
                color = RenreviaTheme.colors.mainText,
                style = RenreviaTheme.typography.body)

            Spacer(modifier = Modifier.height(6.dp))
            // Stacks the section title, the two icon rows and the closing text top to bottom.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(text = stringResource(R.string.how_get_vits_now_screen_get_vits_now_title),
                    color = RenreviaTheme.colors.mainText,
                    style = RenreviaTheme.typography.body)
                Spacer(modifier = Modifier.height(8.dp))

                // FlowRow wraps icons onto a new line when the width runs out, keeping 4dp gaps
                // both between icons and between lines.
                FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    itemVerticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painterResource(R.drawable.ic_how_get_vits_screen_renrevia_logo),
                        contentDescription = "Shop logo")

                    // One of only two tappable icons; the view model decides what link
                    // OpenTelegramClick leads to.
                    Image(painterResource(R.drawable.ic_how_get_vits_tg),
                        contentDescription = "Telegram icon",
                        modifier = Modifier.clickable { onEvent.invoke(HowGetVitsNowScreenEvent.OpenTelegramClick) })

                    // Sends OpenMaxClick, which the view model handles separately from the
                    // Telegram click.
                    Image(painterResource(R.drawable.ic_how_get_vits_max),
                        contentDescription = "MAX icon",
                        modifier = Modifier.clickable { onEvent.invoke(HowGetVitsNowScreenEvent.OpenMaxClick) })
                }
                Spacer(modifier = Modifier.height(4.dp))
                // Second icon row, purely decorative with no click handlers; it uses the same 4dp
                // wrapping rules as the row above.
                FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    itemVerticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painterResource(R.drawable.ic_how_get_vits_now_screen_truck),
                        contentDescription = "truck icon")

                    Image(painterResource(R.drawable.ic_how_get_vits_now_screen_avito),
                        contentDescription = "avito icon")

                    Image(painterResource(R.drawable.ic_how_get_vits_now_screen_renrevia_vsem_logo),
                        contentDescription = "partner shop icon")

                    Image(painterResource(R.drawable.ic_how_get_vits_place),
                        contentDescription = "place icon")

                }
                Spacer(modifier = Modifier.height(8.dp))

                // The closing text of the first section, placed under both icon rows.
                Text(text = stringResource(R.string.how_get_vits_now_screen_iherb_plus_all_marketplaces_text),
                    color = RenreviaTheme.colors.mainText,
                    style = RenreviaTheme.typography.body)
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        // The second section uses the same 4dp offset and top alignment as the first, so the
        // sections line up.
        Row(modifier = Modifier
            .padding(start = 4.dp)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {

            Text(text = stringResource(R.string.how_get_vits_now_screen_for_pharmacy_on_irecommend_title_text),
                color = RenreviaTheme.colors.mainText,
                style = RenreviaTheme.typography.body)

            Spacer(modifier = Modifier.height(6.dp))
            Text(text = stringResource(R.string.how_get_vits_now_screen_on_irecommend_max_little_emoji),
                color = RenreviaTheme.colors.mainText,
                style = RenreviaTheme.typography.body)
        }

        Spacer(modifier = Modifier.height(20.dp))
        // The third section follows the same layout as the second: a text line followed by an
        // emoji string.
        Row(modifier = Modifier
            .padding(start = 4.dp)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {

            Text(text = stringResource(R.string.how_get_vits_now_screen_for_pharmacy_on_irecommend_text),
                color = RenreviaTheme.colors.mainText,
                style = RenreviaTheme.typography.body)

            Spacer(modifier = Modifier.height(6.dp))
            Text(text = stringResource(R.string.how_get_vits_now_screen_on_irecommend_watermelon_emoji),
                color = RenreviaTheme.colors.mainText,
                style = RenreviaTheme.typography.body)
        }

        Spacer(modifier = Modifier.height(22.dp))
        // The bottom button sends the same CloseDialog event as the close button in the title row,
        // so both dismiss the dialog the same way.
        PrimarySquareButton(text = stringResource(R.string.howgetvitsnow_screen_button_text),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onEvent.invoke(HowGetVitsNowScreenEvent.CloseDialog) }
        )

        // Bottom spacing matches the 22dp at the top, so the content is framed evenly inside the
        // dialog.
        Spacer(modifier = Modifier.height(22.dp))
    }
}
