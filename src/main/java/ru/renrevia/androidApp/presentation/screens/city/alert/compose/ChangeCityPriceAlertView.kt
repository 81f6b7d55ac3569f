/*
 * Draws the body of the city price alert from a given view state and reports button presses as
 * events, holding no state of its own. A single column stacks a handle glyph, a title row with a
 * close button, two explanatory texts, a row with a location icon and the city name, and a
 * full-width OK button. Only the close and OK buttons send events, so what happens on each press
 * is decided by the caller's handler. Test tags mark the root, title, city name and OK button so
 * UI tests can find them.
 */
package ru.renrevia.androidApp.presentation.screens.city.alert.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CompactButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.domain.city.changecityalert.ChangeCityPriceAlertScreenEvent
import ru.renrevia.domain.city.changecityalert.ChangeCityPriceAlertScreenViewState

@Composable
fun ChangeCityPriceAlertView(
    viewState: ChangeCityPriceAlertScreenViewState,
    eventHandler: (ChangeCityPriceAlertScreenEvent) -> Unit,
) {
    // Only the top corners are rounded, to suit a sheet rising from the bottom edge. The clip
    // comes before the background, so the fill is cut to that shape.
    Column(
        Modifier
            .fillMaxSize()
            .clip(
                RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .background(RenreviaTheme.colors.background, RectangleShape)
            .testTag("change_city_alert_root"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Centred through its own align modifier, because the column aligns its children to the
        // start.
        Glyph(
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp)
        )
        // Fixed 22dp gaps separate the glyph, the title row and the explanatory text.
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1f with fill gives the title all the width left over after the close
            // button, so the button stays at the row's end and a long title wraps instead of
            // pushing it out.
            Text(
                text = stringResource(id = R.string.change_price_close_text),
                modifier = Modifier
                    .weight(weight = 1f, fill = true)
                    .testTag("change_city_alert_title"),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )
            // Sends CloseBtnClick to the handler; whether the sheet actually closes depends on how
            // that event is handled.
            CloseDialogButton(
                onClick = {
                    eventHandler(ChangeCityPriceAlertScreenEvent.CloseBtnClick)
                }
            )
        }
        Spacer(modifier = Modifier.height(22.dp))

        // The two explanatory texts sit directly one under the other with no spacer between them.
        Text(
            text = stringResource(id = R.string.change_price_second_close_text),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )

        Text(
            text = stringResource(id = R.string.change_price_third_close_text),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )

        // requiredSize forces a 10dp square whatever the incoming constraints are, which leaves a
        // 10dp vertical gap in this column.
        Spacer(modifier = Modifier.requiredSize(10.dp))

        Row(
            Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is tinted with the theme's accent colour to match the accent style of the
            // city name beside it.
            Icon(
                painter = painterResource(id = R.drawable.ic_location_marker_rounded),
                contentDescription = "City icon",
                modifier = Modifier,
                tint = RenreviaTheme.colors.accent
            )
            // The city name is the only text here taken from the view state; every other label
            // comes from string resources.
            Text(
                text = viewState.cityName,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .testTag("change_city_alert_city_name"),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.accent
            )
        }

        Spacer(modifier = Modifier.height(22.dp))

        // Spans the width minus 16dp padding on each side, and sends OkBtnClick to the handler
        // when pressed.
        CompactButton(
            text = stringResource(id = R.string.change_price_ok_button),
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .testTag("change_city_alert_ok")
                .testTag("change_city_alert_ok"),
            onClick = { eventHandler(ChangeCityPriceAlertScreenEvent.OkBtnClick) }
        )
        // Leaves a 32dp bottom margin below the OK button.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
