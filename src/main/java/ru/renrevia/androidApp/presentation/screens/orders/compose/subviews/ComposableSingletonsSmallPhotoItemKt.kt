/*
 * Provides one shared lambda that draws inside a Coil SubcomposeAsyncImageScope according to the
 * painter's load state. On success it shows the loaded image, on error it shows the ic_no_photo
 * drawable, and in any other state it shows nothing. The scope's change bit is worked out first,
 * and is then used both for the skip check and as the flags passed to SubcomposeAsyncImageContent.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.subviews

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import ru.renrevia.R

object `ComposableSingletons$SmallPhotoItemKt` {
  @JvmField
  public val lambda_1: Function3<SubcomposeAsyncImageScope, Composer, Int, Unit> =
      composableLambdaInstance(-1665539898, false) { scope: SubcomposeAsyncImageScope,
      composer: Composer, changed: Int ->
    var dirty = changed
    // Record whether the scope changed unless the caller already did
    if ((changed and 0xe) == 0) {
      // When the caller leaves these bits at 0, composer.changed compares the scope with the
      // stored one. The result 4 marks it as changed and 2 marks it as unchanged.
      dirty = dirty or (if (composer.changed(scope)) 4 else 2)
    }
    // For example, changed = 0x10 with an unchanged scope gives dirty = 0x12, which matches and
    // allows a skip. A changed scope gives 0x14, and the body runs.
    if ((dirty and 0x5b) != 0x12 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1665539898, dirty, -1, "ru.renrevia.androidApp.presentation.screens.orders.compose.subviews.ComposableSingletons\$SmallPhotoItemKt.lambda-1.<anonymous> (SmallPhotoItem.kt:54)")
      }
      val state = scope.painter.state
      if (state is AsyncImagePainter.State.Success) {
        // Each branch opens a replaceable group with its own key, so when the state switches, the
        // composer replaces the old branch's content.
        composer.startReplaceableGroup(-1955221720)
        SubcomposeAsyncImageContent(scope, null, null, null, null, null, 0.0f, null, composer, dirty and 0xe, 0x7f)
        composer.endReplaceableGroup()
      } else if (state is AsyncImagePainter.State.Error) {
        composer.startReplaceableGroup(-1955221638)
        Image(painterResource(R.drawable.ic_no_photo, composer, 0x0), "product photo", null, null, null, 0.0f, null, composer, 0x38, 0x7c)
        composer.endReplaceableGroup()
      } else {
        // The empty group keeps the loading state distinct from the other two branches, even
        // though it draws nothing.
        composer.startReplaceableGroup(-1955221460)
        composer.endReplaceableGroup()
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<SubcomposeAsyncImageScope, Composer, Int, Unit>
}
