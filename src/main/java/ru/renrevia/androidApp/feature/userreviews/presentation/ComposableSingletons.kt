/*
 * Holds two package-level composable lambdas for the user reviews feature, each wrapping a lambda
 * body object.
 */
package ru.renrevia.androidApp.feature.userreviews.presentation

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableLambdaBody

internal val userReviewsPlaceholder = ComposableLambdaImpl(ComposableLambdaBody(22), false, 191110512)

internal val userReviewsContent = ComposableLambdaImpl(ComposableLambdaBody(23), false, -1641381577)
