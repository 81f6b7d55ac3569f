/*
 * Holds one untracked composable lambda, created once from AllReviewsBtnViewContent with argument
 * 18.
 */
package ru.renrevia.androidApp.feature.autodestdetail.presentation.view

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.AllReviewsBtnViewContent

val placeholderLambda = ComposableLambdaImpl(937006846, false, AllReviewsBtnViewContent(18))
