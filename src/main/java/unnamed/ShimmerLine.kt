/*
 * Offers three entry points for a rounded shimmer placeholder, and all of them end in ShimmerRow.
 * ShimmerLine takes the radius as a plain Float and turns it into dp, while ShimmerBox forwards
 * its arguments unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.utils.compose.shimmer

/** A placeholder bar with corners of roundedCornerShape dp, shimmering while showShimmer. */
@Composable
fun ShimmerLine(roundedCornerShape: Float, modifier: Modifier, showShimmer: Boolean) =
    ShimmerRow(roundedCornerShape.dp, modifier, showShimmer)

/**
 * The clip comes before the shimmer, so the shimmer stays inside the rounded corners. The size
 * comes only from modifier.
 */
@Composable
fun ShimmerRow(roundedCornerShape: Dp, modifier: Modifier, showShimmer: Boolean) =
    Box(modifier.clip(RoundedCornerShape(roundedCornerShape)).shimmer(showShimmer))

@Composable
fun ShimmerBox(roundedCornerShape: Dp, modifier: Modifier, showShimmer: Boolean) =
    ShimmerRow(roundedCornerShape, modifier, showShimmer)
