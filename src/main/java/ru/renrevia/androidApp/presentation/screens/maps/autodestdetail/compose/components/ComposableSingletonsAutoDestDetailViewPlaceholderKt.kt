/*
 * Holds one composable lambda, created once when the file loads and shared by every reference.
 */
package ru.renrevia.androidApp.presentation.screens.maps.autodestdetail.compose.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.AllReviewsBtnViewContent

internal val placeholderLambda = ComposableLambdaImpl(AllReviewsBtnViewContent(22), false, 1305539011)
