/*
 * Draws the scrollable body of the discount sheet: an intro sentence with the vendor name in bold,
 * a rounded card holding one block per entry of state.viewTypes, a validity heading with a date
 * range, and footer captions that end in a terms-of-use link. Dates arrive as strings and pass
 * through the formatDate extension at the bottom of the file before display. The sign-in, pending
 * and link callbacks are mapped to OpenAuth, OpenOrders and OpenTermsOfUse events and handed to
 * onAction.
 */
package ru.renrevia.androidApp.feature.progressivediscount.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlin.time.Instant

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.progressivediscount.domain.model.ProgressiveDiscountScreenEvent
import ru.renrevia.feature.progressivediscount.domain.model.ProgressiveDiscountVT
import ru.renrevia.feature.progressivediscount.domain.model.ProgressiveDiscountViewState

/**
 * verticalScroll is applied to the caller's modifier, so the body scrolls only within a height the
 * caller bounds, as the screen's weighted slot does. Each AnimatedContent slot composes its own
 * scroll state, so after an isLoading change the new content starts at the top.
 */
@Composable
fun ProgressiveDiscountView(
    modifier: Modifier,
    state: ProgressiveDiscountViewState,
    onAction: (ProgressiveDiscountScreenEvent) -> Unit
) {
    // The name is read once and used twice: it is bolded in the intro and passed as the format
    // argument of the first footer caption.
    val goodVendorName = state.goodVendorName
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.size(8.dp))
        val part1 = stringResource(R.string.progressive_discount_text_1)
        val part2 = stringResource(R.string.progressive_discount_text_2)
        // The three pieces are joined with nothing between them, so any spaces around the vendor
        // name must come from the two string resources. Only the name carries the bold span.
        val annotatedString = buildAnnotatedString {
            append(part1)
            withStyle(
                style = SpanStyle(fontWeight = FontWeight.Bold)
            ) {
                append(goodVendorName)
            }
            append(part2)
        }
        Text(
            text = annotatedString,
            modifier = Modifier
                .padding(
                    vertical = 0.dp,
                    horizontal = 16.dp,
                )
                .fillMaxWidth(1f),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body,
        )
        Spacer(Modifier.size(16.dp))
        // Padding comes before background in the chain, so the rounded fill is drawn inside the
        // 16dp side margins. Reversing the order would paint the card edge to edge.
        val viewTypesCard = Modifier
            .padding(
                vertical = 0.dp,
                horizontal = 16.dp,
            )
            .fillMaxWidth(1f)
            .background(RenreviaTheme.colors.cardBackground, RoundedCornerShape(12.dp))
        Column(
            modifier = viewTypesCard,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One block is emitted per entry, in list order, inside the single card. NeedAuth
            // followed by PendingState therefore renders as two stacked blocks that share one
            // background, and an empty list leaves the card with no content.
            state.viewTypes.forEach { viewType ->
                when (viewType) {
                    is ProgressiveDiscountVT.NeedAuth -> {
                        // Only this block gets extra vertical padding here (20dp top, 18dp
                        // bottom). The other blocks fill the card width with no padding added in
                        // this file.
                        NeedAuthView(
                            Modifier
                                .padding(top = 20.dp, bottom = 18.dp)
                                .fillMaxWidth(1f), onLogInClick = { onAction(ProgressiveDiscountScreenEvent.OpenAuth) }
                        )
                    }

                    is ProgressiveDiscountVT.PendingState -> {
                        // The matched entry itself is passed as the block's state, and its link
                        // callback is turned into an OpenOrders event.
                        PendingProgressiveDiscountView(
                            modifier = Modifier.fillMaxWidth(1f),
                            state = viewType,
                            onSaleWillBeAccessedSlugClick = { onAction(ProgressiveDiscountScreenEvent.OpenOrders) }
                        )
                    }

                    is ProgressiveDiscountVT.DiscountProgressList -> {
                        DiscountProgressList(
                            Modifier.fillMaxWidth(1f),
                            list = viewType
                        )
                    }
                }
            }
        }
        Spacer(Modifier.size(16.dp))
        Text(
            text = stringResource(R.string.progressive_discount_validity_text),
            modifier = Modifier
                .padding(
                    vertical = 0.dp,
                    horizontal = 16.dp,
                )
                .fillMaxWidth(1f),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.subtitle,
        )
        Spacer(Modifier.size(10.dp))
        Text(
            text = stringResource(R.string.prtg_title),
            modifier = Modifier
                .padding(
                    vertical = 0.dp,
                    horizontal = 16.dp,
                )
                .fillMaxWidth(1f),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body,
        )
        // Each date is formatted on its own, so one missing or empty value does not hide the
        // other.
        val startDateFormatted = state.startDate.formatDate()
        val endDateFormatted = state.endDate.formatDate()
        val hyphen = stringResource(R.string.prtg_hyphen)
        // The text depends on which dates survived formatting. Both dates give start, hyphen
        // resource, end; one date gives that date alone; no dates give an empty string.
        val dateText = buildAnnotatedString {
            if (startDateFormatted != null && endDateFormatted != null) {
                append(startDateFormatted)
                append(hyphen)
                append(endDateFormatted)
            } else if (startDateFormatted != null) {
                append(startDateFormatted)
            } else if (endDateFormatted != null) {
                append(endDateFormatted)
            }
        }
        Text(
            text = dateText,
            modifier = Modifier
                .padding(
                    vertical = 0.dp,
                    horizontal = 16.dp,
                )
                .fillMaxWidth(1f),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.captionBold,
        )
        Spacer(Modifier.size(16.dp))
        // Here the vendor name fills the resource's format argument, unlike the intro, where it is
        // spliced between two resources.
        Text(
            text = stringResource(R.string.progressive_discount_footer_text_1, goodVendorName),
            modifier = Modifier
                .padding(
                    vertical = 0.dp,
                    horizontal = 16.dp,
                )
                .fillMaxWidth(1f),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.caption,
        )
        Spacer(Modifier.size(12.dp))
        Text(
            text = stringResource(R.string.progressive_discount_footer_text_2),
            modifier = Modifier
                .padding(
                    vertical = 0.dp,
                    horizontal = 16.dp,
                )
                .fillMaxWidth(1f),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.caption,
        )
        Spacer(Modifier.size(12.dp))
        Text(
            text = stringResource(R.string.progressive_discount_footer_text_3),
            modifier = Modifier
                .padding(
                    vertical = 0.dp,
                    horizontal = 16.dp,
                )
                .fillMaxWidth(1f),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.caption,
        )
        Spacer(Modifier.size(12.dp))
        Text(
            text = stringResource(R.string.progressive_discount_footer_text_4),
            modifier = Modifier
                .padding(
                    vertical = 0.dp,
                    horizontal = 12.dp,
                )
                .fillMaxWidth(1f),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.caption,
        )
        Spacer(Modifier.size(12.dp))
        val onTermOfUseClick = { onAction(ProgressiveDiscountScreenEvent.OpenTermsOfUse) }
        val termOfUseLink = stringResource(R.string.progressive_discount_term_of_use_link)
        val termOfUseText = stringResource(R.string.progressive_discount_term_of_use)
        // Only the appended link text carries the clickable annotation. The leading text is plain
        // and takes the Text's secondary color, while the link span overrides it with the theme
        // link color. The tag only labels the annotation; the tap itself goes to the listener,
        // which sends OpenTermsOfUse.
        val footerText = buildAnnotatedString {
            append(termOfUseText)

            withLink(
                LinkAnnotation.Clickable(
                    tag = "term of use",
                    linkInteractionListener = { onTermOfUseClick() },
                    styles = TextLinkStyles(
                        style = SpanStyle(color = RenreviaTheme.colors.link)
                    )
                )
            ) {
                append(termOfUseLink)
            }
        }
        Text(
            text = footerText,
            modifier = Modifier
                .padding(
                    vertical = 0.dp,
                    horizontal = 12.dp,
                )
                .fillMaxWidth(1f),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.caption,
        )
        Spacer(Modifier.size(22.dp))
    }
}

// Formats an ISO-8601 instant as "dd MMMM yyyy" in Russian, in the system time zone.
fun String?.formatDate(): String? {
    // Null and empty strings both map to null, which the date-range builder treats as an absent
    // date. Any other string goes to Instant.parse, which throws on text that is not an ISO
    // instant.
    if (this.isNullOrEmpty()) return null
    val instant = Instant.parse(this)
    // The instant becomes a local date-time in the device's current zone before formatting, so the
    // printed day can differ from the UTC date. For example, 2025-12-11T00:00:00Z prints day 11 of
    // 2025 in a UTC zone but day 10 in a zone five hours behind UTC. A new formatter is built on
    // every call.
    return DateTimeFormatter.ofPattern("dd MMMM yyyy")
        .withLocale(Locale.forLanguageTag("ru-RU"))
        .format(instant.toLocalDateTime(TimeZone.currentSystemDefault()).toJavaLocalDateTime())
}
