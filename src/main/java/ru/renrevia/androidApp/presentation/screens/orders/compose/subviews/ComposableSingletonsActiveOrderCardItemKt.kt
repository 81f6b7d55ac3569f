/*
 * Keeps two lambdas in singleton fields, so every caller reuses the same instances. lambda_1 draws
 * ActiveOrderCardItem for an OrderActiveModel built only from literal values, and lambda_2 draws
 * lambda_1 inside RenreviaTheme. Each body either runs, wrapped in trace events while tracing is
 * on, or calls skipToGroupEnd to keep what the group showed before.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.subviews

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.orders.OrderActiveModel

object `ComposableSingletons$ActiveOrderCardItemKt` {
  /**
   * The model is built from the same literals on every run, so only the changed flags decide
   * whether the card is redrawn. For example, changed = 2 gives 2 and 0xb == 2, which allows a
   * skip; changed = 0 always runs the body.
   */
  @JvmField
  public val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -203882683, false) { composer: Composer, changed: Int ->
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 0xb) != 0x2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-203882683, changed, -1, "ru.renrevia.androidApp.presentation.screens.orders.compose.subviews.ComposableSingletons\$ActiveOrderCardItemKt.lambda-1.<anonymous> (ActiveOrderCardItem.kt:178)")
      }
      ActiveOrderCardItem(OrderActiveModel("1", "Shipped", "1254", false, "1 206.63 ₽", "30 сентября 2023", "30 сентября 2023", "30 сентября 2023", 5, { }, { }), composer, 8)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // The card keeps its previous content unchanged, and no trace section is opened on this
      // path.
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  @JvmField
  public val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -148274036, false) { composer: Composer, changed: Int ->
    if ((changed and 0xb) != 0x2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-148274036, changed, -1, "ru.renrevia.androidApp.presentation.screens.orders.compose.subviews.ComposableSingletons\$ActiveOrderCardItemKt.lambda-2.<anonymous> (ActiveOrderCardItem.kt:177)")
      }
      // Draws lambda_1 inside RenreviaTheme. lambda_1 is read only when this body runs, after both
      // fields are set.
      RenreviaTheme(false, lambda_1, composer, 48, 1)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
