/*
 * One composable lambda for the navigation bar, created once with the object and shared as a
 * static field.
 */
package ru.renrevia.androidApp.ui.main

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableContentLambda

object ComposableSingletonsMainNavigationBar {
  @JvmField
  val mainNavigationBarLambda: ComposableLambdaImpl =
      ComposableLambdaImpl(ComposableContentLambda(25), false, -1335513118)
}
