/*
 * Renders one UserVitaminLogModel entry as a shadowed, rounded card. A top row holds the event's
 * date and time, the signed points value and an icon, and the entry's description sits below it.
 * The model's orderId does two jobs: it picks the description colour and decides whether the card
 * reacts to clicks. A click sends OnOrderDetailsClickEvent with that id. Date and time text come
 * from formatInstant, which turns the model's eventTime string into local text and reports a parse
 * failure through EventBus instead of throwing.
 */
package ru.renrevia.androidApp.presentation.screens.myvitamins.subview

import androidx.compose.foundation.Image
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlin.time.Instant

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.clickableIf
import ru.renrevia.domain.vitamins.UserVitaminLogModel
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

@Composable
fun VitaminLogView(
    modifier: Modifier,
    model: UserVitaminLogModel,
    eventHandler: (ParterPointsEvent) -> Unit
) {
    // Inside this block, points, orderId, eventTime and description all read from the model.
    with(model) {
        // Zero counts as a gain, so 0 points is shown green as "+0".
        val textColor = if (points >= 0) {
            RenreviaTheme.colors.greenDark
        } else {
            RenreviaTheme.colors.invalid
        }

        // A non-empty orderId marks an entry with order details. Its description turns bordo and
        // the card becomes clickable; otherwise the description stays grey and clicks are
        // disabled.
        val orderIdColor = if (orderId.length > 0) {
            RenreviaTheme.colors.bordoTextColor
        } else {
            RenreviaTheme.colors.grayText
        }
        // The shadow modifier is applied before the background, so the shadow is drawn behind the
        // card's rounded fill.
        Column(
            modifier = modifier
                .clickableIf(
                    onClick = {
                        if (orderId.length > 0) {
                            // The lambda re-checks orderId, so this event is only ever built with
                            // a non-empty id.
                            eventHandler.invoke(OnOrderDetailsClickEvent(model.orderId))
                        }
                    },
                    enabled = orderId.length > 0
                )
                .dropShadow(
                    shape = RoundedCornerShape(10.dp),
                    shadow = Shadow(
                        radius = 6.dp,
                        color = Color.Black.copy(alpha = 0.1f),
                        offset = DpOffset(0.dp, 2.dp)
                    )
                )
                .background(
                    color = RenreviaTheme.colors.bgColor,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Keying on eventTime means the string is parsed again only when the model's time
                // changes, not on every recomposition.
                val dateString = remember(eventTime) {
                    formatInstant(eventTime, "dd.MM.yyyy")
                }


                val timeString = remember(eventTime) {
                    formatInstant(eventTime, "HH:mm")
                }
                // Date and time appear only when both format. If eventTime is empty or unparsable,
                // both are null, and the weighted spacer still pushes the points to the right
                // edge.
                if (!dateString.isNullOrEmpty() && !timeString.isNullOrEmpty()) {
                    Text(
                        text = stringResource(R.string.date_time_format, dateString, timeString),
                        color = RenreviaTheme.colors.grayText,
                        style = RenreviaTheme.typography.regular10
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                // Positive and zero values get an explicit plus, while negatives already carry a
                // minus: 10 shows "+10" and -5 shows "-5". The text aligns to the row's bottom,
                // not its centre.
                Text(
                    modifier = Modifier
                        .padding(
                            bottom = 2.dp
                        )
                        .align(
                            alignment = Alignment.Bottom
                        ),
                    text = if (points >= 0)
                        "+$points"
                    else "$points",
                    color = textColor,
                    style = RenreviaTheme.typography.regular8
                )
                Spacer(modifier = Modifier.size(4.dp))

                Image(
                    painter = painterResource(id = R.drawable.ic_user_vits),
                    contentDescription = "User vits"
                )
            }

            Spacer(modifier = Modifier.size(7.dp))
            Text(
                text = description,
                color = orderIdColor,
                style = RenreviaTheme.typography.regular12
            )
        }
    }

}

// Formats an ISO instant in the system time zone; null for empty or unparsable input.
fun formatInstant(input: String, format: String): String? {
    // Returning early keeps an empty eventTime from reaching the crash-reporting path below.
    if (input.isEmpty()) {
        return null
    }
    return try {
        // The input must be an ISO-8601 instant with a Z or offset; anything else throws and is
        // caught below.
        val instant = Instant.parse(input)
        // The instant is converted in the device's current zone, then to java.time so
        // DateTimeFormatter can apply the pattern with the ru-RU locale. With the patterns above,
        // this gives a two-digit day.month.four-digit-year date and a 24-hour HH:mm time.
        instant.toLocalDateTime(TimeZone.currentSystemDefault())
            .toJavaLocalDateTime()
            .format(DateTimeFormatter.ofPattern(format).withLocale(Locale.forLanguageTag("ru-RU")))
    } catch (e: Exception) {
        // An invalid pattern also ends up here, because ofPattern throws inside the try. Each
        // failure is posted once per call before null is returned.
        EventBus.post(GlobalEvent.SendCrashlyticsEvent(e))
        null
    }
}
