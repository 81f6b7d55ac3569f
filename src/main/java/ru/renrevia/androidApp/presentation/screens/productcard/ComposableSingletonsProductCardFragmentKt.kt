/*
 * Keeps two ComposableLambdaImpl singletons, each wrapping a DisclaimerContentLambda made with its
 * own integer argument.
 */
package ru.renrevia.androidApp.presentation.screens.productcard

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.DisclaimerContentLambda

internal object ComposableSingletonsProductCardFragmentKt {
  internal val fragmentContentLambda: ComposableLambdaImpl

  internal val fragmentRootLambda: ComposableLambdaImpl

  init {
    fragmentContentLambda = ComposableLambdaImpl(DisclaimerContentLambda(22), false, -1756748988)

    // ProductCardFragment hands this one to setContent as its whole UI.
    fragmentRootLambda = ComposableLambdaImpl(DisclaimerContentLambda(23), false, 705726219)
  }
}
