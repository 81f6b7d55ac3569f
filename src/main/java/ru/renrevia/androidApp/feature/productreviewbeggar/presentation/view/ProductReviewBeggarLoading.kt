/*
 * Shows a shimmering skeleton of the review sheet while content is loading: a title bar, a large
 * card block, a shorter text line and a centered button shape. Each piece is an empty Box sized
 * for one element and passed through the private placeholder extension, which clips the Box to a
 * rounded shape and adds the shimmer.
 */
package ru.renrevia.androidApp.feature.productreviewbeggar.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import ru.renrevia.androidApp.navigation.sheetSurfaceBackground
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun ProductReviewBeggarLoading(
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .sheetSurfaceBackground(RenreviaTheme.colors.background)
    ) {
        Spacer(Modifier.size(8.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(22.dp)
                .placeholder(visible = true, shape = RoundedCornerShape(6.dp))
        )
        Spacer(Modifier.size(8.dp))
        // The inner Column supplies the scope that align(Alignment.CenterHorizontally) needs for
        // the last Box. Its 16 dp padding applies to all three blocks at once.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(122.dp)
                    .placeholder(visible = true, shape = RoundedCornerShape(8.dp))
            )
            Spacer(Modifier.size(12.dp))
            // fillMaxWidth(0.7f) takes 70 percent of the padded width. For example, a 360 dp sheet
            // leaves 328 dp of content width, which gives a line of about 230 dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .height(14.dp)
                    .placeholder(visible = true, shape = RoundedCornerShape(6.dp))
            )
            Spacer(Modifier.size(12.dp))
            Box(
                modifier = Modifier
                    .width(140.dp)
                    .height(28.dp)
                    .align(Alignment.CenterHorizontally)
                    .placeholder(visible = true, shape = RoundedCornerShape(6.dp))
            )
        }
        Spacer(Modifier.size(24.dp))
    }
}

/**
 * clip runs before shimmer, so the shimmer is confined to the rounded shape. Every call in this
 * file passes visible = true.
 */
private fun Modifier.placeholder(visible: Boolean, shape: Shape) = clip(shape).shimmer(visible)
