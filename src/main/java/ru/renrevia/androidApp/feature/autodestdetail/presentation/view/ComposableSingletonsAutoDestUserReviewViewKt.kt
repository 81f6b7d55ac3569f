/*
 * Holds two untracked composable lambdas, each created once from AllReviewsBtnViewContent, one
 * with argument 20 and one with 21.
 */
package ru.renrevia.androidApp.feature.autodestdetail.presentation.view

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.AllReviewsBtnViewContent

val userReviewLambda = ComposableLambdaImpl(2045026920, false, AllReviewsBtnViewContent(20))

val userReviewSecondLambda = ComposableLambdaImpl(-1537272083, false, AllReviewsBtnViewContent(21))
