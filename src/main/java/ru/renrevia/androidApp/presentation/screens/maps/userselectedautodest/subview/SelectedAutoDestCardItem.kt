/*
 * Renders a card for one auto destination from item.model, showing a radio mark with its name,
 * then address, work time and a payment-types header that switches between two payment list forms.
 * Whether the card is selected comes only from item.selected; a tap on the card is passed to
 * onClick unless disabled is true. The only local state is expanded, which drives both the arrow
 * rotation and which payment list is shown. Every faded color uses the shared contentAlpha, so the
 * disabled look fades in and out across the whole card at once.
 */
package ru.renrevia.androidApp.presentation.screens.maps.userselectedautodest.subview

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R as resR
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PaymentTypeList
import ru.renrevia.androidApp.ui.components.PaymentTypeListCompact
import ru.renrevia.androidApp.utils.compose.itemClickable
import ru.renrevia.androidApp.utils.compose.rowClickable
import ru.renrevia.domain.maps.userselectedautodest.UserSelectedAutoDestVT

@Composable
fun SelectedAutoDestCardItem(
    disabled: Boolean,
    item: UserSelectedAutoDestVT.AutoDestModel,
    onClick: () -> Unit
) {
    val selected = item.selected
    val info = item.model

    // Goes from 1 to 0.5 when disabled; each icon tint, text color, radio color and the border
    // color below takes this value through copy(alpha).
    val contentAlpha: Float by animateFloatAsState(
        targetValue = if (disabled) 0.5f else 1f,
    )

    // Animates between accent (selected) and border (not selected), each already faded by
    // contentAlpha, so selection and disabling both change the border smoothly.
    val borderColor: Color by animateColorAsState(
        targetValue = if (selected)
            RenreviaTheme.colors.accent.copy(alpha = contentAlpha)
        else
            RenreviaTheme.colors.border.copy(alpha = contentAlpha),
        label = "AutoDest border color animation"
    )
    // Not animated: the width jumps from 1 dp to 2 dp at once while the color above fades.
    val borderWidth = if(selected) 2.dp else 1.dp

    // remember keeps the toggle across recompositions, but it starts at false again whenever this
    // card enters the composition anew.
    val expanded = remember { mutableStateOf(false) }
    // 0 degrees when collapsed and 180 when expanded, applied to the arrow image below.
    val arrowRotation: Float by animateFloatAsState(
        targetValue = if (expanded.value) 180f else 0f,
        label = "Arrow rotation animation"
    )

    // Order matters: clip comes before border and itemClickable so the outline and the click area
    // follow the 6 dp corners, and the inner 16/14 dp padding comes after itemClickable so the
    // padded area also responds to taps.
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(6.dp))
            .border(borderWidth, borderColor, RoundedCornerShape(6.dp))
            .itemClickable(enabled = !disabled, onClick = { onClick() })
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // onClick = null and enabled = false make this display-only; all four colors are the
            // same radioButton color, so it never takes a separate disabled look, and only
            // contentAlpha dims it.
            RadioButton(
                selected = item.selected,
                onClick = null,
                enabled = false,
                colors = RadioButtonColors(
                    selectedColor = RenreviaTheme.colors.radioButton.copy(alpha = contentAlpha),
                    unselectedColor = RenreviaTheme.colors.radioButton.copy(alpha = contentAlpha),
                    disabledSelectedColor = RenreviaTheme.colors.radioButton.copy(alpha = contentAlpha),
                    disabledUnselectedColor = RenreviaTheme.colors.radioButton.copy(alpha = contentAlpha)
                )
            )
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically),
                text = info.name,
                color = RenreviaTheme.colors.textPrimary.copy(alpha = contentAlpha),
                style = RenreviaTheme.typography.title
            )
        }

        Spacer(modifier = Modifier.height(14.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = resR.drawable.ic_location),
                contentDescription = "Autodest address",
                tint = RenreviaTheme.colors.iconSecondary.copy(alpha = contentAlpha)
            )
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically),
                text = info.address,
                color = RenreviaTheme.colors.textSecondary.copy(alpha = contentAlpha),
                style = RenreviaTheme.typography.body
            )
        }

        Spacer(modifier = Modifier.height(14.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = resR.drawable.schedule),
                contentDescription = "Autodest worktime",
                tint = RenreviaTheme.colors.iconSecondary.copy(alpha = contentAlpha)
            )
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically),
                text = info.workTime,
                color = RenreviaTheme.colors.textSecondary.copy(alpha = contentAlpha),
                style = RenreviaTheme.typography.body
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Passes true to rowClickable whatever disabled is, so tapping the header toggles expanded
        // whether or not the card is disabled.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .rowClickable(true) { expanded.value = !expanded.value },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight with fill = true takes all width not used by the arrow, keeping the arrow at
            // the right edge.
            Row(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1.0f, fill = true),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // fill = false lets the label stay as narrow as its text but no wider than the
                // space left, so a long label wraps instead of pushing the arrow out.
                Text(
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .weight(1.0f, fill = false),
                    text = stringResource(id = resR.string.LongInfo_PaymentTypes),
                    color = RenreviaTheme.colors.textAction,
                    style = RenreviaTheme.typography.body
                )
            }

            Image(
                painter = painterResource(id = resR.drawable.down_arrow),
                contentDescription = "Show payment info",
                modifier = Modifier.rotate(arrowRotation)
            )
        }

        // The two conditions are mutually exclusive, so exactly one list is shown:
        // PaymentTypeList, indented 16 dp, while collapsed.
        if (!expanded.value) {
            PaymentTypeList(
                modifier = Modifier.padding(start = 16.dp),
                cashless = info.cashless,
                qrCode = info.qrCodePay
            )
        }

        // While expanded, PaymentTypeListCompact replaces the list above, set 9 dp below the
        // header.
        if (expanded.value) {
            PaymentTypeListCompact(
                modifier = Modifier.padding(top = 9.dp),
                cashless = info.cashless,
                qrCode = info.qrCodePay
            )
        }
    }
}
