/*
 * Shows a product card block with a heading and a body text that starts cut to two lines, with a
 * toggle to expand or collapse it when the text overflows. The isKit flag picks which corners of
 * the block are rounded and where its outer and inner padding go. Two saved flags work together:
 * while collapsed, the text layout callback sets showMore from the overflow result, and tapping
 * the toggle row flips expanded, which lifts the line limit and turns the arrow.
 * animateContentSize animates the height change between the two states.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.product.domain.model.ProductCardVT

@Composable
fun IndicationForUseSection(modifier: Modifier, use: ProductCardVT.IndicationsForUse) {
    val isComposition = use.isKit
    val title = use.descriptionText

    // Keyed on isKit, so the shape is rebuilt only when that flag changes and not on every expand
    // or collapse.
    val shape = remember(isComposition) {
        if (isComposition) {
            // Top
            RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
        } else {
            // Bottom
            RoundedCornerShape(bottomEnd = 14.dp, bottomStart = 14.dp)
        }
    }

    // This padding comes before the background in the modifier chain, so it adds a gap outside the
    // card. bottomPadding comes after the background, so it adds space inside the card.
    val topPadding = remember(isComposition) {
        if (isComposition) 16.dp else 0.dp
    }
    val bottomPadding = remember(isComposition) {
        if (isComposition) 0.dp else 16.dp
    }

    // rememberSaveable keeps the expanded state when the screen is recreated, for example on
    // rotation.
    val expanded = rememberSaveable {
        mutableStateOf(false)
    }

    // Also saved, so the toggle row stays shown after a restore, even while the text is expanded
    // and no longer overflows.
    val showMore = rememberSaveable {
        mutableStateOf(false)
    }

    // Int.MAX_VALUE means no line limit, so the whole text is shown once expanded.
    val maxLines = if (expanded.value) Int.MAX_VALUE else 2

    // Goes from 0 to 180 degrees on expand and back on collapse, so the dropdown icon flips
    // instead of jumping.
    val arrowRotation = animateFloatAsState(
        targetValue = if (expanded.value) 180f else 0f,
        label = "Expanded state arrow"
    )

    // Example with isKit true: a 16dp gap above, 16dp inside the top, 0dp inside the bottom, and
    // top corners rounded. With isKit false: no outer gap, 16dp inside both top and bottom, and
    // bottom corners rounded.
    Column(
        modifier = modifier
            .padding(top = topPadding)
            .background(
                color = RenreviaTheme.colors.backgroundPrimary,
                shape = shape
            )
            .padding(
                top = 16.dp,
                bottom = bottomPadding
            )
            .padding(
                horizontal = 16.dp
            )
            .animateContentSize()
    ) {
        // The heading depends only on whether descriptionText is present, not on isKit.
        Text(
            text = if (title != null) {
                stringResource(R.string.composite)
            } else {
                stringResource(R.string.indications_for_use)
            },
            color = RenreviaTheme.colors.textTitle,
            style = RenreviaTheme.typography.title
        )

        Spacer(
            modifier = Modifier.size(8.dp)
        )

        // The body uses descriptionText first, then indicationText, then an empty string. An empty
        // body never overflows, so no toggle row appears.
        Text(
            text = title ?: use.indicationText ?: "",
            color = RenreviaTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            onTextLayout = {
                if (!expanded.value) showMore.value = it.hasVisualOverflow
            },
            style = RenreviaTheme.typography.body
        )

        // showMore is only updated while collapsed. An expanded text has no limit and reports no
        // overflow, which would otherwise hide the "hide" toggle the user needs to collapse it.
        if (showMore.value) {
            Spacer(
                modifier = Modifier.height(6.dp)
            )
            // The whole row, text and arrow together, is one tap target that flips expanded.
            Row(
                modifier = Modifier
                    .clickableEnabled(
                        onClick = {
                            expanded.value = !expanded.value
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = if (expanded.value) {
                        stringResource(R.string.hide_text)
                    } else {
                        stringResource(R.string.show_more_text)
                    },
                    color = RenreviaTheme.colors.textAccent,
                    style = RenreviaTheme.typography.body
                )
                Icon(
                    painter = painterResource(R.drawable.ic_dropdown),
                    contentDescription = "Show more arrow",
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .size(16.dp)
                        .rotate(arrowRotation.value),
                    tint = RenreviaTheme.colors.textAccent
                )
            }
        }
    }
}
