/*
 * Holds one untracked composable lambda, created once from AllReviewsBtnViewContent with argument
 * 19.
 */
package ru.renrevia.androidApp.feature.autodestdetail.presentation.view

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.AllReviewsBtnViewContent

val mainInfoLambda = ComposableLambdaImpl(126759164, false, AllReviewsBtnViewContent(19))
