package ru.renrevia.androidApp.feature.statictext.presentation

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableLambdaBody

/**
 * One shared top-level instance, so every composition of this screen reuses the same lambda
 * object.
 */
internal val staticTextPlaceholder = ComposableLambdaImpl(ComposableLambdaBody(4), false, -998082953)

/**
 * The body passed to StaticTextFragment's setContent, which casts it to a composable lambda.
 */
internal val staticTextContent = ComposableLambdaImpl(ComposableLambdaBody(5), false, 1787363344)
