/*
 * Keeps a single composable lambda, built once from AllReviewsBtnViewContent(23), for shared
 * reuse.
 */
package ru.renrevia.androidApp.presentation.screens.maps.autodestdetail.compose.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.AllReviewsBtnViewContent

internal val mainInfoLambda = ComposableLambdaImpl(AllReviewsBtnViewContent(23), false, -4558835)
