/*
 * Draws a fixed, scrollable placeholder for the feedback chat screen: a column of rounded,
 * shimmering blocks on the theme background. It holds no state, and its only input is topPadding.
 * The blocks come in rows of paired bars, two tall panels and a strip of six squares, spaced by
 * fixed gaps. Every size is a constant, so the same layout is drawn on every call.
 */
package ru.renrevia.androidApp.feature.feedbackchat.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.shimmer

/**
 * topPadding is applied after verticalScroll, so it pads the scrolled content and scrolls away
 * with the blocks. By default it is 0 dp.
 */
@Composable
fun FeedbackChatSkeleton(topPadding: Dp = 0.dp) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .verticalScroll(rememberScrollState(), true)
            .padding(top = topPadding)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A 16 dp gap comes before the first row of bars.
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            Modifier
                .fillMaxWidth(1F),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // clip comes before shimmer in the chain, so the shimmer is drawn inside the 6 dp
            // rounded corners.
            Box(
                Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .size(76.dp, 30.dp)
                    .shimmer(true)
            )

            // The weighted spacer takes all the width left over and pushes the second bar to the
            // right edge. For example, a 360 dp screen minus 32 dp of horizontal padding leaves
            // 328 dp, so the spacer gets 328 − 76 − 116 = 136 dp.
            Spacer(modifier = Modifier.weight(1F))

            Box(
                Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .size(116.dp, 30.dp)
                    .shimmer(true)
            )

        }

        Spacer(modifier = Modifier.height(10.dp))

        Row(
            Modifier
                .fillMaxWidth(1F),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Box(
                Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .size(48.dp, 22.dp)
                    .shimmer(true)
            )

            // The spacer splits this row the same way: with 328 dp, it takes 328 − 48 − 104 = 176
            // dp.
            Spacer(modifier = Modifier.weight(1F))

            Box(
                Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .size(104.dp, 22.dp)
                    .shimmer(true)
            )

        }

        Spacer(modifier = Modifier.height(12.dp))

        // This panel fills the full width, 260 dp tall.
        Box(
            Modifier
                .clip(RoundedCornerShape(6.dp))
                .fillMaxWidth(1F)
                .height(260.dp)
                .shimmer(true)
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            Modifier
                .fillMaxWidth(1F),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {

            // Six 100 dp squares with five 8 dp gaps need 640 dp. The Row does not scroll
            // sideways, so on narrow screens only the first few squares fit fully.
            repeat(6) {
                Box(
                    Modifier
                        .clip(RoundedCornerShape(5.dp))
                        .size(100.dp)
                        .shimmer(true)
                )
            }

        }

        Spacer(modifier = Modifier.height(16.dp))

        // The second full-width panel is shorter, at 215 dp.
        Box(
            Modifier
                .clip(RoundedCornerShape(6.dp))
                .fillMaxWidth(1F)
                .height(215.dp)
                .shimmer(true)
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            Modifier
                .fillMaxWidth(1F),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Box(
                Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .size(114.dp, 48.dp)
                    .shimmer(true)
            )

            // The spacer pushes the 134 dp bar to the right edge, as in the rows above.
            Spacer(modifier = Modifier.weight(1F))

            Box(
                Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .size(134.dp, 48.dp)
                    .shimmer(true)
            )

        }

        // A 32 dp gap at the end leaves room below the last row when the column is scrolled to the
        // bottom.
        Spacer(modifier = Modifier.height(32.dp))

    }
}
