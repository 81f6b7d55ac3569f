/*
 * Holds two composable lambdas built once at file level and shared, each made untracked and
 * wrapping ComposableContentLambda with its own key.
 */
@file:OptIn(ComposeCompilerApi::class)

package ru.renrevia.androidApp.feature.feedbackidea.presentation

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ComposableContentLambda

internal val placeholderLambda = composableLambdaInstance(273302200, false, ComposableContentLambda(28))

internal val contentLambda = composableLambdaInstance(1830778257, false, ComposableContentLambda(29))
