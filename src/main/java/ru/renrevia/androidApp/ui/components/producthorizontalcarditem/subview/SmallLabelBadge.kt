/*
 * Renders product badges as small colored circle icons that, when tapped, slide open a text label
 * and then close it again on their own. Each badge keeps a private visibility flag. Tapping the
 * icon flips the flag, which shows the text and triggers a spring size animation. When that
 * animation ends, a coroutine clears the flag after a short wait, so the label collapses without a
 * second tap.
 */
package ru.renrevia.androidApp.ui.components.producthorizontalcarditem.subview

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.utils.product.getBadgeBackgroundColor
import ru.renrevia.androidApp.utils.product.getBadgeBorderColor
import ru.renrevia.androidApp.utils.product.getBadgeIconRes
import ru.renrevia.androidApp.utils.product.getBadgeText
import ru.renrevia.androidApp.utils.product.getBadgeTextColor
import ru.renrevia.feature.core.domain.model.BadgeModel

@Composable
fun SmallLabelBadge(badge: BadgeModel) {
    val backgroundColor = getBadgeBackgroundColor(badge)
    val borderColor = getBadgeBorderColor(badge)
    val textColor = getBadgeTextColor(badge)
    // Starts false, so only the icon is visible at first. It is not keyed to the badge, so it
    // lives as long as this call's position in the composition.
    var badgeVisible by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // A damping ratio just under 1 allows a slight overshoot, and the low stiffness makes the
    // label open and close slowly.
    val textAnimationSpec =
        spring<IntSize>(
            dampingRatio = 0.9f,
            stiffness = 120f,
        )

    Box {
        Box(
            modifier =
                Modifier
                    .padding(
                        end = 20.dp,
                    ).defaultMinSize(minHeight = 18.dp)
                    .animateContentSize(animationSpec = textAnimationSpec) { _, _ ->
                        // Collapse the label shortly after the size animation has finished
                        coroutineScope.launch {
                            // The finished listener runs after both growing and shrinking. After a
                            // shrink the flag is already false, so the write changes nothing.
                            // After a grow, the label stays open for 200 ms and then collapses.
                            delay(200.milliseconds)
                            badgeVisible = false
                        }
                    }.clip(RoundedCornerShape(10.dp))
                    .background(color = backgroundColor),
        ) {
            // Removing the Text lets the box fall back to its 18 dp minimum height. The size
            // animation then plays in reverse.
            if (badgeVisible) {
                Text(
                    modifier =
                        Modifier
                            .align(Alignment.CenterStart)
                            .padding(
                                start = 23.dp,
                                top = 2.dp,
                                end = 10.dp,
                                bottom = 2.dp,
                            ),
                    text = getBadgeText(badge),
                    color = borderColor,
                    style = RenreviaTheme.typography.body12Normal,
                )
            }
        }

        // The circle takes the border color while the label is open and the text color while it is
        // closed. The color fades between the two.
        val iconColor by animateColorAsState(
            targetValue = if (badgeVisible) borderColor else textColor,
            label = "Badge icon background",
        )
        // Declared after the label box, so it is drawn on top of the label's top-start corner. The
        // Text's 23 dp start padding keeps the words clear of this 18 dp circle.
        Box(
            modifier =
                Modifier
                    .size(18.dp)
                    .clip(CircleShape)
                    .background(color = iconColor)
                    .clickableEnabled({ badgeVisible = !badgeVisible }),
        ) {
            Icon(
                modifier =
                    Modifier
                        .padding()
                        .size(14.dp)
                        .align(Alignment.Center),
                painter = painterResource(getBadgeIconRes(badge)),
                contentDescription = "Badge icon",
                tint = Color.White,
            )
        }
    }
}

/**
 * Stacks badges in a vertically scrollable column with 2 dp gaps. The caller's modifier is applied
 * before the scroll and padding. An empty list draws only the padded empty column.
 */
@Composable
fun SmallLabelBadges(
    modifier: Modifier,
    badges: List<BadgeModel>,
) {
    Column(
        modifier =
            modifier.then(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = 4.dp,
                        top = 4.dp,
                        bottom = 14.dp,
                    ),
            ),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Each badge call holds its own expanded state, matched to its place in the loop.
        for (badge in badges) {
            SmallLabelBadge(badge)
        }
    }
}
