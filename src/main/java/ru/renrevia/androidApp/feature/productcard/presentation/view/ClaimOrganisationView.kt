/*
 * Renders a product card's claimed-organisation block as a header followed by optional rows for
 * name, country, website, address, email and phone. renderClaimOrganisation reads the claims model
 * and hands each non-empty field to a row helper; every row shares the same layout of a 24dp icon
 * and text. Taps on website, email and phone entries are wrapped into ProductCardScreenEvent
 * values and passed to the one onClick callback. The email and phone rows build remembered
 * annotated strings with link annotations and reach the newest callback through
 * rememberUpdatedState.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.product.domain.model.ProductCardScreenEvent
import ru.renrevia.feature.product.domain.model.ProductCardVT
import ru.renrevia.utils.PHONE_REGEX
import ru.renrevia.utils.extensions.collapseSpaces

/**
 * Lays out the claims inside a surface-coloured column whose bottom corners are rounded, so it can
 * sit under another card section with a flat top edge.
 */
@Composable
internal fun renderClaimOrganisation(
    modifier: Modifier,
    organisation: ProductCardVT.ClaimOrganisation,
    onClick: (ProductCardScreenEvent) -> Unit,
) {
    val claims = organisation.model
    Column(
        modifier = modifier.background(RenreviaTheme.colors.surface, RoundedCornerShape(bottomEnd = 14.dp, bottomStart = 14.dp)).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.product_card_claims_header),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title,
        )
        // Each section is guarded by isNotEmpty, so an empty field drops both its 16dp spacer and
        // its row, and no gap is left behind; the spacer always comes before the row, so the block
        // never ends with a trailing gap.
        if (claims.nameClaims.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            renderIconText(Modifier.fillMaxWidth(1f), iconRes = R.drawable.ic_claim_info_name, text = claims.nameClaims)
        }
        if (claims.countryClaims.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            renderIconText(Modifier.fillMaxWidth(1f), iconRes = R.drawable.ic_claim_info_country, text = claims.countryClaims)
        }
        if (claims.websiteClaimsUrls.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            // Websites arrive as a list and each URL gets its own event, while email and phone
            // arrive as a single string that their helpers split or scan themselves.
            renderClickableList(Modifier.fillMaxWidth(1f), claims.websiteClaimsUrls) { onClick(ProductCardScreenEvent.OnCiteUrlClick(it)) }
        }
        if (claims.addressClaims.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            // Address text can wrap over several lines, so the icon is top-aligned to stay level
            // with the first line instead of centring on the whole block.
            renderIconText(Modifier.fillMaxWidth(1f), iconRes = R.drawable.ic_claim_info_address, text = claims.addressClaims, vertical = Alignment.Top)
        }
        if (claims.emailClaims.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            renderEmailLinks(Modifier.fillMaxWidth(1f), claims.emailClaims) { onClick(ProductCardScreenEvent.OpenEmail(it)) }
        }
        if (claims.numberClaims.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            renderPhoneLinks(Modifier.fillMaxWidth(1f), claims.numberClaims) { onClick(ProductCardScreenEvent.OpenPhone(it)) }
        }
    }
}

/**
 * Shared non-clickable row; vertical defaults to centring the icon against the text.
 */
@Composable
internal fun renderIconText(modifier: Modifier, @DrawableRes iconRes: Int, text: String, vertical: Alignment.Vertical = Alignment.CenterVertically) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = vertical) {
        Image(
            painter = painterResource(iconRes),
            modifier = Modifier.size(24.dp),
            contentDescription = "Claim info",
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = (8).dp).weight(1f, true),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body,
        )
    }
}

@Composable
internal  fun renderClickableList(modifier: Modifier, list: List<String>, onClick: (String) -> Unit) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start) {
        Image(
            painter = painterResource(R.drawable.ic_claim_info_website),
            modifier = Modifier.size(24.dp),
            contentDescription = "Claim info",
        )
        Column(
            modifier = Modifier.padding(start = (8).dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            list.forEach { url -> Text(
                text = url,
                modifier = Modifier.clickableEnabled(enabled = true) { onClick(url) },
                color = RenreviaTheme.colors.textAccent,
                style = RenreviaTheme.typography.body
            ) }
        }
    }
}

@Composable
internal  fun renderEmailLinks(modifier: Modifier, text: String, onClick: (String) -> Unit) {
    // The remembered string captures this state holder rather than onClick itself, so a new lambda
    // on recomposition is picked up without rebuilding the string.
    val onClickState = rememberUpdatedState(onClick)
    val linkColor = RenreviaTheme.colors.textLink
    // The annotated string is rebuilt only when `text` or the link colour changes, so each link
    // reads the current callback when clicked.
    val annotatedText = remember(text, linkColor) {
        val currentOnClick: (String) -> Unit = { onClickState.value(it) }
        // Addresses may be separated by ";" or ","
        val rawLinks = text.split(";", ",")
        val linksFixed =  rawLinks.map { it.collapseSpaces() }
        buildAnnotatedString {
            linksFixed.forEachIndexed { index, finalLink ->
                withLink(
                    LinkAnnotation.Clickable(
                        tag = "Email claim info",
                        linkInteractionListener = { currentOnClick(finalLink) },
                        styles = TextLinkStyles(
                            SpanStyle(color = linkColor)
                        )
                    )
                ) {
                    append(finalLink)
                    // The "; " separator is appended inside the withLink block, so it belongs to
                    // the preceding link's clickable span; the last item gets none, so three
                    // addresses show as "a; b; c".
                    if(index < linksFixed.size - 1) {
                        append("; ")
                    }
                }
            }
        }
    }
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Image(
            painter = painterResource(R.drawable.ic_claim_info_email),
            modifier = Modifier.size(24.dp),
            contentDescription = "Claim info",
        )
        // This colour applies only to text outside link spans; each link sets its own colour
        // through its SpanStyle.
        Text(
            text = annotatedText,
            modifier = Modifier.padding(start = (8).dp).weight(1f, true),
            color = RenreviaTheme.colors.textLink,
            style = RenreviaTheme.typography.body
        )
    }
}

@Composable
internal  fun renderPhoneLinks(modifier: Modifier, text: String, onClick: (String) -> Unit) {
    val onClickState = rememberUpdatedState(onClick)
    val linkColor = RenreviaTheme.colors.textLink
    // Keyed on text and linkColor only; the click target comes from onClickState, as in
    // renderEmailLinks.
    val annotatedText = remember(text, linkColor) {
        val currentOnClick: (String) -> Unit = { onClickState.value(it) }
        // Phone numbers found in the text become links, the rest stays plain
        buildAnnotatedString {
            // lastIndex marks the end of text already appended, so the gaps before and between
            // matches are copied as plain text and kept in their original order.
            var lastIndex = 0
            val regex = PHONE_REGEX
            regex.findAll(text).forEach { matchResult ->
                if (lastIndex < matchResult.range.first) {
                    append(text.substring(lastIndex, matchResult.range.first))
                }
                val rawMatch = matchResult.value
                // The link shows rawMatch unchanged, but the callback receives the collapseSpaces
                // form, so what is displayed and what is dispatched can differ.
                val finalLink = rawMatch.collapseSpaces()
                withLink(
                    LinkAnnotation.Clickable(
                        tag = "Phone claim info",
                        linkInteractionListener = { currentOnClick(finalLink) },
                        styles = TextLinkStyles(
                            SpanStyle(color = linkColor)
                        )
                    )
                ) { append(rawMatch) }
                // range.last is inclusive, so adding 1 moves lastIndex to the first character
                // after the match.
                lastIndex = matchResult.range.last + 1
            }
            // Appends whatever follows the last match; if PHONE_REGEX finds nothing, the whole
            // text is appended here as plain text and the row shows no link.
            if (lastIndex < text.length) {
                append(text.substring(lastIndex))
            }
        }
    }
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Image(
            painter = painterResource(R.drawable.ic_claim_info_phone),
            modifier = Modifier.size(24.dp),
            contentDescription = "Claim info",
        )
        // The extra 1dp top padding shifts the text down slightly relative to the top-aligned
        // icon.
        Text(
            text = annotatedText,
            modifier = Modifier.padding(start = (8).dp, top = 1.dp).weight(1f, true),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )
    }
}
