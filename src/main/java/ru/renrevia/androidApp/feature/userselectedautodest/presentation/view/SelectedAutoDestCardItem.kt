/*
 * Renders one selectable card from an AutoDestModel: a radio indicator with the name, then address
 * and work-time rows, then an expandable payment section. The model's selected flag drives the
 * radio and an animated border. The disabled flag drives one animated alpha that fades most colors
 * to half opacity, and its negation is passed as the card's enabled flag. Expansion of the payment
 * section is local remembered state, toggled by tapping its header row and kept apart from
 * onClick.
 */
package ru.renrevia.androidApp.feature.userselectedautodest.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PaymentTypeIcons
import ru.renrevia.androidApp.ui.components.PaymentTypeList
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.userselectedautodest.domain.model.UserSelectedAutoDestVT

@Composable
fun SelectedAutoDestCardItem(
    disabled: Boolean,
    model: UserSelectedAutoDestVT.AutoDestModel,
    onClick: () -> Unit
) {
    val selected = model.selected
    val info = model.info
    // The target opacity is 0.5 when disabled and 1 otherwise, and the copy(alpha = alpha) calls
    // below all read this same animated value.
    val alpha by animateFloatAsState(
        if (disabled) 0.5f else 1f
    )
    // The target is accent when selected and the plain border color otherwise, each scaled by the
    // current alpha. While alpha is fading, the target color changes on every frame and this
    // animation follows it.
    val borderColor by animateColorAsState(
        targetValue =
        if (selected) RenreviaTheme.colors.accent.copy(alpha = alpha)
        else RenreviaTheme.colors.border.copy(alpha = alpha),
        label = "AutoDest border color animation"
    )
    // Width is not animated, so on selection the border jumps from 1 dp to 2 dp while only its
    // color fades.
    val borderWidth = if (selected) 2.dp else 1.dp
    // This is held with remember rather than in the model, so each card keeps its own expanded
    // state only while it stays in composition. It starts collapsed.
    val showPaymentInfo = remember {
        mutableStateOf(false)
    }

    // Turns the arrow image upside down while the payment section is expanded.
    val arrowRotation by animateFloatAsState(
        if (showPaymentInfo.value) 180f else 0f,
        label = "Arrow rotation animation"
    )

    // Modifier order matters here. clip comes before border and the click modifier, so both follow
    // the 6 dp rounded shape. The inner padding comes after the click modifier, so the padded area
    // is inside the click target.
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .border(borderWidth, borderColor, RoundedCornerShape(6.dp))
            .clickableEnabled(onClick = onClick, enabled = !disabled)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            // onClick null and enabled false keep the button passive: it only mirrors
            // model.selected, and taps go to the card. All four color slots get the same radio
            // color, so the disabled colors still show the theme color faded by alpha.
            RadioButton(
                selected = selected,
                onClick = null,
                colors = RadioButtonColors(
                    RenreviaTheme.colors.radioColor.copy(alpha = alpha),
                    RenreviaTheme.colors.radioColor.copy(alpha = alpha),
                    RenreviaTheme.colors.radioColor.copy(alpha = alpha),
                    RenreviaTheme.colors.radioColor.copy(alpha = alpha)
                ),
                enabled = false
            )
            Text(
                text = info.name,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically),
                color = RenreviaTheme.colors.primaryText.copy(
                    alpha = alpha
                ),
                style = RenreviaTheme.typography.titleStyle
            )
        }
        Spacer(Modifier.height(14.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            Icon(
                painter = painterResource(2131231234),
                contentDescription = "Autodest address",
                tint = RenreviaTheme.colors.iconTint.copy(alpha = alpha)
            )
            Text(
                text = info.address,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically),
                color = RenreviaTheme.colors.secondaryText.copy(
                    alpha = alpha
                ),
                style = RenreviaTheme.typography.bodyStyle
            )
        }
        Spacer(Modifier.height(14.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            Icon(
                painter = painterResource(2131231165),
                contentDescription = "Autodest worktime",
                tint = RenreviaTheme.colors.iconTint.copy(alpha = alpha)
            )

            Text(
                text = info.workTime,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically),
                color = RenreviaTheme.colors.secondaryText.copy(
                    alpha = alpha
                ),
                style = RenreviaTheme.typography.bodyStyle
            )
        }

        Spacer(Modifier.height(12.dp))

        // This row has its own click handler, which flips showPaymentInfo. The tap is consumed
        // here and does not reach the card's onClick.
        Row(
            Modifier
                .fillMaxWidth()
                .clickableEnabled(
                    onClick = { showPaymentInfo.value = !showPaymentInfo.value }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, false) lets the label shrink on a narrow row without stretching to
                // fill it, so the arrow stays right after the text.
                Text(
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .weight(1f, false),
                    text = stringResource(2131887198),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.bodyStyle
                )
                Image(
                    painter = painterResource(2131231117),
                    contentDescription = "Show payment info",
                    modifier = Modifier
                        .rotate(arrowRotation)
                )
            }
            // When collapsed, the compact payment icons sit at the end of the header. When
            // expanded, they are hidden and the list below appears instead, so exactly one form is
            // shown.
            if (!showPaymentInfo.value)
                PaymentTypeIcons(Modifier.padding(start = 16.dp), info.cashless, info.qrCodePay)
        }

        // The full list uses the same cashless and qrCodePay flags and appears only while the
        // section is expanded.
        if (showPaymentInfo.value)
            PaymentTypeList(
                Modifier.padding(top = 9.dp),
                info.cashless,
                info.qrCodePay
            )
    }
}
