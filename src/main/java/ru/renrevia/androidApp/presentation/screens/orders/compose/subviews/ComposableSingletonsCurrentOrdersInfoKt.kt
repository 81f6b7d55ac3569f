/*
 * Keeps two shared lambdas as fields of a singleton object. lambda_1 draws CurrentOrdersInfo with
 * the fixed argument 0, and lambda_2 draws lambda_1 inside RenreviaTheme. Each body checks the
 * changed flags first and then either draws inside an optional trace section or skips to the end
 * of its group.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.subviews

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.renrevia.androidApp.ui.RenreviaTheme

object `ComposableSingletons$CurrentOrdersInfoKt` {
  @JvmField
  public val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -20463131, false) { composer: Composer, changed: Int ->
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 0xb) != 0x2 || !composer.skipping) {
      // traceEventStart and traceEventEnd use the same isTraceInProgress check, so a trace section
      // is opened and closed only while tracing is active.
      if (isTraceInProgress()) {
        traceEventStart(-20463131, changed, -1, "ru.renrevia.androidApp.presentation.screens.orders.compose.subviews.ComposableSingletons\$CurrentOrdersInfoKt.lambda-1.<anonymous> (CurrentOrdersInfo.kt:57)")
      }
      CurrentOrdersInfo(0, composer, 6)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  @JvmField
  public val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
      256115372, false) { composer: Composer, changed: Int ->
    if ((changed and 0xb) != 0x2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(256115372, changed, -1, "ru.renrevia.androidApp.presentation.screens.orders.compose.subviews.ComposableSingletons\$CurrentOrdersInfoKt.lambda-2.<anonymous> (CurrentOrdersInfo.kt:56)")
      }
      // Wraps lambda_1 in RenreviaTheme. Both lambdas are fields of this object and are reused.
      RenreviaTheme(false, lambda_1, composer, 48, 1)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // This branch is reached only when the masked flags equal 2 and the composer is skipping,
      // for example with changed = 2. With changed = 0 the body always runs.
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
