/*
 * Draws a product badge as a round icon that, when tapped, briefly slides out a pill holding the
 * badge's text, and stacks such badges in a scrolling column. Colours, text and icon all come from
 * BadgeModel helper functions. One boolean state per badge drives both whether the text is shown
 * and the colour of the icon circle. Showing the text grows the pill, and the size animation's end
 * callback then schedules hiding it, so the label closes by itself without a second tap.
 */
package ru.renrevia.androidApp.ui.components.subviews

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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
fun LabelBadge(
    model: BadgeModel
) {
    val bgColor = getBadgeBackgroundColor(model)
    val borderColor = getBadgeBorderColor(model)
    // Per-badge expanded flag: true shows the text and switches the circle colour. LabelBadgeList
    // emits badges without a key, so this state follows the badge's position in the list rather
    // than its model.
    val showBadgeInfo1 = remember { mutableStateOf(false) }
    // The scope is bound to this composition, so a pending hide is cancelled if the badge leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(13.dp))
    ) {
        // Padding comes before background, so the coloured pill ends 30dp short of the outer box.
        // The minimum height of 26dp matches the icon circle, so the collapsed pill sits behind
        // it.
        Box(
            modifier = Modifier
                .padding(end = 30.dp)
                .defaultMinSize(minHeight = 26.dp)
                .animateContentSize(
                    spring(
                        dampingRatio = 0.9f,
                        stiffness = 120f
                    )
                ) { _, _ ->
                    // Hide the label shortly after the size animation settles
                    coroutineScope.launch {
                        // The callback runs after every size change, whether the pill expands or
                        // shrinks. After a collapse the flag is already false, so this write
                        // changes nothing.
                        delay(200.milliseconds)
                        showBadgeInfo1.value = false
                    }
                }
                .clip(RoundedCornerShape(13.dp))
                .background(bgColor),
        ) {
            if (showBadgeInfo1.value) {
                // A start padding of 33dp leaves room for the 26dp circle drawn over the pill's
                // left end, plus a 7dp gap.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 33.dp, top = 2.dp, end = 10.dp, bottom = 2.dp),
                    text = getBadgeText(model),
                    color = borderColor,
                    style = RenreviaTheme.typography.labelSmall
                )
            }
        }
        // The colour is animated between the border colour when expanded and the text colour when
        // collapsed, so the circle fades rather than jumps on a tap.
        val bgCircleColor: Color by animateColorAsState(
            label = "Badge icon background",
            targetValue = if (showBadgeInfo1.value)
                getBadgeBorderColor(model)
            else getBadgeTextColor(model),
        )
        // Tapping the circle toggles the flag. A tap while expanded hides the text before the
        // timer does.
        Box(
            modifier = Modifier
                .size(26.dp)
                .clip(CircleShape)
                .background(bgCircleColor)
                .clickableEnabled(
                    onClick = {
                        showBadgeInfo1.value = !showBadgeInfo1.value
                    }
                )
        ) {

            // An unspecified tint keeps the drawable's own colours.
            Icon(
                modifier = Modifier
                    .padding()
                    .size(18.dp)
                    .align(Alignment.Center),
                painter = painterResource(getBadgeIconRes(model)),
                contentDescription = "Badge icon",
                tint = Color.Unspecified,
            )
        }
    }
}

@Composable
fun LabelBadgeList(
    modifier: Modifier,
    badgesList: List<BadgeModel>
) {

    // reverseScrolling makes scroll position zero show the bottom of the column, so when badges
    // overflow, the last ones are visible at first. The padding sits inside the scrolled content.
    Column(
        modifier = modifier
            .then(
                Modifier
                    .verticalScroll(rememberScrollState(), reverseScrolling = true)
                    .padding(start = 4.dp, top = 2.dp, bottom = 25.dp)
            ),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Badges are drawn top to bottom in list order, 2dp apart. An empty list leaves only the
        // padding.
        badgesList.forEach {
            LabelBadge(
                model = it
            )
        }
    }
}
