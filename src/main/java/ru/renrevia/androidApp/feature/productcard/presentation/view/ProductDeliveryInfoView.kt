/*
 * Renders the product card's delivery block as a bordered panel with two layouts, switched by a
 * remembered flag that starts true. While true, the panel shows a one-line summary with the
 * delivery date. Tapping that row sets the flag false, which shows a detailed line and a note
 * instead; no code here sets the flag back to true. In the detailed line, a clickable count hands
 * the whole info object to onAction. formatDeliveryDate turns the instant string into a label
 * meaning tomorrow or the day after, or falls back to a day-and-month date.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.product.domain.model.ProductCardVT
import ru.renrevia.utils.formatDate
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@Composable
internal fun DeliveryInfoSection(
    modifier: Modifier,
    info: ProductCardVT.DeliveryInfo,
    onAction: (ProductCardVT.DeliveryInfo) -> Unit,
) {
    // The date string may be empty; both branches pass it unchanged to formatDeliveryDate, which
    // handles the empty case.
    val date = info.deliveryDate
    // Plain remember, not a saveable variant, so the flag returns to true whenever this composable
    // leaves and re-enters composition.
    var isDeliveryInfoExpanded by remember {
        mutableStateOf(true)
    }
    // The outer Box supplies the page background and a 16dp top and side inset; the inner Column
    // draws the card itself.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .background(color = RenreviaTheme.colors.background)
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
    ) {
        // Modifier order matters here: clip comes before background so the surface fill gets the
        // rounded corners, padding sits inside the border, and animateContentSize comes last so
        // the height change between the two layouts is animated.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    shape = RoundedCornerShape(4.dp)
                )
                .background(
                    color = RenreviaTheme.colors.surface
                )
                .border(
                    width = 1.dp,
                    color = RenreviaTheme.colors.border,
                    shape = RoundedCornerShape(4.dp),
                )
                .padding(
                    horizontal = 18.dp,
                    vertical = 16.dp,
                )
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When true, the panel shows a single compact row.
            if (isDeliveryInfoExpanded) {
                // The whole row is the tap target, and it only flips the flag; onAction is not
                // called from this layout.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableEnabled(
                            onClick = { isDeliveryInfoExpanded = false },
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_delivery),
                        contentDescription = "Delivery info",
                    )
                    Text(
                        text = buildAnnotatedString {
                            // The title text comes first, followed by the formatted date in bold.
                            append(
                                stringResource(R.string.delivery_info_title),
                            )
                            withStyle(
                                style = SpanStyle(
                                    fontWeight = FontWeight.Bold,
                                ),
                            ) {
                                append(formatDeliveryDate(date))
                            }
                        },
                        color = RenreviaTheme.colors.text,
                        style = RenreviaTheme.typography.bodySmall,
                        modifier = Modifier.padding(start = 12.dp),
                    )
                    // The weighted spacer takes up the leftover width, pushing the arrow icon to
                    // the row's right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_down),
                        contentDescription = "Show more info",
                    )
                }
            } else {
                // In this layout the row itself is not clickable; only the link span inside the
                // text reacts to taps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_delivery),
                        contentDescription = "Delivery info",
                    )
                    // Keyed on onAction and info so the link keeps the same callback while the
                    // caller passes the same lambda and the same info.
                    val onActionClick = remember(onAction, info) {
                        {
                            onAction(info)
                        }
                    }
                    // Wrapping the remembered lambda keeps the same listener instance for the link
                    // annotation until onActionClick changes.
                    val listener = remember(onActionClick) {
                        LinkInteractionListener { onActionClick() }
                    }
                    // These styles apply only to the link span, coloring the count text as a bold
                    // link.
                    val styles = TextLinkStyles(
                        style = SpanStyle(color = RenreviaTheme.colors.link, fontWeight = FontWeight.Bold)
                    )
                    // The city name is passed to both the prefix and suffix strings; each resource
                    // decides whether it uses the argument.
                    val address = info.cityName
                    Text(
                        text = buildAnnotatedString {
                            // Only the count text is wrapped in the link; the tag labels the
                            // annotation, while the tap itself is routed to the listener.
                            withLink(
                                link = LinkAnnotation.Clickable(
                                    tag = "AutoDest count",
                                    styles = styles,
                                    linkInteractionListener = listener,
                                ),
                            ) {
                                // The count is used twice: once to choose the locale's plural
                                // form, and again as the number inserted into that form.
                                val count = info.autoDestCount
                                append(
                                    pluralStringResource(
                                        R.plurals.delivery_count,
                                        count,
                                        count,
                                    ),
                                )
                            }
                            // The assembled text runs: link, prefix with city, accented date,
                            // suffix with city.
                            append(
                                stringResource(
                                    R.string.delivery_address_prefix,
                                    address,
                                )
                            )
                            withStyle(SpanStyle(color = RenreviaTheme.colors.accent, fontWeight = FontWeight.Bold)) {
                                append(formatDeliveryDate(date))
                            }
                            append(
                                stringResource(
                                    R.string.delivery_address_suffix,
                                    address,
                                )
                            )
                        },
                        color = RenreviaTheme.colors.text,
                        style = RenreviaTheme.typography.bodySmall,
                        modifier = Modifier.padding(start = 12.dp),
                    )
                }
                // This adds an 8dp gap between the delivery line and the note row below it.
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = "Delivery info",
                    )
                    Text(
                        text = stringResource(R.string.delivery_info_note),
                        color = RenreviaTheme.colors.text,
                        style = RenreviaTheme.typography.bodySmall,
                        modifier = Modifier.padding(start = 8.dp),
                    )
                }
            }
        }
    }
}

/**
 * Marked Composable because stringResource needs a composition. It returns a relative label when
 * the delivery is one or two calendar days away, and otherwise a formatted date, or an empty
 * string when formatDate gives null.
 */
@OptIn(ExperimentalTime::class)
@Composable
internal fun formatDeliveryDate(date: String): String {
    // An empty string gives null days, which falls to the else branch. A non-empty string that
    // Instant.parse cannot read throws here, since nothing catches the error.
    val days = date.ifEmpty { null }?.let { d ->
        val deliveryDate = Instant.parse(d)
        // The clock is read on every call, so the label can change when the function recomposes
        // after midnight.
        val currentDate = Clock.System.now()
        // Counts calendar days from today to the delivery date in the device's current time zone,
        // so the result can change with the zone setting.
        val tz = TimeZone.currentSystemDefault()
        // For example, if it is 23:30 now and delivery is at 00:10 the next day, daysUntil returns
        // 1 and the label reads tomorrow, even though only 40 minutes remain.
        currentDate.toLocalDateTime(tz).date.daysUntil(deliveryDate.toLocalDateTime(tz).date)
    }
    // Only 1 and 2 get relative labels. Null, 0, negative values and anything above 2 go to
    // formatDate with the dd MMMM pattern; for example, a delivery five days away shows a
    // day-and-month date rather than a relative word.
    return when (days) {
        1 -> stringResource(R.string.delivery_tomorrow)
        2 -> stringResource(R.string.delivery_day_after_tomorrow)
        else -> formatDate(
            date = date,
            format = "dd MMMM"
        ) ?: ""
    }
}
