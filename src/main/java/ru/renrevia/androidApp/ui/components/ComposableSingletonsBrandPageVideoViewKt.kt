/*
 * Holds one composable lambda, created once at class load and shared.
 */
@file:JvmName("ComposableSingletons\$BrandPageVideoViewKt")

package ru.renrevia.androidApp.ui.components

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.AllReviewsBtnViewContent

/**
 * Plain static field; the integer keys it in Compose, and false leaves it untracked.
 */
@JvmField
val brandPageVideoLambda: ComposableLambda = composableLambdaInstance(
    -1079407787,
    false,
    AllReviewsBtnViewContent(27),
)
