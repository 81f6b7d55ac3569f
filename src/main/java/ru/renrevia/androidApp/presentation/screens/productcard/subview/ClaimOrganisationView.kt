/*
 * Renders the organisation block of a product card: a title, then one row for each non-empty claim
 * field of vt.organizationModel, with a 16 dp gap before each row. Name, country and address are
 * shown as plain text through ClaimInfoRow. Website URLs, emails and phone numbers become tappable
 * text, and each tap is turned into a ProductCardEvent and passed to the caller's eventHandler.
 * EmailClaimInfo and PhoneClaimInfo build their AnnotatedString only once for each input string
 * and link colour, and read the click handler from rememberUpdatedState so that a new handler
 * works without rebuilding the text.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import ru.renrevia.androidApp.presentation.screens.productcard.ProductCardEvent
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.utils.PHONE_REGEX
import ru.renrevia.utils.extensions.normalize

@Composable
fun ClaimOrganisationView(
    modifier: Modifier,
    vt: ProductCardVT.ClaimOrganisation,
    eventHandler: (ProductCardEvent) -> Unit,
) {
    // Only the bottom corners are rounded (14 dp), and the top edge stays square; the 16 dp
    // padding is applied inside the background, so the fill reaches the edges.
    Column(
        modifier = modifier
            .background(
                color = RenreviaTheme.colors.background,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 14.dp,
                    bottomStart = 14.dp,
                ),
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.claim_organisation),
            color = RenreviaTheme.colors.title,
            style = RenreviaTheme.typography.title,
        )
        // Each Spacer sits inside its field's check, so a missing field leaves no gap behind; if
        // every field is empty, only the title is drawn.
        if (vt.organizationModel.nameClaims.isNotEmpty()) {
            Spacer(modifier = Modifier.size(16.dp))
            ClaimInfoRow(
                modifier = Modifier.fillMaxWidth(),
                iconRes = R.drawable.ic_three,
                text = vt.organizationModel.nameClaims,
            )
        }
        if (vt.organizationModel.countryClaims.isNotEmpty()) {
            Spacer(modifier = Modifier.size(16.dp))
            ClaimInfoRow(
                modifier = Modifier.fillMaxWidth(),
                iconRes = R.drawable.gb,
                text = vt.organizationModel.countryClaims,
            )
        }
        // Here the check is on a list, not a string; every URL in it becomes its own link that
        // sends OpenClaimPage with that exact URL.
        if (vt.organizationModel.websiteClaimsUrls.isNotEmpty()) {
            Spacer(modifier = Modifier.size(16.dp))
            ClaimOptionsList(
                modifier = Modifier.fillMaxWidth(),
                list = vt.organizationModel.websiteClaimsUrls,
                function = { url -> eventHandler(ProductCardEvent.OpenClaimPage(url)) }
            )
        }
        if (vt.organizationModel.addressClaims.isNotEmpty()) {
            Spacer(modifier = Modifier.size(16.dp))
            // Top alignment keeps the icon level with the first line when a long address wraps
            // onto several lines.
            ClaimInfoRow(
                modifier = Modifier.fillMaxWidth(),
                iconRes = R.drawable.ic_address,
                text = vt.organizationModel.addressClaims,
                verticalAlignment = Alignment.Top
            )
        }
        if (vt.organizationModel.emailClaims.isNotEmpty()) {
            Spacer(modifier = Modifier.size(16.dp))
            // The whole email string is passed in unchanged; EmailClaimInfo splits it into
            // separate addresses.
            EmailClaimInfo(
                modifier = Modifier.fillMaxWidth(),
                s = vt.organizationModel.emailClaims,
                function = { email -> eventHandler(ProductCardEvent.OnEmailClick(email)) },
            )
        }
        if (vt.organizationModel.numberClaims.isNotEmpty()) {
            Spacer(modifier = Modifier.size(16.dp))
            PhoneClaimInfo(
                modifier = Modifier.fillMaxWidth(),
                s = vt.organizationModel.numberClaims,
                function = { phone -> eventHandler(ProductCardEvent.OnPhoneClick(phone)) }
            )
        }
    }
}

/**
 * The icon is fixed at 24 dp, and weight(1f) gives the text the rest of the row's width, so long
 * text wraps instead of pushing out of the row; by default the icon is centred against the text.
 */
@Composable
fun ClaimInfoRow(
    modifier: Modifier,
    iconRes: Int,
    text: String,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
) {
    Row(
        modifier = modifier,
        verticalAlignment = verticalAlignment,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = "Claim info",
            modifier = Modifier.size(24.dp),
        )
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body,
        )
    }
}

@Composable
fun ClaimOptionsList(
    modifier: Modifier,
    list: List<String>,
    function: (String) -> Unit,
) {
    // A Row aligns to the top by default, so the single web icon lines up with the first URL, not
    // with the middle of the list.
    Row(modifier = modifier) {
        Image(
            painter = painterResource(R.drawable.ic_web),
            contentDescription = "Claim info",
            modifier = Modifier.size(24.dp),
        )
        Column(modifier = Modifier.padding(start = 8.dp)) {
            // URLs are listed in the order given, one line each, and each line is clickable on its
            // own.
            list.forEach { s ->
                Text(
                    text = s,
                    modifier = Modifier.clickable({ function(s) }),
                    color = RenreviaTheme.colors.link,
                    style = RenreviaTheme.typography.body,
                )
            }
        }
    }
}

@Composable
fun EmailClaimInfo(
    modifier: Modifier,
    s: String,
    function: (String) -> Unit,
) {
    // The annotated text below is rebuilt only when s or linkColor changes, so the click handler
    // is read from this updated state at click time rather than captured from the first
    // composition.
    val currentFunction by rememberUpdatedState(function)
    // linkColor is a key of the remember below, so a change of theme colour rebuilds the links
    // with the new colour.
    val linkColor = RenreviaTheme.colors.accent
    val text = remember(s, linkColor) {
        // This lambda calls currentFunction when the link is tapped, so it always reaches the
        // newest handler, even though the string itself is not rebuilt.
        val onClick: (String) -> Unit = { currentFunction(it) }
        // Several addresses may be separated by ";" or ","
        val emails = s.split(";", ",").map { it.normalize() }
        buildAnnotatedString {
            // Each part becomes one link that passes its own normalised value to onClick; the text
            // shown is that same normalised value.
            emails.forEachIndexed { index, email ->
                withLink(
                    LinkAnnotation.Clickable(
                        "Email claim info",
                        TextLinkStyles(SpanStyle(color = linkColor)),
                    ) { onClick(email) }
                ) {
                    append(email)
                    // A separator is added only between entries, never after the last one; with
                    // three addresses, "; " follows index 0 and index 1.
                    if (index < emails.lastIndex) {
                        append("; ")
                    }
                }
            }
        }
    }
    Row(modifier = modifier) {
        Image(
            painter = painterResource(R.drawable.ic_email),
            contentDescription = "Claim info",
            modifier = Modifier.size(24.dp),
        )
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            color = RenreviaTheme.colors.accent,
            style = RenreviaTheme.typography.body,
        )
    }
}

@Composable
fun PhoneClaimInfo(
    modifier: Modifier,
    s: String,
    function: (String) -> Unit,
) {
    // As in EmailClaimInfo, this handler is read at click time, so the cached text does not keep
    // an old handler alive.
    val currentFunction by rememberUpdatedState(function)
    val linkColor = RenreviaTheme.colors.accent
    val text = remember(s, linkColor) {
        val onClick: (String) -> Unit = { currentFunction(it) }
        buildAnnotatedString {
            // lastIndex is the position in s up to which text has already been appended.
            var lastIndex = 0
            // Only the phone numbers found in the text become links
            for (result in PHONE_REGEX.findAll(s)) {
                val start = result.range.first
                // range.last is inclusive, so one is added to get the exclusive end that substring
                // expects; a match at 5..20 gives end 21.
                val end = result.range.last + 1
                // The plain text between the previous match and this one is copied as is; for a
                // first match at 5..20, s[0, 5) is appended, then the link, and lastIndex becomes
                // 21.
                if (lastIndex < start) {
                    append(s.substring(lastIndex, start))
                }
                val phone = result.value
                // The link shows the number exactly as it was written, but a tap passes its
                // normalised form, so the display and the value sent can differ.
                val normalizedPhone = phone.normalize()
                withLink(
                    LinkAnnotation.Clickable(
                        "Phone claim info",
                        TextLinkStyles(SpanStyle(color = linkColor)),
                    ) { onClick(normalizedPhone) }
                ) {
                    append(phone)
                }
                lastIndex = end
            }
            // Any text after the last match is appended as plain text; if the regex finds nothing,
            // all of s is shown with no link.
            if (lastIndex < s.length) {
                append(s.substring(lastIndex))
            }
        }
    }
    Row(modifier = modifier) {
        Image(
            painter = painterResource(R.drawable.ic_phone),
            contentDescription = "Claim info",
            modifier = Modifier.size(24.dp),
        )
        // The base text colour is textPrimary, so only the matched numbers take the accent link
        // colour.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 8.dp, top = 1.dp)
                .weight(1f),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body,
        )
    }
}
