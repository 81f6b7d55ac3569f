/*
 * Keeps two shared lambdas in a singleton object. lambda_1 draws TrackingView with the fixed value
 * 5, and lambda_2 draws lambda_1 inside RenreviaTheme. Both bodies share one flow: check the
 * changed flags, then draw inside an optional trace section or skip to the end of the group.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.subviews

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.renrevia.androidApp.ui.RenreviaTheme

object `ComposableSingletons$TrackingViewKt` {
  @JvmField
  public val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -177707969, false) { composer: Composer, changed: Int ->
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 0xb) != 0x2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-177707969, changed, -1, "ru.renrevia.androidApp.presentation.screens.orders.compose.subviews.ComposableSingletons\$TrackingViewKt.lambda-1.<anonymous> (TrackingView.kt:97)")
      }
      // Only the literal 5 is passed, so the view's output does not vary between runs of this
      // lambda.
      TrackingView(5, composer, 0x6)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  @JvmField
  public val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
      926065094, false) { composer: Composer, changed: Int ->
    if ((changed and 0xb) != 0x2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(926065094, changed, -1, "ru.renrevia.androidApp.presentation.screens.orders.compose.subviews.ComposableSingletons\$TrackingViewKt.lambda-2.<anonymous> (TrackingView.kt:96)")
      }
      // Wraps lambda_1 in RenreviaTheme. The lambda instance is reused, not rebuilt.
      RenreviaTheme(false, lambda_1, composer, 48, 1)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // The group's earlier output stays in place, and no trace section is opened on this path.
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
