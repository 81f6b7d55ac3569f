/*
 * Draws one collapsible product-filter attribute block: a full-width header with the attribute
 * name and an arrow, and below it a wrapping set of value chips that is shown only while the block
 * is expanded. Tapping the header flips a saved expanded flag, which drives both the arrow
 * rotation and whether the chips are composed. The chip content and the event handler are passed
 * on to ButtonContentCallback. Two private pieces style the chips: a tag whose colors animate on
 * its selected state, and a bordered "all" pill with a chevron.
 */
package ru.renrevia.androidApp.presentation.screens.filters.productfilters.subview

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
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
import ru.renrevia.androidApp.presentation.screens.filters.productfilters.ProductFiltersViewModel
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.utils.compose.singleClickable
import ru.renrevia.domain.core.models.attributes.AttributeVT
import ru.renrevia.domain.core.models.attributes.MultiValuesModel

@Composable
private fun ShowMoreButton(modifier: Modifier, onClick: () -> Unit) {
    val shape = RoundedCornerShape(10.dp)
    // Modifier order matters here: background and border are drawn first, then the click area,
    // then padding. As a result the whole pill, including its 10 by 6 dp inset, responds to taps.
    Row(
        modifier = modifier
            .background(
                color = RenreviaTheme.colors.surface,
                shape = shape
            )
            .border(
                shape = RoundedCornerShape(10.dp),
                width = 1.dp,
                color = RenreviaTheme.colors.border
            )
            .singleClickable(onClick)
            .padding(
                horizontal = 10.dp,
                vertical = 6.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.all),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.label
        )
        // The chevron is kept at 12 dp with a 2 dp gap so it sits next to the label text at label
        // size.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = "Show more",
            modifier = Modifier
                .padding(start = 2.dp)
                .size(12.dp),
            tint = RenreviaTheme.colors.text
        )
    }
}

@Composable
private fun ProductFilterTag(modifier: Modifier, model: MultiValuesModel, onClick: () -> Unit) {
    // When model.used flips, the color fades to the new target instead of snapping.
    val backgroundColor by animateColorAsState(
        targetValue = if (model.used) {
            RenreviaTheme.colors.tagSelected
        } else {
            RenreviaTheme.colors.tagDefault
        },
        label = "Tag background color"
    )

    val textColor by animateColorAsState(
        targetValue = if (model.used) {
            RenreviaTheme.colors.tagSelectedText
        } else {
            RenreviaTheme.colors.tagDefaultText
        },
        label = "Tag text color"
    )

    val shape = RoundedCornerShape(10.dp)
    // With a single line and an ellipsis, a long value name is cut off rather than wrapping.
    // Because clickable comes before padding, the padded area is part of the tap target.
    Text(
        text = model.name,
        color = textColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = RenreviaTheme.typography.label,
        modifier = modifier
            .background(backgroundColor, shape)
            .singleClickable(onClick)
            .padding(
                vertical = 6.dp,
                horizontal = 10.dp
            )
    )
}

@Composable
internal fun ProductFilterAttributeItem(
    modifier: Modifier,
    viewType: AttributeVT.AttributeFilterVT,
    expanded: Boolean,
    eventHandler: (ProductFiltersViewModel.Event) -> Unit,
) {
    // Because rememberSaveable has no keys, the expanded parameter only seeds the first value. The
    // saved flag survives recreation, and later changes to the parameter are ignored.
    var expandedState by rememberSaveable { mutableStateOf(expanded) }

    // The arrow turns from 0 to 180 degrees when the block expands, and animates back when it
    // collapses.
    val arrowRotation by animateFloatAsState(
        targetValue = if (expandedState) 180f else 0f,
        label = "Arrow rotation animation"
    )

    // animateContentSize smooths the change in height when the chip area appears or disappears.
    Column(
        modifier = modifier.animateContentSize(),
        horizontalAlignment = Alignment.Start
    ) {
        // The entire header row toggles the block, not just the arrow.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clickableEnabled(true) { expandedState = !expandedState },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the name fill the remaining width, which keeps the arrow pinned to
            // the end.
            Text(
                text = viewType.model.name,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                color = RenreviaTheme.colors.tagDefaultText,
                style = RenreviaTheme.typography.body
            )
            Image(
                painter = painterResource(R.drawable.ic_arrow_drop_down),
                contentDescription = "Show attribute",
                modifier = Modifier
                    .rotate(arrowRotation)
                    .size(24.dp)
            )
        }

        // When collapsed, neither the chip area nor its spacer is composed. Only the header, the
        // bottom spacer and the divider remain.
        if (expandedState) {
            Spacer(modifier = Modifier.height(12.dp))
            // FlowRow moves children to a new line once the width is used up, with 6 dp gaps
            // between items and between lines.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                ButtonContentCallback(
                    viewType = viewType, eventHandler = eventHandler
                )
            }
        }

        // This bottom spacer and the divider are always shown, so collapsed blocks keep their
        // separation.
        Spacer(modifier = Modifier.height(12.dp))
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            color = RenreviaTheme.colors.border
        )
    }
}
