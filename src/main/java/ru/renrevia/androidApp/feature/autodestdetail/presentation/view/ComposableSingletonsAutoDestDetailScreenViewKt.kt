/*
 * Holds one untracked composable lambda, created once from AllReviewsBtnViewContent with argument
 * 17.
 */
package ru.renrevia.androidApp.feature.autodestdetail.presentation.view

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.AllReviewsBtnViewContent

val screenLambda = ComposableLambdaImpl(-351883504, false, AllReviewsBtnViewContent(17))
