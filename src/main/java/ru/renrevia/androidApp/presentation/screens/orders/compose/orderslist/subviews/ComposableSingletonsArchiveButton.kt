package ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.subviews

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.AllReviewsBtnViewContent

// Composable lambdas kept as singletons so they are created only once
object ComposableSingletonsArchiveButtonKt {
  /**
   * The fixed key must stay unique and unchanged so the runtime matches this lambda across
   * recompositions.
   */
  @JvmField
  val content: ComposableLambda = composableLambdaInstance(-685417923, false, AllReviewsBtnViewContent(17))
}
