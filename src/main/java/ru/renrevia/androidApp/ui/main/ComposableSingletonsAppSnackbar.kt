/*
 * Keeps a composable lambda for the snackbar as one object-level instance, built once when the
 * object is first used and then shared rather than recreated.
 */
package ru.renrevia.androidApp.ui.main

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableIndexedLambda

object ComposableSingletonsAppSnackbar {
  /**
   * JvmField makes it a static field with no getter.
   */
  @JvmField
  val appSnackbarLambda: ComposableLambdaImpl =
      ComposableLambdaImpl(AppSnackbarLambdaBody(), false, -1979260682)

  init {
    ComposableLambdaImpl(ComposableIndexedLambda(0), false, 1194615378)
    ComposableLambdaImpl(ComposableIndexedLambda(1), false, 1284910025)
    ComposableLambdaImpl(ComposableIndexedLambda(2), false, 16239946)
    ComposableLambdaImpl(ComposableIndexedLambda(3), false, -1252430133)
    ComposableLambdaImpl(ComposableIndexedLambda(4), false, 1773867084)
  }
}
