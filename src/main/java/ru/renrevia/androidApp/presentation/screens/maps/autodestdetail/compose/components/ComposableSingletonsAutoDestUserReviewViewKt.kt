/*
 * Defines two composable lambdas, each built once at file load from a distinct
 * AllReviewsBtnViewContent instance, a false flag and a fixed integer.
 */
package ru.renrevia.androidApp.presentation.screens.maps.autodestdetail.compose.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.AllReviewsBtnViewContent

internal val userReviewLambda1 = ComposableLambdaImpl(AllReviewsBtnViewContent(24), false, 1634001897)

internal val userReviewLambda2 = ComposableLambdaImpl(AllReviewsBtnViewContent(25), false, -857583804)
