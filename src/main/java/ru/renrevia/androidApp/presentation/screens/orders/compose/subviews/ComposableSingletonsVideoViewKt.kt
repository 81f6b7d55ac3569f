/*
 * Provides one shared lambda that picks what to draw inside a Coil SubcomposeAsyncImageScope from
 * the painter's current state. It shows the image once loading succeeds, shows the ic_no_photo
 * drawable with the description "product photo" on error, and draws nothing otherwise. The scope's
 * change bit is resolved before the skip check, and the same bits are passed on to
 * SubcomposeAsyncImageContent.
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

object `ComposableSingletons$VideoViewKt` {
  @JvmField
  public val lambda_1: Function3<SubcomposeAsyncImageScope, Composer, Int, Unit> =
      composableLambdaInstance(-895838539, false) { scope: SubcomposeAsyncImageScope,
      composer: Composer, changed: Int ->
    var dirty = changed
    // Record whether the scope changed unless the caller already did
    if ((changed and 0xe) == 0) {
      // If the caller already set the scope bits, they are kept as they are. Otherwise
      // composer.changed decides between 4 (changed) and 2 (unchanged).
      dirty = dirty or (if (composer.changed(scope)) 4 else 2)
    }
    // Skipping requires dirty and 0x5b to equal exactly 0x12. For example, dirty = 0x14 after the
    // scope changes, so the body runs even if the composer is skipping.
    if ((dirty and 0x5b) != 0x12 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-895838539, dirty, -1, "ru.renrevia.androidApp.presentation.screens.orders.compose.subviews.ComposableSingletons\$VideoViewKt.lambda-1.<anonymous> (VideoView.kt:127)")
      }
      // The painter's state is read here on each run, so the branch shown follows the load as it
      // moves from loading to success or error.
      val state = scope.painter.state
      if (state is AsyncImagePainter.State.Success) {
        composer.startReplaceableGroup(272776983)
        SubcomposeAsyncImageContent(scope, null, null, null, null, null, 0.0f, null, composer, dirty and 0xe, 0x7f)
        composer.endReplaceableGroup()
      } else if (state is AsyncImagePainter.State.Error) {
        composer.startReplaceableGroup(272777069)
        Image(painterResource(R.drawable.ic_no_photo, composer, 0x0), "product photo", null, null, null, 0.0f, null, composer, 0x38, 0x7c)
        composer.endReplaceableGroup()
      } else {
        // Any state other than success or error opens an empty group with its own key, so the
        // other branches' content is dropped.
        composer.startReplaceableGroup(272777263)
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
