/*
 * Renders the reviews section of a product card for the case where reviews are disabled. It shows
 * a title, then an info block whose text ends in a clickable terms-of-use link. Tapping that link
 * sends ProductCardContact.Event.ClickedTermsOfUse through eventHandler. The card's corner shape
 * and bottom padding depend on vt.isLastElement.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.product.productcard.ProductCardVT

@Composable
fun ReviewDisabledView(
    modifier: Modifier,
    vt: ProductCardVT.ReviewDisabled,
    eventHandler: (ProductCardContact.Event) -> Unit
) {
    // Keyed on isLastElement, so the pair is rebuilt only when that flag changes. If true, all
    // four corners are rounded at 14dp and the bottom padding is 16dp. If false, only the top
    // corners are rounded and the bottom padding is 0dp, so the card's bottom edge is square.
    val (shape, bottomPadding) = remember(vt.isLastElement) {
        if (vt.isLastElement) {
            val shape = RoundedCornerShape(14.dp)
            val bottomPadding = 16.dp
            Pair(shape, bottomPadding)
        } else {
            val shape = RoundedCornerShape(14.dp, 14.dp, 0.dp, 0.dp)
            val bottomPadding = 0.dp
            Pair(shape, bottomPadding)
        }
    }
    // The background is drawn before the padding, so the shaped background covers the padded area.
    // The first padding adds only top and bottom space; the second adds 16dp on each side.
    Column(
        modifier = modifier
            .background(RenreviaTheme.colors.backgroundPrimary, shape)
            .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = bottomPadding)
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = stringResource(R.string.product_card_reviews),
            style = RenreviaTheme.typography.title,
            color = RenreviaTheme.colors.textTitle
        )
        Spacer(modifier = Modifier.height(10.dp))
        // This lambda is recreated on every recomposition, which is why the link below reaches it
        // through the remembered state and not directly.
        val onTermsOfUseClick = { eventHandler(ProductCardContact.Event.ClickedTermsOfUse) }
        val messageText = stringResource(R.string.reviews_disabled_message)
        val termsOfUseText = stringResource(R.string.reviews_disabled_message_terms_of_use)
        val linkColor = RenreviaTheme.colors.textLink
        // The link listener reads the latest click handler without rebuilding the text
        val onTermsOfUseClickState = rememberUpdatedState(onTermsOfUseClick)
        // Rebuilt only when either string or the link colour changes. The click handler is not a
        // key, so a new handler does not rebuild the text.
        val termsOfUseString = remember(messageText, termsOfUseText, linkColor) {
            buildAnnotatedString {
                append(messageText)
                // Only termsOfUseText is inside the link; messageText before it stays plain. The
                // two are appended with no separator between them, so any spacing must come from
                // the string resources.
                withLink(LinkAnnotation.Clickable(
                    tag = "term of use",
                    styles = TextLinkStyles(
                        style = SpanStyle(color = linkColor),
                    ),
                    linkInteractionListener = { onTermsOfUseClickState.value() }
                )) {
                    append(termsOfUseText)
                }
            }
        }
        // The info block fills the width and has its own 16dp rounded background and 16dp inner
        // padding, inside the card's padding.
        Text(
            text = termsOfUseString,
            modifier = Modifier
                .fillMaxWidth()
                .background(RenreviaTheme.colors.backgroundInfo, RoundedCornerShape(16.dp))
                .padding(16.dp),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textPrimary
        )
    }
}
