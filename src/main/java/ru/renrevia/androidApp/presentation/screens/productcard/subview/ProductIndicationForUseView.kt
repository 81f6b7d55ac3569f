/*
 * Shows a product's indications or description under a title, with the text clamped to two lines
 * at first. A text-layout callback detects overflow and decides whether a show-all/hide toggle
 * appears. The toggle flips a saved flag that lifts the line limit and animates an arrow's
 * rotation. The kit flag selects which corners are rounded and where the outer and inner spacing
 * goes.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.product.productcard.ProductCardVT

@Composable
internal fun IndicationsForUseContent(
    modifier: Modifier,
    vt: ProductCardVT.IndicationsForUse,
) {
    val isKit = vt.isKit
    val description = vt.descriptionText
    // topPadding is applied below as the inner bottom padding, and bottomPadding as the outer top
    // padding. For a kit, that gives a 16dp gap above the background, rounded top corners and no
    // inner bottom padding. Otherwise there is no gap, the bottom corners are rounded and there is
    // 16dp of inner bottom padding.
    val topPadding = remember(isKit) { if (isKit) 0.dp else 16.dp }
    val bottomPadding = remember(isKit) { if (isKit) 16.dp else 0.dp }
    val shape = remember(isKit) {
        if (isKit) RoundedCornerShape(14.dp, 14.dp, 0.dp, 0.dp) else RoundedCornerShape(0.dp, 0.dp, 14.dp, 14.dp)
    }

    // rememberSaveable keeps both flags across configuration changes. showButton starts false, so
    // the first frame has no toggle. The toggle appears once the first layout reports overflow and
    // triggers a recomposition.
    val isExpanded = rememberSaveable { mutableStateOf(false) }
    val showButton = rememberSaveable { mutableStateOf(false) }
    val maxLines = if (isExpanded.value) Int.MAX_VALUE else 2

    val arrowRotationState = animateFloatAsState(
        targetValue = if (isExpanded.value) 180f else 0f,
        label = "Expanded state arrow"
    )

    Column(
        modifier = modifier
            .padding(top = bottomPadding)
            .background(color = RenreviaTheme.colors.background, shape = shape)
            .padding(top = 16.dp, bottom = topPadding)
            .padding(horizontal = 16.dp)
            .animateContentSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = if (description != null) {
                stringResource(R.string.product_ssp_indication_for_use_order_or_consultation)
            } else {
                stringResource(R.string.product_ssp_indication_for_use)
            },
            color = RenreviaTheme.colors.textTitle,
            style = RenreviaTheme.typography.title
        )

        Spacer(modifier = Modifier.size(8.dp))
        // Overflow is recorded only while collapsed. Expanded text never overflows, so updating it
        // then would hide the toggle and leave no way to collapse. For example, five lines clamped
        // to two report overflow and show the button, which stays visible after expanding. Text
        // that fits in two lines keeps the toggle hidden.
        Text(
            text = description ?: vt.indicationText.orEmpty(),
            color = RenreviaTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            onTextLayout = { textLayoutResult ->
                if (!isExpanded.value) showButton.value = textLayoutResult.hasVisualOverflow
            },
            style = RenreviaTheme.typography.body
        )
        if (showButton.value) {
            Spacer(modifier = Modifier.size(6.dp))
            Row(
                modifier = Modifier.clickable(true) { isExpanded.value = !isExpanded.value },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(
                        if (isExpanded.value) {
                            R.string.common_action_hide
                        } else {
                            R.string.common_action_show_all
                        }
                    ),
                    color = RenreviaTheme.colors.link,
                    style = RenreviaTheme.typography.body
                )
                // The arrow turns from 0 to 180 degrees as isExpanded flips, animated by
                // arrowRotationState, so it points the other way while the text is expanded.
                Icon(
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .size(16.dp)
                        .rotate(arrowRotationState.value),
                    painter = painterResource(R.drawable.ic_arrow_product),
                    contentDescription = "Show more arrow",
                    tint = RenreviaTheme.colors.link
                )
            }

        }
    }
}
