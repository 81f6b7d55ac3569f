/*
 * Renders the review area of the product card when reviewing is disabled. It shows a header title
 * and a tinted caption box whose text ends in a clickable link. The card's corner shape and bottom
 * padding depend on whether this item is the last element. The annotated caption string is cached,
 * and its link sends taps through the newest onClick.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import ru.renrevia.feature.product.domain.model.ProductCardScreenEvent
import ru.renrevia.feature.product.domain.model.ProductCardVT

/**
 * Shows the review header and a caption ending in a term-of-use link that reports
 * ProductCardScreenEvent.OpenTermsOfUse.
 */
@Composable
fun ReviewDisabledView(
    modifier: Modifier,
    disabled: ProductCardVT.ReviewDisabled,
    onClick: (ProductCardScreenEvent) -> Unit
) {
    // When isLastElement is true, all four corners round at 14dp and 16dp of bottom padding closes
    // the card. Otherwise only the top corners round and the bottom padding is 0, so the bottom
    // edge is square and unpadded. The pair is keyed on isLastElement, so it is rebuilt only when
    // that flag changes.
    val (shape, paddingBottom) = remember(disabled.isLastElement) {
        if (disabled.isLastElement) {
            RoundedCornerShape(14.dp) to 16.dp
        } else {
            RoundedCornerShape(
                topStart = 14.dp,
                topEnd = 14.dp
            ) to 0.dp
        }
    }

    Column(
        modifier = modifier
            .background(
                color = RenreviaTheme.colors.background,
                shape = shape
            )
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 16.dp,
                bottom = paddingBottom
            )
    ) {
        Text(
            text = stringResource(id = R.string.product_card_review_header_title),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.title
        )
        Spacer(modifier = Modifier.height(10.dp))
        // A new lambda is created on each recomposition, so the remembered string below cannot
        // capture it directly and reads it through rememberUpdatedState.
        val onTermOfUseClick = { onClick(ProductCardScreenEvent.OpenTermsOfUse) }
        val unauthorizedText = stringResource(id = R.string.product_card_review_disabled_unauthorized)
        val termOfUseText = stringResource(id = R.string.product_card_review_disabled_term_of_use)
        val linkColor = RenreviaTheme.colors.link
        // The cached string must always call the latest click handler
        val currentOnTermOfUseClick by rememberUpdatedState(onTermOfUseClick)
        // Keyed on both texts and the link color, so a change of strings or theme rebuilds the
        // span. The click handler is not a key, because the listener reads currentOnTermOfUseClick
        // at tap time.
        val unauthorizedString = remember(unauthorizedText, termOfUseText, linkColor) {
            buildAnnotatedString {
                append(unauthorizedText)
                // Only termOfUseText carries the link annotation, so taps on unauthorizedText do
                // nothing. No separator is inserted between the two parts, so any spacing must
                // come from the string resources themselves.
                withLink(
                    link = LinkAnnotation.Clickable(
                        tag = "term of use",
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = linkColor
                            )
                        ),
                        linkInteractionListener = {
                            currentOnTermOfUseClick()
                        }
                    )
                ) {
                    append(termOfUseText)
                }
            }
        }
        // The text color applies to the plain part of the caption, while the link span's own
        // SpanStyle color overrides it for the term-of-use part.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = RenreviaTheme.colors.backgroundSecondary,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(16.dp),
            text = unauthorizedString,
            color = RenreviaTheme.colors.textBody,
            style = RenreviaTheme.typography.caption
        )
    }
}
