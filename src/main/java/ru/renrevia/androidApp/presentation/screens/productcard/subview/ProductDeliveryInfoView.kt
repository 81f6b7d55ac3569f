/*
 * Renders the delivery block of a product card as a bordered card with two layouts, chosen by a
 * local flag. The first layout is a single tappable summary row with the expected date. Tapping it
 * switches to the second layout, which spells out the auto-destination count, the city and the
 * date, and adds a row with a not-available notice. The count is a link that sends
 * ProductCardScreenEvent.OnAutoDestClick through the caller's eventHandler. That is the only event
 * the block emits. Both layouts turn vt.deliveryDate into a label through formatDeliveryDate.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.product.productcard.ProductCardScreenEvent
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.utils.formatDate

@Composable
internal fun DeliveryInfoContent(
    modifier: Modifier,
    vt: ProductCardVT.DeliveryInfo,
    eventHandler: (ProductCardScreenEvent) -> Unit
) {
    // Starts true, which shows the compact summary. Only the summary row's click changes it,
    // setting it to false, and nothing in this function sets it back to true. Plain remember keeps
    // it across recompositions but not across configuration changes, so the summary shows again
    // after one.
    val expandedState = remember { mutableStateOf(true) }

    // The caller's modifier is applied first, so its constraints act outside the 16dp top and side
    // inset drawn here.
    Box(
        modifier = modifier
            .background(color = RenreviaTheme.colors.background)
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
    ) {
        // Clip comes before background so the surface colour is cut to the 4dp corners, and the
        // border reuses the same shape. animateContentSize sits after the padding, so switching
        // from the one-row summary to the taller two-row layout animates the card's height instead
        // of jumping.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(4.dp))
                .background(color = RenreviaTheme.colors.surface)
                .border(
                    1.dp,
                    color = RenreviaTheme.colors.border,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 18.dp, vertical = 16.dp)
                .animateContentSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // True draws the summary branch and false draws the detailed branch. Both show the
            // delivery icon and the date label, but only the summary row is clickable as a whole.
            if (expandedState.value) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(true) {
                            expandedState.value = false
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painter = painterResource(R.drawable.ic_product_delivery),
                        contentDescription = "Delivery info"
                    )
                    Text(
                        modifier = Modifier.padding(start = 12.dp),
                        text = buildAnnotatedString {
                            append(stringResource(R.string.product_ssp_delivery_info_expected_delivery_date))
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.Bold
                                )
                            ) { append("${formatDeliveryDate(vt.deliveryDate)}") }
                        },
                        color = RenreviaTheme.colors.textPrimary,
                        style = RenreviaTheme.typography.caption
                    )
                    // The weighted spacer takes all free width and pushes the hide icon to the
                    // trailing edge, whatever the text length.
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(R.drawable.ic_product_delivery_hide),
                        contentDescription = "Show more info"
                    )


                }
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painter = painterResource(R.drawable.ic_product_delivery),
                        contentDescription = "Delivery info"
                    )
                    // The link listener below captures this lambda, so eventHandler is called only
                    // when the link is tapped, not while the text is built.
                    val onAutoDestClick = { eventHandler.invoke(ProductCardScreenEvent.OnAutoDestClick) }
                    Text(
                        modifier = Modifier.padding(start = 12.dp),
                        text = buildAnnotatedString {
                            append(stringResource(R.string.product_ssp_delivery_info_excpect_delivery))

                            // Only the pluralised count inside this span reacts to taps. The rest
                            // of the sentence and this row have no click handler.
                            withLink(
                                LinkAnnotation.Clickable(
                                    tag = "AutoDest count",
                                    styles = TextLinkStyles(
                                        SpanStyle(
                                            color = RenreviaTheme.colors.link,
                                            fontWeight = FontWeight.Bold
                                        )
                                    ),
                                    linkInteractionListener = {
                                        onAutoDestClick()
                                    }
                                )
                            ) {
                                // autoDestCount is passed twice: first to pick the plural form for
                                // that quantity, then as the format argument placed into it. For
                                // example, 1 and 5 can select different forms of the same
                                // resource.
                                append("${pluralStringResource(
                                    R.plurals.common_product_ssp_auto_destination_name,
                                    vt.autoDestCount,
                                    vt.autoDestCount
                                )}")
                            }

                            // This fragment and the closing one both receive vt.cityName as their
                            // format argument. The accent-coloured bold date sits between them.
                            append("${stringResource(
                                R.string.product_ssp_delivery_info_find_in,
                                vt.cityName
                            )}")

                            withStyle(
                                SpanStyle(
                                    color =  RenreviaTheme.colors.textAccent,
                                    fontWeight = FontWeight.Bold
                                )
                            ) { append("${formatDeliveryDate(vt.deliveryDate)}") }

                            append("${stringResource(
                                R.string.product_ssp_delivery_info_deliver_to,
                                vt.cityName
                            )}")
                        },
                        color = RenreviaTheme.colors.textPrimary,
                        style = RenreviaTheme.typography.caption
                    )

                }
                // The not-available row appears only in the detailed branch, 8dp below the
                // sentence. Its text uses 8dp start padding, not the 12dp used above.
                Spacer(modifier = Modifier.height(8.dp))
                Row(modifier = Modifier
                    .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painter = painterResource(R.drawable.ic_product_delivery_disabled),
                        contentDescription = "Delivery info"
                    )
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = stringResource(R.string.product_ssp_delivery_info_not_available),
                        color = RenreviaTheme.colors.textPrimary,
                        style = RenreviaTheme.typography.caption
                    )


                }
            }

        }

    }

}

// A day difference of one or two gets a named day, anything else the formatted date
@Composable
private fun formatDeliveryDate(dateString: String): String {
    // An empty string skips parsing and leaves diff null. The when below then sends it to the else
    // branch.
    val diff = if (dateString.isEmpty()) {
        null
    } else {
        // A non-empty string that is not an ISO-8601 instant makes Instant.parse throw, and
        // nothing here catches the exception.
        val instant = Instant.parse(dateString)
        val now = Clock.System.now()
        // This counts calendar days from today to the delivery date in the device time zone. A date
        // tomorrow gives 1 and the day after gives 2. An earlier date gives a negative count.
        val timeZone = TimeZone.currentSystemDefault()
        now.toLocalDateTime(timeZone).date.daysUntil(instant.toLocalDateTime(timeZone).date)
    }


    // Only exact values of 1 and 2 get named days. 0 for today, negative counts for past dates and
    // counts of 3 or more all fall through to formatDate with a day-and-month pattern, and a null
    // result becomes an empty label. The function is composable because stringResource must be
    // read during composition.
    return when (diff) {


        1 -> stringResource(R.string.common_or_for_example_tomorrow)

        2 -> stringResource(R.string.common_day_after_tomorrow)
        else -> formatDate(dateString, "dd MMMM") ?: ""
    }
}
