/*
 * Holds two composable content lambdas as single object-level values. The bottom sheet sets the
 * second one, which shows ProgressiveDiscountScreen, as its content.
 */
package ru.renrevia.androidApp.presentation.screens.progressivediscount

import androidx.compose.runtime.Composable

import ru.renrevia.androidApp.presentation.screens.progressivediscount.screen.ProgressiveDiscountScreen

@Suppress("ClassName")
internal object ComposableSingletonsProgressiveDiscountBottomSheetKt {
  val sheetContentFirst: @Composable () -> Unit = {
    LoanBenefitsItems()
  }

  val sheetContentSecond: @Composable () -> Unit = {
    ProgressiveDiscountScreen()
  }
}
