/*
 * Provides two composable lambdas, each built once from a ComposablePreviewLambda instance. The
 * fragment's ComposeView renders galleryLambda2.
 */
package ru.renrevia.androidApp.presentation.screens.maps.autodestphoto

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposablePreviewLambda

internal val galleryLambda1 = ComposableLambdaImpl(ComposablePreviewLambda(21), false, -348895993)

internal val galleryLambda2 = ComposableLambdaImpl(ComposablePreviewLambda(22), false, 1581440800)
