/*
 * Holds two composable lambdas built once at file level and shared, each made untracked and
 * wrapping ComposableContentLambda with its own key.
 */
@file:OptIn(ComposeCompilerApi::class)

package ru.renrevia.androidApp.feature.feedbackhistory.presentation

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ComposableContentLambda

internal val placeholderLambda = composableLambdaInstance(1494777777, false, ComposableContentLambda(24))

internal val contentLambda = composableLambdaInstance(104624376, false, ComposableContentLambda(25))
