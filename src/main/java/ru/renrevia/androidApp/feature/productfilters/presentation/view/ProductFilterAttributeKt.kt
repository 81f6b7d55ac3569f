/*
 * Draws the product-filter attribute controls with Compose: a collapsible attribute section, the
 * selectable tag chips inside it, and a pill-shaped "show more" button. ExpandableAttributeFilter
 * keeps its own open/closed state and, when open, lays out one FilterTag per value of the
 * attribute. Tag clicks are not handled here. They go back to the caller with the clicked value
 * through onTagClick. A chip's highlight comes only from its model's used flag, so it changes only
 * when the caller recomposes with an updated model.
 */
package ru.renrevia.androidApp.feature.productfilters.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import ru.renrevia.feature.core.domain.model.AttributeVT
import ru.renrevia.feature.core.domain.model.MultiValuesModel

/**
 * Padding is applied after the background and border, so the 10dp/6dp insets fall inside the drawn
 * rounded pill and the text never touches its edge.
 */
@Composable
internal fun ShowMoreButton(modifier: Modifier = Modifier, onClick: () -> Unit) = Row(
    modifier = modifier
        .background(RenreviaTheme.colors.backgroundPrimary, RoundedCornerShape(10.dp))
        .border(1.dp, RenreviaTheme.colors.iconSeparator, RoundedCornerShape(10.dp))
        .clickableEnabled(onClick = onClick)
        .padding(start = 10.dp, end = 10.dp, top = 6.dp, bottom = 6.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    Text(
        text = stringResource(R.string.filter_show_more),
        color = RenreviaTheme.colors.buttonPrimary,
        style = RenreviaTheme.typography.caption
    )
    Icon(
        painter = painterResource(R.drawable.ic_arrow_right),
        contentDescription = "Show more",
        modifier = Modifier
            .padding(start = 2.dp)
            .size(12.dp),
        tint = RenreviaTheme.colors.buttonPrimary
    )
}

@Composable
fun FilterTag(modifier: Modifier = Modifier, model: MultiValuesModel, onClick: () -> Unit) {
    // Both colors animate towards a target chosen from model.used. The chip keeps no selection
    // state of its own, so the highlight follows whatever the caller passes in.
    val backgroundColor by animateColorAsState(
        targetValue = if (model.used) RenreviaTheme.colors.textAccent else RenreviaTheme.colors.backgroundSecondary,
        label = "Tag background color"
    )

    val textColor by animateColorAsState(
        targetValue = if (model.used) RenreviaTheme.colors.buttonPrimaryText else RenreviaTheme.colors.textAccent2,
        label = "Tag text color"
    )
    // With a single line and ellipsis, a long value name is cut short instead of wrapping, so
    // every chip in the flow keeps the same height.
    Text(
        text = model.name,
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(10.dp))
            .clickableEnabled(onClick = { onClick.invoke() })
            .padding(start = 10.dp, end = 10.dp, top = 6.dp, bottom = 6.dp),
        color = textColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = RenreviaTheme.typography.caption
    )
}

@Composable
fun ExpandableAttributeFilter(
    modifier: Modifier,
    vt: AttributeVT.AttributeFilterVT,
    isExpanded: Boolean,
    onTagClick: (MultiValuesModel) -> Unit
) {
    // The saved state is seeded from isExpanded only when it is first created. After that, taps
    // decide it, a new isExpanded from the caller is ignored, and rememberSaveable lets the value
    // outlive activity recreation.
    var expand by rememberSaveable { mutableStateOf(isExpanded) }
    // The chevron turns from 0 to 180 degrees as the section opens, so it points the other way
    // while expanded.
    val rotationState by animateFloatAsState(targetValue = if (expand) 180f else 0f, label = "Arrow rotation animation")

    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole full-width header row toggles expansion, not just the chevron.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clickableEnabled(onClick = { expand = !expand }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all leftover width, which pushes the chevron to the row's
            // end.
            Text(
                text = vt.model.name,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                color = RenreviaTheme.colors.textAccent2,
                style = RenreviaTheme.typography.bodySemiBold
            )

            Image(
                painter = painterResource(R.drawable.ic_chevron_down),
                contentDescription = "Show attribute",
                modifier = Modifier
                    .rotate(rotationState)
                    .size(24.dp)
            )
        }

        // When collapsed, the spacer and tags are left out of composition entirely rather than
        // hidden.
        if (expand) {
            Spacer(modifier = Modifier.height(12.dp))
            FlowRow(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Each value becomes its own chip, and the callback captures that value, so
                // onTagClick learns which tag was tapped. An empty multiValues list yields an
                // empty FlowRow.
                vt.model.multiValues.forEach { v -> FilterTag(Modifier, v, onClick = { onTagClick.invoke(v) }) }
            }
        }

        // The bottom spacer and divider are drawn in both states, separating this attribute from
        // the next section.
        Spacer(modifier = Modifier.height(12.dp))
        Divider(
            modifier = Modifier.fillMaxWidth(1f),
            color = RenreviaTheme.colors.iconSeparator
        )
    }
}
