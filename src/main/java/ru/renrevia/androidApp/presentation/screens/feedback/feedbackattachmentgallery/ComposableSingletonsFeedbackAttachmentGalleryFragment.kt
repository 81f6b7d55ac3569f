/*
 * Holds two composable lambdas, created once when the object is first used. Each is built by
 * composableLambdaInstance from a numeric key, false as the tracking flag and a
 * FavoritesMainLambdaFactory instance.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackattachmentgallery

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.FavoritesMainLambdaFactory

/**
 * Cached composable lambdas of the attachment gallery fragment.
 */
object ComposableSingletonsFeedbackAttachmentGalleryFragment {
  val lambda1Lambda: ComposableLambda =
    composableLambdaInstance(2147472922, false, FavoritesMainLambdaFactory(19))

  val lambda2Lambda: ComposableLambda =
    composableLambdaInstance(2056033011, false, FavoritesMainLambdaFactory(20))
}
