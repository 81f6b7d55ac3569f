package ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.subviews

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableLambdaFactory2

// Composable lambdas kept as singletons so they are created only once
object ComposableSingletonsHistoryOrderCardItemKt {
  /**
   * The fixed key must stay unique and unchanged so the runtime matches this lambda across
   * recompositions.
   */
  @JvmField
  val content: ComposableLambda = composableLambdaInstance(412703915, false, ComposableLambdaFactory2(2))
}
