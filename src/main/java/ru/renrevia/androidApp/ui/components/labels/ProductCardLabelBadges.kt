/*
 * Draws a vertical stack of badges over a product card. Recipe and thermo-lab badges become round
 * icon buttons that pass taps to the caller's onClick. Every other badge becomes a chip that opens
 * and closes on its own. Each chip keeps one remembered boolean, which a tap on its icon flips.
 * That flag decides whether the text column exists and which color the icon circle fades to, while
 * animateContentSize grows or shrinks the pill around the text. Colors, text and icons all come
 * from the badge helpers in the product utils.
 */
package ru.renrevia.androidApp.ui.components.labels

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.utils.product.getBadgeBackgroundColor
import ru.renrevia.androidApp.utils.product.getBadgeBorderColor
import ru.renrevia.androidApp.utils.product.getBadgeIconRes
import ru.renrevia.androidApp.utils.product.getBadgeText
import ru.renrevia.androidApp.utils.product.getBadgeTextColor
import ru.renrevia.feature.core.domain.model.BadgeModel
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun ProductCardLabelBadges(
    modifier: Modifier,
    badges: List<BadgeModel>,
    onClick: (BadgeModel) -> Unit
) {
    Column(
        modifier = modifier
            .padding(start = 4.dp, top = 4.dp, end = 0.dp, bottom = 25.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Badges are drawn in list order, 4 dp apart, and an empty list leaves only the padded
        // column. Badge types other than the two matched here never reach onClick: tapping them
        // only toggles their own chip.
        badges.forEach { badge ->
            when (badge) {
                is BadgeModel.RecipeBadge -> RecipeBadge(badge) { onClick(badge) }
                is BadgeModel.ThermoLabBadge -> ThermoLabBadge(badge) { onClick(badge) }

                else -> ProductCardLabelBadge(badge)
            }
        }
    }
}

@Composable
fun ProductCardLabelBadge(
    badge: BadgeModel
) {
    val bgColor = getBadgeBackgroundColor(badge)
    val borderColor = getBadgeBorderColor(badge)

    // The flag has no key, so it stays tied to the chip's position in the caller's loop rather
    // than to a particular badge.
    val isAnimationRunning = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(13.dp))
    ) {
        // The background comes after the 30 dp end padding, so the colored pill stops 30 dp short
        // of the outer box's right edge. When closed, the content is empty, the layout is 30 dp
        // wide and 26 dp high, and no pill color shows. When open with text width w (at most 140),
        // the pill is 33 + w + 10 dp wide, and the icon sits over its left end.
        Box(
            modifier = Modifier
                .padding(end = 30.dp)
                .defaultMinSize(minHeight = 26.dp)
                .animateContentSize(
                    animationSpec = spring(
                        dampingRatio = 0.9f,
                        stiffness = 120f
                    ),
                    // после окончания анимации размера бейдж сворачивается с небольшой задержкой
                    finishedListener = { _, _ ->
                        coroutineScope.launch {
                            // The listener also fires when a collapse finishes; the flag is
                            // already false then, so this write changes nothing.
                            delay(200.milliseconds)
                            isAnimationRunning.value = false
                        }
                    }
                )
                .clip(RoundedCornerShape(13.dp))
                .background(bgColor)

        ) {
            // When closed, the box has no children, so only the 26 dp minimum height and the
            // padding size it.
            if (isAnimationRunning.value) {
                // The 33 dp start padding keeps the text clear of the 26 dp icon drawn on top at
                // the left. The 140 dp cap makes longer titles wrap instead of widening the pill.
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(
                            start = 33.dp,
                            top = 4.dp,
                            end = 10.dp,
                            bottom = 4.dp
                        )
                        .widthIn(max = 140.dp)
                ) {
                    Text(
                        text = getBadgeText(badge),
                        color = borderColor,
                        style = RenreviaTheme.typography.body10Semibold,
                    )
                    // Only a FundBadge gets the extra caption line; for any other badge this is
                    // null and the column holds just the title.
                    val fundText = when (badge) {
                        is BadgeModel.FundBadge -> stringResource(R.string.badge_fund_text)
                        else -> null
                    }
                    if (fundText != null) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = fundText,
                            color = RenreviaTheme.colors.textBody,
                            style = RenreviaTheme.typography.caption,
                        )
                        Spacer(modifier = Modifier.size(2.dp))
                    }
                }
            }
        }

        //если анимация запущена, то цвет рамки, иначе цвет текста
        val backgroundColor = if (isAnimationRunning.value) getBadgeBorderColor(badge) else getBadgeTextColor(badge)
        // The color is animated, so the circle fades between the two colors instead of switching
        // when the flag flips.
        val animatedBackgroundColor by animateColorAsState(
            targetValue = backgroundColor,
            label = "Badge icon background"
        )
        // Tapping sets the flag true, which adds the text; the pill springs open, and once that
        // animation ends the chip closes itself. Tapping again before then closes it straight
        // away.
        Box(
            modifier = Modifier
                .size(26.dp)
                .clip(CircleShape)
                .background(animatedBackgroundColor)
                .clickableEnabled(
                    onClick = {
                        isAnimationRunning.value = !isAnimationRunning.value
                    }
                )
        ) {
            // Color.Unspecified draws the icon resource in its own colors instead of tinting it.
            Icon(
                painter = painterResource(getBadgeIconRes(badge)),
                contentDescription = "Badge icon",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(18.dp)
                    .padding(),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Has no open state: the tap goes straight to the caller. The circle uses the badge's text color,
 * like a closed expandable chip.
 */
@Composable
fun RecipeBadge(
    badge: BadgeModel.RecipeBadge,
    onClick: () -> Unit
) {
    val bgColor = getBadgeTextColor(badge)

    Box(
        modifier = Modifier
            .size(26.dp)
            .clip(CircleShape)
            .background(bgColor)
            .clickableEnabled(onClick = { onClick() })
    ) {
        Icon(
            painter = painterResource(getBadgeIconRes(badge)),
            contentDescription = "Badge icon",
            modifier = Modifier
                .align(Alignment.Center)
                .size(18.dp)
                .padding(),
            tint = Color.Unspecified
        )
    }
}

/**
 * Same layout as RecipeBadge; only the accepted badge type differs.
 */
@Composable
fun ThermoLabBadge(
    badge: BadgeModel.ThermoLabBadge,
    onClick: () -> Unit
) {
    val bgColor = getBadgeTextColor(badge)

    Box(
        modifier = Modifier
            .size(26.dp)
            .clip(CircleShape)
            .background(bgColor)
            .clickableEnabled(onClick = { onClick() })
    ) {
        Icon(
            painter = painterResource(getBadgeIconRes(badge)),
            contentDescription = "Badge icon",
            modifier = Modifier
                .align(Alignment.Center)
                .size(18.dp)
                .padding(),
            tint = Color.Unspecified
        )
    }
}
