/*
 * Keeps two ComposableLambdaImpl singletons for the screen view, each wrapping a
 * ComposableSlotFunction made with its own integer argument.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.screen

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableSlotFunction

internal object ComposableSingletonsProductCardScreenViewKt {
  internal val screenBackgroundLambda: ComposableLambdaImpl

  internal val screenContentLambda: ComposableLambdaImpl

  /**
   * Both fields are set in init, so the first access to either one creates both.
   */
  init {
    screenBackgroundLambda = ComposableLambdaImpl(ComposableSlotFunction(9), false, 1437365329)

    screenContentLambda = ComposableLambdaImpl(ComposableSlotFunction(10), false, -1582007656)
  }
}
