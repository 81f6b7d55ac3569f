/*
 * Builds list items for price alerts and hosts the alert screen, which gets its view model from
 * Koin and passes the state's text and event handler to the content composable. toAlertItem reads
 * the record's date twice against the device clock and time zone: once for the label, once for the
 * colour.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

object CityPriceAlertUi {

    @Composable
    fun CityPriceAlertScreen(
        args: CityPriceAlertArgs,
        viewModel: CityPriceAlertViewModel = koinViewModel(parameters = { parametersOf(args) })
    ) {
        CityPriceAlertContent(
            model = viewModel.state.collectStateValue().text,
            obtainEvent = viewModel::obtainEvent
        )
    }

    fun Rect.containsPoint(x: Float, y: Float): Boolean {
        // All four edges are inclusive, so a point lying exactly on the right or bottom border
        // still counts as inside.
        return x >= left && x <= right && y >= top && y <= bottom
    }

    fun toAlertItem(info: AlertInfo): ItemModel {
        val fmt = info.date
        val text = if (fmt.isNullOrEmpty()) {
            ""
        } else {
            val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            val updatedAt = try {
                parseDateTime(fmt).toInstant().toLocalDateTime(TimeZone.currentSystemDefault())
            } catch (e: Exception) {
                null
            }
            if (updatedAt == null) {
                ""
            } else {
                // The raw string, not the parsed value, goes to the formatter. The year is dropped
                // only when it matches the current local year, so a date from last year keeps its
                // year.
                DateFormatter.format(
                    fmt,
                    if (now.year == updatedAt.year) "d MMMM" else "dd MMMM yyyy",
                ).orEmpty()
            }
        }

        // true when the date is missing, cannot be parsed or already lies in the past
        val showText = if (fmt.isNullOrEmpty()) {
            true
        } else {
            val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            val updatedAt = try {
                parseDateTime(fmt).toInstant().toLocalDateTime(TimeZone.currentSystemDefault())
            } catch (e: Exception) {
                null
            }
            updatedAt == null || now > updatedAt
        }

        // Order matters here. A false availability is yellow only when showText holds; otherwise
        // it falls to grey, as does a null availability. True is always red, whatever the date.
        val color = when {
            info.isAvailable == false && showText -> TextState.Yellow
            info.isAvailable == true -> TextState.Red
            else -> TextState.Grey
        }

        val credentials = info.credentials?.let { CredentialConverter.convert(it) }

        return ItemModel(
            id = info.id.orEmpty(),
            address = info.address.orEmpty(),
            price = info.price.orEmpty(),
            time = text,
            credentials = credentials,
            photoLink = info.photoLink.orEmpty(),
            color = color
        )
    }
}
