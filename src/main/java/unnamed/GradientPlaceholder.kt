/*
 * Draws an empty box with rounded corners that shimmers while showShimmer is true; its size comes
 * only from the caller's modifier.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun GradientPlaceholder(cornerRadius: Dp, modifier: Modifier, showShimmer: Boolean) {
    // clip comes before shimmer, so the shimmer is cut to the rounded shape.
    Box(modifier = modifier.clip(RoundedCornerShape(cornerRadius)).shimmer(showShimmer))
}
