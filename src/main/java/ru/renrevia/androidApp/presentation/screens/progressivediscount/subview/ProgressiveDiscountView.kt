/*
 * Builds the scrolling body of the progressive discount screen from a
 * ProgressiveDiscountViewState. It shows fixed header texts with the vendor name in bold, then a
 * date line, then a rounded card whose rows come from viewState.viewTypes, then fixed footer
 * texts. Each viewTypes entry is dispatched by its subtype to its own composable. Only the pending
 * state and bottom text rows receive eventHandler, so user events leave the card through them.
 * formatDate turns the state's start and end strings into the Russian dates shown under the
 * header.
 */
package ru.renrevia.androidApp.presentation.screens.progressivediscount.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.progressivediscount.ProgressiveDiscountState
import ru.renrevia.domain.progressivediscount.ProgressiveDiscountVT
import ru.renrevia.domain.progressivediscount.ProgressiveDiscountViewState

@Composable
fun ProgressiveDiscountView(
    modifier: Modifier,
    viewState: ProgressiveDiscountViewState,
    eventHandler: ((ProgressiveDiscountState.Event) -> Unit)
) {
    // The whole column scrolls vertically because the header, card and footer together can be
    // taller than the screen; rememberScrollState keeps the scroll offset across recompositions.
    Column (
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(8.dp))

        Text(
            text = buildAnnotatedString {
                // The resource text comes first and the vendor name is appended right after it in
                // bold, with no separator added here, so any spacing must be inside the string
                // resource.
                append(stringResource(R.string.progresive_discount_first_string))
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(viewState.goodVendorName)
                }
            },
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.paragraph,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        )
        Spacer(Modifier.height(18.dp))
        Text(
            text = stringResource(id = R.string.progresive_discount_description),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.heading,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        )
        Spacer(Modifier.height(10.dp))
        Text(
            text = stringResource(id = R.string.product_group_discount_warning),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.paragraph,
            modifier = Modifier
                .padding( horizontal = 16.dp)
                .fillMaxWidth()
        )

        // Both dates are formatted on every recomposition; a null or empty source string yields
        // null, which selects the branch below.
        val startDate = formatDate(viewState.startDate)
        val endDate = formatDate(viewState.endDate)

        Text(
            text = buildAnnotatedString {
                // Shows both dates joined by the delimiter resource when both exist, otherwise
                // whichever single one exists; with neither, the Text gets an empty string but is
                // still laid out.
                if (startDate != null && endDate != null) {
                    append(startDate)
                    append(stringResource(id = R.string.dates_range_delimiter))
                    append(endDate)
                } else if (startDate != null) {
                    append(startDate)
                } else if (endDate != null) {
                    append(endDate)
                }
            },
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.caption,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        )

        Spacer(Modifier.height(16.dp))
        val horizontalPadding = 16.dp
        // Modifier order matters: the first padding makes a 16dp margin outside the card, the
        // background then fills the remaining width as a rounded rectangle with 12dp corners, and
        // the last padding adds 16dp of space above and below the rows inside it.
        Column(
            modifier = Modifier
                .padding(horizontal = horizontalPadding, vertical = 0.dp)
                .fillMaxWidth()
                .background(color = RenreviaTheme.colors.background, RoundedCornerShape(12.dp))
                .padding(vertical = 16.dp)
        ) {
            // Rows appear in the same order as viewTypes, and each subtype sets its own spacing:
            // user info gets 18dp below it, while the progress list gets none.
            viewState.viewTypes.forEach { vt ->
                when(vt) {
                    is ProgressiveDiscountVT.UserDiscountInfo -> {
                        UserDiscountView(
                            Modifier
                                .padding(horizontal = 18.dp)
                                .padding(bottom = 18.dp)
                                .fillMaxWidth(), vt)
                    }
                    is ProgressiveDiscountVT.DiscountProgressList -> {
                        DiscountProgressList(
                            Modifier
                                .padding(horizontal = 18.dp)
                                .fillMaxWidth(), vt)
                    }
                    is ProgressiveDiscountVT.PendingState -> {
                        // The pending entry is passed as the error argument, and eventHandler goes
                        // with it so that actions on this row reach the screen's handler.
                        PendingProgressiveDiscount(
                            modifier = Modifier
                                .padding(horizontal = 18.dp, vertical = 16.dp)
                                .fillMaxWidth(),
                            error = vt,
                            eventHandler = eventHandler
                        )
                    }
                    is ProgressiveDiscountVT.BottomText -> {
                        // The bottom text row also gets eventHandler; its 20dp top padding
                        // separates it from the rows above.
                        showBottomText(
                            Modifier
                                .padding(top = 20.dp, bottom = 18.dp)
                                .padding(horizontal = 18.dp)
                                .fillMaxWidth(),
                            text = vt,
                            eventHandler
                        )
                    }
                }
            }

        }

        Spacer(Modifier.height(16.dp))

        Text(
            text = buildAnnotatedString {
                // Same pattern as the header: the footer resource text followed by the vendor name
                // in bold.
                append(stringResource(R.string.product_group_discount_footer_first_part))
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(viewState.goodVendorName)
                }
            },
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.paragraph,
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .fillMaxWidth()
        )

        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.product_group_discount_footer_second_part),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.paragraph,
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .fillMaxWidth()
        )

        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.footer_call_pharmacist),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.paragraph,
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .fillMaxWidth()
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.call_pharmacies_chain),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.paragraph,
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .fillMaxWidth()
        )
        Spacer(Modifier.height(16.dp))
    }
}

// Formats an ISO-8601 instant as a Russian long date in the system time zone.
fun formatDate(date: String?): String? {
    if (date.isNullOrEmpty()) return null
    // parse expects ISO-8601 instant text that carries a Z or an offset; text it cannot parse
    // throws, and nothing in this function catches it.
    val utcDate = kotlin.time.Instant.parse(date)

    // Converting in the device's current zone means the shown calendar day can differ from the UTC
    // day for instants near midnight.
    val localDate = utcDate.toLocalDateTime(TimeZone.currentSystemDefault())

    // The pattern gives a two-digit day, the full Russian month name and a four-digit year,
    // whatever the device locale is.
    val outputFormat = DateTimeFormatter.ofPattern("dd MMMM yyyy")
        .withLocale(Locale("ru", "RU"))
    // toJavaLocalDateTime bridges to java.time, since DateTimeFormatter works on java.time types.
    return outputFormat.format(localDate.toJavaLocalDateTime())
}
